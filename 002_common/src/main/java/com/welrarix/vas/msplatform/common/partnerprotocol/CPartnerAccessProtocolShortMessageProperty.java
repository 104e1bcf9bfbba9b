/*
 * Holds the short-message values that its codec moves through the buffer: six single-byte fields
 * in a fixed order, then the content bytes. Two members are not encoded.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

public class CPartnerAccessProtocolShortMessageProperty {

	public byte bPKTotal;
	public byte bPKNumber;
	public byte bTpPid;
	public byte bTpUdhi;
	public byte bContentType;
	/**
	 * This is an int despite its prefix. The codec sets it to the decoded content length, so 12
	 * content bytes give 12, and never writes it when encoding.
	 */
	public int bLengthOfContent;
	public byte[] bsContent;
	/**
	 * The codec neither reads nor writes this text, so it stays whatever a caller sets.
	 */
	public String strContent;
	public byte bLongSMS;
	
	public byte getBLongSMS() {
		return bLongSMS;
	}
	public void setBLongSMS(byte longSMS) {
		bLongSMS = longSMS;
	}
	public byte getBPKTotal() {
		return bPKTotal;
	}
	public void setBPKTotal(byte total) {
		bPKTotal = total;
	}
	public byte getBPKNumber() {
		return bPKNumber;
	}
	public void setBPKNumber(byte number) {
		bPKNumber = number;
	}
	public byte getBTpPid() {
		return bTpPid;
	}
	public void setBTpPid(byte tpPid) {
		bTpPid = tpPid;
	}
	public byte getBTpUdhi() {
		return bTpUdhi;
	}
	public void setBTpUdhi(byte tpUdhi) {
		bTpUdhi = tpUdhi;
	}
	public byte getBContentType() {
		return bContentType;
	}
	public void setBContentType(byte contentType) {
		bContentType = contentType;
	}
	public int getBLengthOfContent() {
		return bLengthOfContent;
	}
	public void setBLengthOfContent(int lengthOfContent) {
		bLengthOfContent = lengthOfContent;
	}
	public String getStrContent() {
		return strContent;
	}
	public void setStrContent(String strContent) {
		this.strContent = strContent;
	}
	public byte[] getBsContent() {
		return bsContent;
	}
	public void setBsContent(byte[] bsContent) {
		this.bsContent = bsContent;
	}
}
