/*
 * Holds the msisdn, service code, business code, link id and media type of a subscribe request,
 * with plain accessors. The declared order has no effect on the message, because
 * CPartnerAccessProtocolRequestSubscribe names each field explicitly and handles service code
 * first.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

public class CPartnerAccessProtocolRequestSubscribeProperty {

	public String strMsisdn;
	
	public String strServiceCode;
	
	public String strBusinessCode;
	
	/**
	 * Handled after the business code and before the media type in both directions.
	 */
	public String strLinkId;
	
	public byte   bMediaType;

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

	public String getStrBusinessCode() {
		return strBusinessCode;
	}

	public void setStrBusinessCode(String strBusinessCode) {
		this.strBusinessCode = strBusinessCode;
	}

	public String getStrLinkId() {
		return strLinkId;
	}

	public void setStrLinkId(String strLinkId) {
		this.strLinkId = strLinkId;
	}

	public byte getBMediaType() {
		return bMediaType;
	}

	public void setBMediaType(byte mediaType) {
		bMediaType = mediaType;
	}

}
