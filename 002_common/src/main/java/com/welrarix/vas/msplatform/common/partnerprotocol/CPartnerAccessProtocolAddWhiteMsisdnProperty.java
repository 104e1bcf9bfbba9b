/*
 * Holder for the six values of the add-white-MSISDN message, with public fields and the accessors
 * used by that message's format method. Its fields are the same as those of the
 * delete-white-MSISDN property class.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

public class CPartnerAccessProtocolAddWhiteMsisdnProperty {

    public String strMsisdn;

    public String strServiceCode;

    public String strLongCode;

    public String strBusinessCode;

    /**
     * Kept as a byte because it is marshalled as a single byte entry.
     */
    public byte bMediaType;

    /**
     * Marshalled as UCS-2, unlike the four ASCII strings above it.
     */
    public String strRemark;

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

    public String getStrRemark() {
	return strRemark;
    }

    public void setStrRemark(String strRemark) {
	this.strRemark = strRemark;
    }

}
