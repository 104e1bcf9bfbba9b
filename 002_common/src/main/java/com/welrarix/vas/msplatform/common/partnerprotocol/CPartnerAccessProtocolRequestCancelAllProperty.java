/*
 * Holds the service code, msisdn and media type of a cancel-all request. Unlike the single-cancel
 * property it has no business code, and its accessors store and return values as given.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

public class CPartnerAccessProtocolRequestCancelAllProperty {

	public String strServiceCode;
	
	public String strMsisdn;
	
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

	public byte getBMediaType() {
		return bMediaType;
	}

	public void setBMediaType(byte mediaType) {
		bMediaType = mediaType;
	}
}
