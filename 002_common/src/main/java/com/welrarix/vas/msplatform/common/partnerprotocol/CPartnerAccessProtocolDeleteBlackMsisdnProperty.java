/*
 * Holder for the delete-black-MSISDN message values, read and filled through the accessors by that
 * message's format method.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

public class CPartnerAccessProtocolDeleteBlackMsisdnProperty {
    public String strMsisdn;

    public String strParameter;

    /**
     * One byte. Its values line up with the byte constants 1 to 3 in CPartnerAccessProtocolBasic
     * by name only, with no check here.
     */
    public byte bBlackMsisdnType;

    public String strRemark;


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

    public String getStrRemark() {
	return strRemark;
    }

    public void setStrRemark(String strRemark) {
	this.strRemark = strRemark;
    }

}
