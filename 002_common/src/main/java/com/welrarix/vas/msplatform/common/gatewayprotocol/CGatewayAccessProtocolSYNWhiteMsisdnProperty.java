/*
 * Fields for CGatewayAccessProtocolSYNWhiteMsisdn.format; its strings start null, unlike the
 * message property class.
 */
package com.welrarix.vas.msplatform.common.gatewayprotocol;

public class CGatewayAccessProtocolSYNWhiteMsisdnProperty {
	public byte g_byNumberOfResend;
	public byte g_byStorageType;
	public byte g_byPriority;
	public int g_iSecondsOfLifeTime;
	public int g_iGatewayId;
	public String g_strMsisdn;
	public String g_strFeeCode;
	public String g_strSendCode;
	public byte g_byStatus;
}
