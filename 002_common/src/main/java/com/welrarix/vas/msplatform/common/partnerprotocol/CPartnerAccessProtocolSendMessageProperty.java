/*
 * Carries the fields of a send-message request between callers and its codec, which reads them
 * through the getters and sets them back on decode. The wire order differs from the declaration
 * order: the send time comes after the destination number and before the media byte.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

import java.nio.ByteBuffer;

public class CPartnerAccessProtocolSendMessageProperty {

	public String strLinkId;
	public String strServiceCode;
	public String strLongCode;
	public String strBusinessCode;
	public String strFeeMsisdn;
	public String strDesMsisdn;
	public byte bMediaType;
	/**
	 * This value is not encoded; decoding sets it to the content buffer's remaining byte count.
	 */
	public int iLengthOfContent;
	/**
	 * Decoding stores here the buffer the base class returns, and its position-to-limit span sets
	 * iLengthOfContent.
	 */
	public ByteBuffer bfContent;
	public String strSendTime;
	/**
	 * Created up front because the codec calls getTlv() directly on both encode and decode.
	 */
	public CTLV tlv = new CTLV();
	
	public CTLV getTlv() {
		return tlv;
	}
	public void setTlv(CTLV tlv) {
		this.tlv = tlv;
	}
	public String getStrSendTime() {
		return strSendTime;
	}
	public void setStrSendTime(String strSendTime) {
		this.strSendTime = strSendTime;
	}
	public String getStrLinkId() {
		return strLinkId;
	}
	public void setStrLinkId(String strLinkId) {
		this.strLinkId = strLinkId;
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
	public String getStrFeeMsisdn() {
		return strFeeMsisdn;
	}
	public void setStrFeeMsisdn(String strFeeMsisdn) {
		this.strFeeMsisdn = strFeeMsisdn;
	}
	public String getStrDesMsisdn() {
		return strDesMsisdn;
	}
	public void setStrDesMsisdn(String strDesMsisdn) {
		this.strDesMsisdn = strDesMsisdn;
	}
	public byte getBMediaType() {
		return bMediaType;
	}
	public void setBMediaType(byte mediaType) {
		bMediaType = mediaType;
	}
	public int getILengthOfContent() {
		return iLengthOfContent;
	}
	public void setILengthOfContent(int lengthOfContent) {
		iLengthOfContent = lengthOfContent;
	}
	public ByteBuffer getBfContent() {
		return bfContent;
	}
	public void setBfContent(ByteBuffer bfContent) {
		this.bfContent = bfContent;
	}
	
	
}
