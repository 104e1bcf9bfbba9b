/*
 * Holds the four fields of a pause-subscribe request, each with a plain getter and setter.
 * CPartnerAccessProtocolPauseSubscribe reads them when writing a message and sets them when
 * reading one.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

public class CPartnerAccessProtocolPauseSubscribeProperty {

	/**
	 * Null until set directly or filled by the protocol's action-2 branch.
	 */
	public String strServiceCode;
	
	public String strMsisdn;
	
	public String strFeeCode;
	
	public byte bMediaType;

	public String getStrServiceCode() {
		return strServiceCode;
	}

	public void setStrServiceCode(String strServiceCode) {
		this.strServiceCode = strServiceCode;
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

	public byte getBMediaType() {
		return bMediaType;
	}

	public void setBMediaType(byte mediaType) {
		bMediaType = mediaType;
	}
	
	
	
}
