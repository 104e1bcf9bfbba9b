/*
 * Holds the service code, msisdn, fee code and media type of an unsubscribe sync message; it is
 * the same field set as the pause-subscribe property. Its accessors store and return values
 * unchanged.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

public class CPartnerAccessProtocolSYNCancelProperty {

	public String strServiceCode;
	
	public String strMsisdn;
	
	/**
	 * Handled third by the protocol class, between msisdn and media type.
	 */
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
