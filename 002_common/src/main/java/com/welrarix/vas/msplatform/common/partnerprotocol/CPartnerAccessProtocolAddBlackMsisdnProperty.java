/*
 * Holder for the add-black-MSISDN message values, read and filled through the accessors by that
 * message's format method.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

public class CPartnerAccessProtocolAddBlackMsisdnProperty {


    public String strMsisdn;

    public String strParameter;

    /**
     * One byte. CPartnerAccessProtocolBasic defines byte constants 1, 2 and 3 whose names match
     * this field, though nothing here limits it to them.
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
