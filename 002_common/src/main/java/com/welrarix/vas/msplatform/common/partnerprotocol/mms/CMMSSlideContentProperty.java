/*
 * Represents one piece of media on a multimedia-message slide: layout and focus rectangles kept as
 * strings, a numeric main and sub type, and the media content. Content is loaded from a file or
 * from a string. The type codes are taken from the file extension or the given name through
 * CMMSTypeParseBase. Text content is stored as plain text and every other type as a BASE64 string,
 * and SaveContentToFile relies on that same split when it writes the content back to a file.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol.mms;

import com.welrarix.common.BASE64;
import com.welrarix.common.FileSystem;

import java.io.IOException;

public class CMMSSlideContentProperty 
{
	//若没置数据，则默认为""
	public String name = "";
	public String MainType = "";                                //类型：0:图片；1:声音；2:文本；3:视频；4:应用程序
	public String SubType = "";
	public String LayoutLeft = "";
	public String LayoutTop = "";
	public String LayoutWidth = "";
	public String LayoutHeight = "";
	public String FocusLeft = "";
	public String FocusTop = "";
	public String FocusWidth = "";
	public String FocusHeight = "";
	public String MediaContent = "";                          //彩信的媒体内容,非文本类型采用base64编码
	public CMMSTypeParseBase typeConversion;
	
	
	public CMMSSlideContentProperty()
	{
		typeConversion = new CMMSTypeConversion();
	}
	
    /**
     * 根据指定的路径和文件名称,读取相应文件的值
     * param strFileName : 文件的路径和文件的名称 ,如C:\\aaa.jpg
     * param strEncode   : 对要读取的文本文件 可选,默认为空,指文本编码;
     * return           : 0 成功；1001 文件名非法；1002 子类型非法；1004 读取文件失败
     * */
	public int  setContentFromFile(String strFileName, String strEncode)
	{
    	String strExtNameString = "";
		if(strFileName == null ||strFileName.equals("") )
    	{
    		return CMSMultimediaMessageErrorInfo.INPUT_FILE_NAME_ERROR;
    	}
        
    	// The extension is whatever follows the last dot, e.g. C:\\aaa.jpg gives jpg. With no dot,
    	// lastIndexOf yields -1, so the whole name is taken as the extension and normally fails
    	// the type lookup below.
    	strExtNameString = strFileName.substring(strFileName.lastIndexOf('.')+1, strFileName.length());
    	
    	
		// The sub and main type fields are set before the file is read. If the read fails, they
		// already describe the new file while MediaContent still holds the old content.
		String subNum = CMMSTypeParseBase.subTypeToSubNum(strExtNameString);
		if(subNum.equals("Unknown"))
		{
			return CMSMultimediaMessageErrorInfo.UNKNOWN_FILE_TYPE_ERROR;
		}
		else
			this.setSubType(subNum);
		this.setMainType(CMMSTypeParseBase.getMainNumFromSubType(strExtNameString));
    	
		try 
		{
			// Upper-casing here lets .txt and .TXT both take the text branch; the type lookups
			// above upper-case on their own.
			strExtNameString = strExtNameString.toUpperCase();
			if(strExtNameString.equals("TXT"))
			{
				// Text is read with the given encoding and stored as is; every other type is
				// stored as BASE64 of the raw bytes.
				this.setMediaContent(FileSystem.readToFileContent(strFileName, strEncode).toString());
			}
			else
			{
				this.setMediaContent(BASE64.GetStrFromFile(strFileName));
			}
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
			return CMSMultimediaMessageErrorInfo.READ_FILE_ERROR;
		}
    	return 0;
	}
	
	/**
     * 根据指定的路径和文件名称,读取相应文件的值
     * param strFileName : 文件的路径和文件的名称 ,如C:\\aaa.jpg
     * return           : 同 setContentFromFile(String, String)
     * */
	public int  setContentFromFile(String strFileName)
	{
    	return this.setContentFromFile(strFileName, "");
	}
	
    /***
     * @param subType  媒体类型
     * @param strContent  媒体内容
     */
	public int setContentFromString(String subType, String strContent)
	{
		
		// Unlike the file variant, strContent is stored unchanged. For non-text types the caller
		// must therefore pass BASE64 already, because SaveContentToFile decodes it.
		String subNum = CMMSTypeParseBase.subTypeToSubNum(subType);
		if(subNum.equals("Unknown"))
		{
			return CMSMultimediaMessageErrorInfo.UNKNOWN_FILE_TYPE_ERROR;
		}
		else
			this.setSubType(subNum);
		this.setMainType(CMMSTypeParseBase.getMainNumFromSubType(subType));
       
		this.setMediaContent(strContent);
    	return 0;
	}
	
    /**
     * 保存彩信媒体内容为文件
     * param strFileName : 文件的路径和文件的名称 ,如C:\\aaa.jpg
     * return           : 0 成功；1002 子类型非法；1003 保存文件失败
     * */
	public int SaveContentToFile(String strFileName)
	{
		// The stored numeric SubType decides the format. Codes 7, 10 and 11 all map back to TXT
		// and are written as plain text. The empty default maps to Unknown and returns the error.
		String strSubType = CMMSTypeParseBase.subNumToSubType(SubType);
		if(strSubType.equals("Unknown"))
		{
			return CMSMultimediaMessageErrorInfo.UNKNOWN_FILE_TYPE_ERROR;
		}
		
		if(strSubType.equals("TXT"))
		{
			try {
				FileSystem.SaveStringToFile(MediaContent, strFileName);
			} catch (Exception e) {
				e.printStackTrace();
				return CMSMultimediaMessageErrorInfo.SAVE_FILE_ERROR;
			}
		}
		else
		{
			 byte[] bytes = BASE64.Decoder(MediaContent);
			 try {
				FileSystem.SaveBytesToFile(bytes, strFileName);
			} catch (Exception e) {
				e.printStackTrace();
				return CMSMultimediaMessageErrorInfo.SAVE_FILE_ERROR;
			}
		}
		return 0;
	}
	
	
	public String getMainType() {
		return MainType;
	}
	public void setMainType(String mainType) {
		MainType = mainType;
	}
	public String getSubType() {
		return SubType;
	}
	public void setSubType(String subType) {
		SubType = subType;
	}
	public String getLayoutLeft() {
		return LayoutLeft;
	}
	public void setLayoutLeft(String layoutLeft) {
		LayoutLeft = layoutLeft;
	}
	public String getLayoutTop() {
		return LayoutTop;
	}
	public void setLayoutTop(String layoutTop) {
		LayoutTop = layoutTop;
	}
	public String getLayoutWidth() {
		return LayoutWidth;
	}
	public void setLayoutWidth(String layoutWidth) {
		LayoutWidth = layoutWidth;
	}
	public String getLayoutHeight() {
		return LayoutHeight;
	}
	public void setLayoutHeight(String layoutHeight) {
		LayoutHeight = layoutHeight;
	}
	public String getMediaContent() {
		return MediaContent;
	}
	public void setMediaContent(String mediaContent) {
		MediaContent = mediaContent;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getFocusLeft()
	{
		return FocusLeft;
	}
	public void setFocusLeft(String focusLeft)
	{
		FocusLeft = focusLeft;
	}
	public String getFocusTop()
	{
		return FocusTop;
	}
	public void setFocusTop(String focusTop)
	{
		FocusTop = focusTop;
	}
	public String getFocusWidth()
	{
		return FocusWidth;
	}
	public void setFocusWidth(String focusWidth)
	{
		FocusWidth = focusWidth;
	}
	public String getFocusHeight()
	{
		return FocusHeight;
	}
	public void setFocusHeight(String focusHeight) 
	{
		FocusHeight = focusHeight;
	}
	
	
	/**
	 * Demonstrates the string path: a TXT sub type gives code 7, so the content is saved as a text
	 * file.
	 */
	public static void main(String[] args) throws IOException 
	{
		CMMSSlideContentProperty contentProperty = new CMMSSlideContentProperty();
	    contentProperty.setContentFromString("TXT", "我的彩信");
		contentProperty.SaveContentToFile("D:\\222_.txt");
	}


}
