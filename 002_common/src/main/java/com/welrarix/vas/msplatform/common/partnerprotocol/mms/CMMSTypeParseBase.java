/*
 * Converts multimedia type names to and from the numeric codes carried as strings in slide
 * content. Main types map between five names and codes 0 to 4. Sub types map between
 * file-extension names and codes 0 to 23, and getMainNumFromSubType derives the main code straight
 * from an extension name. All methods are static chains of equals tests where the first match
 * wins, and each throws NullPointerException on a null argument.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol.mms;

public abstract class  CMMSTypeParseBase 
{
	//Mime类型转换 
		
		/**
		 * mainTypeToMainNum 将字符串型主类型转换为数字型
		 * 0:图片；1:声音；2:文本；3:视频；4:应用程序
		 * **/
		public static String mainTypeToMainNum(String MainType)
		{
			// Matching is case-sensitive here, unlike the sub-type methods, so a name such as
			// image returns the empty string.
			String strMainTypeDescription = "";	
			if(MainType.equals("IMAGE"))
				strMainTypeDescription = "0";
			else if(MainType.equals("AUDIO"))
				strMainTypeDescription = "1";
			else if(MainType.equals("TEXT"))
				strMainTypeDescription = "2";
			else if(MainType.equals("VIDEO"))
				strMainTypeDescription = "3";
			else if(MainType.equals("APP"))
				strMainTypeDescription = "4";
			return strMainTypeDescription;
		}
		
		/**
		 * mainTypeToMainInt 将字符串型主类型转换为整型
		 * 0:图片；1:声音；2:文本；3:视频；4:应用程序
		 * **/
		public static int mainTypeToMainInt(String MainType)
		{
			// An unknown name returns 0, the same as IMAGE, so callers cannot tell the two apart
			// from the result.
			int iMainTypeDescription = 0;	
			if(MainType.equals("IMAGE"))
				iMainTypeDescription = 0;
			else if(MainType.equals("AUDIO"))
				iMainTypeDescription = 1;
			else if(MainType.equals("TEXT"))
				iMainTypeDescription = 2;
			else if(MainType.equals("VIDEO"))
				iMainTypeDescription = 3;
			else if(MainType.equals("APP"))
				iMainTypeDescription = 4;
			return iMainTypeDescription;
		}
		
		/**
		 * mainNumToMainType 将数字型主类型转换为字符串型
		 * 0:图片；1:声音；2:文本；3:视频；4:应用程序
		 * **/
		public static String mainNumToMainType(String mainNum)
		{
			// Codes outside 0 to 4 return the empty string.
			String strMainTypeDescription = "";	
			if(mainNum.equals("0"))
				strMainTypeDescription = "IMAGE";
			else if(mainNum.equals("1"))
				strMainTypeDescription = "AUDIO";
			else if(mainNum.equals("2"))
				strMainTypeDescription = "TEXT";
			else if(mainNum.equals("3"))
				strMainTypeDescription = "VIDEO";
			else if(mainNum.equals("4"))
				strMainTypeDescription = "APP";
			return strMainTypeDescription;
		}
		
	/**
	 * subTypeToSubNum 将字符串型子类型转换为数字型
	 * */
	public static String subTypeToSubNum(String SubType)
	{
		
		String strSubTypeDescription = "Unknown";
		// The name is upper-cased first, so jpg and JPG both give 0. Names that match nothing keep
		// the Unknown result that callers test for.
		SubType = SubType.toUpperCase();
		// Because the first match wins, GIF always yields 2 and TXT always yields 7. Codes 4, 10
		// and 11 are never returned, and 13 and 14 have no name.
		if(SubType.equals("JPG") || SubType.equals("JPEG"))
			strSubTypeDescription = "0";
		else if(SubType.equals("BMP"))
			strSubTypeDescription = "1";
		else if(SubType.equals("GIF"))
			strSubTypeDescription = "2";
		else if(SubType.equals("PNG"))
			strSubTypeDescription = "3";
		else if(SubType.equals("GIF"))
			strSubTypeDescription = "4";
		else if(SubType.equals("MMF"))
			strSubTypeDescription = "5";
		else if(SubType.equals("AMR"))
			strSubTypeDescription = "6";
		else if(SubType.equals("TXT"))
			strSubTypeDescription = "7";
		else if(SubType.equals("3GP"))
			strSubTypeDescription = "8";
		else if(SubType.equals("MP4"))
			strSubTypeDescription = "9";
		else if(SubType.equals("TXT"))
			strSubTypeDescription = "10";
		else if(SubType.equals("TXT"))
			strSubTypeDescription = "11";
		else if(SubType.equals("JAR"))
			strSubTypeDescription = "12";
		else if(SubType.equals("MMS"))
			strSubTypeDescription = "15";
		else if(SubType.equals("RMF"))
			strSubTypeDescription = "16";
		else if(SubType.equals("RNG"))
			strSubTypeDescription = "17";
		else if(SubType.equals("SIS"))
			strSubTypeDescription = "18";
		else if(SubType.equals("WAV"))
			strSubTypeDescription = "19";
		else if(SubType.equals("WBMP"))
			strSubTypeDescription = "20";
		else if(SubType.equals("WMCL"))
			strSubTypeDescription = "21";
		else if(SubType.equals("VCF"))
			strSubTypeDescription = "22";
		else if(SubType.equals("VCS"))
			strSubTypeDescription = "23";
		return strSubTypeDescription;
	}

    /**
     * subNumToSubType 将数字型子类型转换为字符串型
     * */
	public static String subNumToSubType(String subNum)
	{
		
		// Decoding is not one-to-one: 2 and 4 both give GIF, and 7, 10 and 11 all give TXT. A code
		// can therefore change on a round trip; e.g. 10 gives TXT, which encodes as 7. Codes 13
		// and 14 return Unknown.
		String strSubTypeDescription = "Unknown";
		if(subNum.equals("0"))
			strSubTypeDescription = "JPG";
		else if(subNum.equals("1"))
			strSubTypeDescription = "BMP";
		else if(subNum.equals("2"))
			strSubTypeDescription = "GIF";
		else if(subNum.equals("3"))
			strSubTypeDescription = "PNG";
		else if(subNum.equals("4"))
			strSubTypeDescription = "GIF";
		else if(subNum.equals("5"))
			strSubTypeDescription = "MMF";
		else if(subNum.equals("6"))
			strSubTypeDescription = "AMR";
		else if(subNum.equals("7"))
			strSubTypeDescription = "TXT";
		else if(subNum.equals("8"))
			strSubTypeDescription = "3GP";
		else if(subNum.equals("9"))
			strSubTypeDescription = "MP4";
		else if(subNum.equals("10"))
			strSubTypeDescription = "TXT";
		else if(subNum.equals("11"))
			strSubTypeDescription = "TXT";
		else if(subNum.equals("12"))
			strSubTypeDescription = "JAR";
		else if(subNum.equals("15"))
			strSubTypeDescription = "MMS";
		else if(subNum.equals("16"))
			strSubTypeDescription = "RMF";
		else if(subNum.equals("17"))
			strSubTypeDescription = "RNG";
		else if(subNum.equals("18"))
			strSubTypeDescription = "SIS";
		else if(subNum.equals("19"))
			strSubTypeDescription = "WAV";
		else if(subNum.equals("20"))
			strSubTypeDescription = "WBMP";
		else if(subNum.equals("21"))
			strSubTypeDescription = "WMCL";
		else if(subNum.equals("22"))
			strSubTypeDescription = "VCF";
		else if(subNum.equals("23"))
			strSubTypeDescription = "VCS";
		return strSubTypeDescription;
	}

	/**
	 * getMainNumFromSubType 根据子类型的值获得对应的主类型值
	 * */
	public static String getMainNumFromSubType(String SubType)
	{
		// MID is recognised here as audio but has no sub-type code, so setContentFromFile rejects
		// a .mid file before this is reached. JAR, for example, gets main code 4.
		SubType = SubType.toUpperCase();
		String MainTypeNum = "";	
		// Names not listed here, such as unknown extensions, fall to "4".
		if(SubType.equals("JPG") || SubType.equals("BMP") 
				|| SubType.equals("GIF") || SubType.equals("PNG")
				|| SubType.equals("WBMP") || SubType.equals("JPEG"))
			// GIF归为图片
			MainTypeNum = "0";
		else if(SubType.equals("MID") || SubType.equals("MMF") || SubType.equals("AMR")
				|| SubType.equals("WAV") || SubType.equals("RMF"))
			MainTypeNum = "1";
		else if(SubType.equals("TXT"))
			MainTypeNum = "2";
		else if(SubType.equals("3GP") ||SubType.equals("MP4"))
			MainTypeNum = "3";
		else
			MainTypeNum = "4";
		return MainTypeNum;
	}
}
