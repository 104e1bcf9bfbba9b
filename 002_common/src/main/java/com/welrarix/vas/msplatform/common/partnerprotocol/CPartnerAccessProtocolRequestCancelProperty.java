/*
 * Holds the service code, msisdn, business code and media type of a single-service cancel request,
 * with plain accessors. CPartnerAccessProtocolRequestCancel writes and reads these fields in this
 * declared order.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

public class CPartnerAccessProtocolRequestCancelProperty {

	public String strServiceCode;
	
	public String strMsisdn;
	
	/**
	 * The one field absent from the cancel-all property, which otherwise carries the same fields.
	 */
	public String strBusinessCode;
	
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
