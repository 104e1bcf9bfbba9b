/*
 * Holds the fields of one MO message as public fields, each with a getter and a setter, so callers
 * can fill or read it directly or through the accessors. No accessor checks or converts anything:
 * setters store their argument as given and getters return what is stored. Unset strings and the
 * content array read as null, and unset numbers read as 0.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

public class CPartnerAccessProtocolMOMessageProperty {

	public byte bPriority;
	
	public int iConnecterId;
	
	public String strLinkId;
	
	/**
	 * Date and time are kept as two separate ints; nothing here combines, checks or orders them.
	 */
	public int iReceiveDate;
	
	public int iReceiveTime;
	
	public int iGatewayId;
	
	public String strCityCode;
	
	public String strCityName;
	
	public String strProvinceCode;
	
	public String strProvinceName;
	
	public String strMsisdn;
	
	public String strServiceCode;
	
	public String strLongCode;
	
	public byte bMediaType;
	
	/**
	 * Kept apart from bsContent: no accessor sets it from the array or compares the two, so
	 * whoever fills one must keep the other in step.
	 */
	public int iLengthOfContent;
	
	public byte[] bsContent;

	public byte getBPriority() {
		return bPriority;
	}

	public void setBPriority(byte priority) {
		bPriority = priority;
	}

	public int getIConnecterId() {
		return iConnecterId;
	}

	public void setIConnecterId(int connecterId) {
		iConnecterId = connecterId;
	}

	public String getStrLinkId() {
		return strLinkId;
	}

	public void setStrLinkId(String strLinkId) {
		this.strLinkId = strLinkId;
	}

	public int getIReceiveDate() {
		return iReceiveDate;
	}

	public void setIReceiveDate(int receiveDate) {
		iReceiveDate = receiveDate;
	}

	public int getIReceiveTime() {
		return iReceiveTime;
	}

	public void setIReceiveTime(int receiveTime) {
		iReceiveTime = receiveTime;
	}

	public int getIGatewayId() {
		return iGatewayId;
	}

	public void setIGatewayId(int gatewayId) {
		iGatewayId = gatewayId;
	}

	public String getStrCityCode() {
		return strCityCode;
	}

	public void setStrCityCode(String strCityCode) {
		this.strCityCode = strCityCode;
	}

	public String getStrCityName() {
		return strCityName;
	}

	public void setStrCityName(String strCityName) {
		this.strCityName = strCityName;
	}

	public String getStrProvinceCode() {
		return strProvinceCode;
	}

	public void setStrProvinceCode(String strProvinceCode) {
		this.strProvinceCode = strProvinceCode;
	}

	public String getStrProvinceName() {
		return strProvinceName;
	}

	public void setStrProvinceName(String strProvinceName) {
		this.strProvinceName = strProvinceName;
	}

	public String getStrMsisdn() {
		return strMsisdn;
	}

	public void setStrMsisdn(String strMsisdn) {
		this.strMsisdn = strMsisdn;
	}

	public String getStrServiceCode() {
		return strServiceCode;
	}

	public void setStrServiceCode(String strServiceCode) {
		this.strServiceCode = strServiceCode;
	}

	public String getStrLongCode() {
		return strLongCode;
	}

	public void setStrLongCode(String strLongCode) {
		this.strLongCode = strLongCode;
	}

	public byte getBMediaType() {
		return bMediaType;
	}

	public void setBMediaType(byte mediaType) {
		bMediaType = mediaType;
	}

	public int getILengthOfContent() {
		return iLengthOfContent;
	}

	public void setILengthOfContent(int lengthOfContent) {
		iLengthOfContent = lengthOfContent;
	}

	/**
	 * Returns the stored array itself rather than a copy, so writes into the returned array change
	 * this message's content.
	 */
	public byte[] getBsContent() {
		return bsContent;
	}

	/**
	 * Stores the caller's array reference; later changes to that array show up here, and
	 * iLengthOfContent keeps its old value.
	 */
	public void setBsContent(byte[] bsContent) {
		this.bsContent = bsContent;
	}

	
	
}
