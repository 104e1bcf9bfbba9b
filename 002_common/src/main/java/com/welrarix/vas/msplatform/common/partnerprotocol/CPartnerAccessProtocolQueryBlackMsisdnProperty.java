/*
 * Carries the msisdn, parameter string and blacklist type byte of a blacklist query, with plain
 * accessors. CPartnerAccessProtocolQueryBlackMsisdn writes and reads these fields in that order.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

public class CPartnerAccessProtocolQueryBlackMsisdnProperty {
	
	public String strMsisdn;
	
	public String strParameter;
	
	/**
	 * The only non-string field; the protocol class passes it to the byte helpers, after both
	 * strings.
	 */
	public byte bBlackMsisdnType;

	public String getStrMsisdn() {
		return strMsisdn;
	}

	public void setStrMsisdn(String strMsisdn) {
		this.strMsisdn = strMsisdn;
	}

	public String getStrParameter() {
		return strParameter;
	}

	public void setStrParameter(String strParameter) {
		this.strParameter = strParameter;
	}

	public byte getBBlackMsisdnType() {
		return bBlackMsisdnType;
	}

	public void setBBlackMsisdnType(byte blackMsisdnType) {
		bBlackMsisdnType = blackMsisdnType;
	}
	

}
