/*
 * Holds the four values the send-bill codec writes and reads: a number, a service code, a business
 * code and a media byte. The codec encodes the business code as UCS-2 and the other two strings as
 * ASCII.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

public class CPartnerAccessProtocolSendBillProperty {

	public String strMsisdn;
	public String strServiceCode;
	public String strBusinessCode;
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
