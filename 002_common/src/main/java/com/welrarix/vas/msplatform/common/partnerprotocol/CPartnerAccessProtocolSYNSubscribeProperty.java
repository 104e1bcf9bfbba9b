/*
 * Holds the seven fields of a subscribe sync message, each with a getter and setter that store and
 * return values unchanged. CPartnerAccessProtocolSYNSubscribe writes and reads them in this
 * declared order.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

public class CPartnerAccessProtocolSYNSubscribeProperty {

	public String strServiceCode;
	
	public String strLongCode;
	
	public String strMsisdn;
	
	public String strFeeCode;
	
	public String strLinkId;
	
	/**
	 * The one string the protocol class handles through the UCS2 helpers rather than the ASCII
	 * ones, so it can't be moved to the ASCII calls without changing both branches.
	 */
	public String strContent;
	
	/**
	 * Handled last by the protocol class, through the byte helpers, after the content string.
	 */
	public byte bMediaType;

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

	public String getStrMsisdn() {
		return strMsisdn;
	}

	public void setStrMsisdn(String strMsisdn) {
		this.strMsisdn = strMsisdn;
	}

	public String getStrFeeCode() {
		return strFeeCode;
	}

	public void setStrFeeCode(String strFeeCode) {
		this.strFeeCode = strFeeCode;
	}

	public String getStrLinkId() {
		return strLinkId;
	}

	public void setStrLinkId(String strLinkId) {
		this.strLinkId = strLinkId;
	}

	public String getStrContent() {
		return strContent;
	}

	public void setStrContent(String strContent) {
		this.strContent = strContent;
	}

	public byte getBMediaType() {
		return bMediaType;
	}

	public void setBMediaType(byte mediaType) {
		bMediaType = mediaType;
	}
}
