/*
 * Plain holder for the status-report fields that its codec encodes and decodes. The codec reads
 * the getters in declaration order and calls the setters in that same order on decode, so this
 * order also matches the wire layout.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

public class CPartnerAccessProtocolStatusReportProperty {

	public byte bPriority;
	/**
	 * Encoded as an integer right after the priority byte.
	 */
	public int iConnecterId;
	public String strBusinessCode;
	public String strMessageId;
	public int iGatewayId;
	/**
	 * Dates and times are kept as separate ints, and each is written as one integer field.
	 */
	public int iSendDate;
	public int iSendTime;
	public int iFinishedDate;
	public int iFinishedTime;
	/**
	 * The number and the report text are the last two fields, and both go through the ASCII string
	 * helpers.
	 */
	public String strMsisdn;
	public String strStatusReport;
	
	public byte getBPriority() {
		return bPriority;
	}
	public void setBPriority(byte priority) {
		bPriority = priority;
	}
	public int getIConnecterId() {
		return iConnecterId;
	}
	public void setIConnecterId(int connecterId) {
		iConnecterId = connecterId;
	}
	public String getStrBusinessCode() {
		return strBusinessCode;
	}
	public void setStrBusinessCode(String strBusinessCode) {
		this.strBusinessCode = strBusinessCode;
	}
	public String getStrMessageId() {
		return strMessageId;
	}
	public void setStrMessageId(String strMessageId) {
		this.strMessageId = strMessageId;
	}
	public int getIGatewayId() {
		return iGatewayId;
	}
	public void setIGatewayId(int gatewayId) {
		iGatewayId = gatewayId;
	}
	public int getISendDate() {
		return iSendDate;
	}
	public void setISendDate(int sendDate) {
		iSendDate = sendDate;
	}
	public int getISendTime() {
		return iSendTime;
	}
	public void setISendTime(int sendTime) {
		iSendTime = sendTime;
	}
	public int getIFinishedDate() {
		return iFinishedDate;
	}
	public void setIFinishedDate(int finishedDate) {
		iFinishedDate = finishedDate;
	}
	public int getIFinishedTime() {
		return iFinishedTime;
	}
	public void setIFinishedTime(int finishedTime) {
		iFinishedTime = finishedTime;
	}
	public String getStrMsisdn() {
		return strMsisdn;
	}
	public void setStrMsisdn(String strMsisdn) {
		this.strMsisdn = strMsisdn;
	}
	public String getStrStatusReport() {
		return strStatusReport;
	}
	public void setStrStatusReport(String strStatusReport) {
		this.strStatusReport = strStatusReport;
	}
}
