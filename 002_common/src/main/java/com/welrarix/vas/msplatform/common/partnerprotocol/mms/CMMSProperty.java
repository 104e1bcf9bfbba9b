/*
 * Holds descriptive properties of one multimedia message: title, manufacturer and model, media
 * size, two paths and a content format, each exposed by plain getters and setters.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol.mms;

public class CMMSProperty 
{
	/**
	 * Title, ManufacturerId and Model start as empty strings. The path and format fields start as
	 * null and iLengthOfMedia as zero, so callers must check those fields for null.
	 */
	public String Title = "";
	public String ManufacturerId = "";
	public String Model = "";
	public int iLengthOfMedia;   //彩信媒体文件大小
	public String strRelativePath;
	public String strAbsolutivePath;
	public String strContentFormat;
	
	
	public int getILengthOfMedia() {
		return iLengthOfMedia;
	}
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public String getManufacturerId() {
		return ManufacturerId;
	}
	public void setManufacturerId(String manufacturerId) {
		ManufacturerId = manufacturerId;
	}
	public String getModel() {
		return Model;
	}
	public void setModel(String model) {
		Model = model;
	}
	
	
	public void setILengthOfMedia(int lengthOfMedia) {
		iLengthOfMedia = lengthOfMedia;
	}
	public String getStrRelativePath() {
		return strRelativePath;
	}
	public void setStrRelativePath(String strRelativePath) {
		this.strRelativePath = strRelativePath;
	}
	public String getStrAbsolutivePath() {
		return strAbsolutivePath;
	}
	public void setStrAbsolutivePath(String strAbsolutivePath)
	{
		this.strAbsolutivePath = strAbsolutivePath;
	}
	public String getStrContentFormat() {
		return strContentFormat;
	}
	public void setStrContentFormat(String strContentFormat)
	{
		this.strContentFormat = strContentFormat;
	}
}
