/*
 * Plain holder for the five whitelist-query fields. Its getters and setters store and return
 * values unchanged. The declared order matches the order in which
 * CPartnerAccessProtocolQueryWhiteMsisdn writes and reads the fields.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

public class CPartnerAccessProtocolQueryWhiteMsisdnProperty {
	
	public String strMsisdn;
	
	public String strServiceCode;
	
	public String strLongCode;
	
	public String strBusinessCode;
	
	/**
	 * The only non-string field; the protocol class handles it last, through the byte helpers.
	 */
	public byte bMediaType;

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

	public String getStrBusinessCode() {
		return strBusinessCode;
	}

	public void setStrBusinessCode(String strBusinessCode) {
		this.strBusinessCode = strBusinessCode;
	}

	public byte getBMediaType() {
		return bMediaType;
	}

	public void setBMediaType(byte mediaType) {
		bMediaType = mediaType;
	}
}
