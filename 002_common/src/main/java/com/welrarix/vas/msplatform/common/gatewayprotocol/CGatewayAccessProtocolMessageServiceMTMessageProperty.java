/*
 * Plain data holder for the record that CGatewayAccessProtocolMessageServiceMTMessage.format
 * writes and fills, with fields declared in wire order. Strings start empty and the content array
 * at length zero, so the GBK name conversions in format get non-null input by default.
 */
package com.welrarix.vas.msplatform.common.gatewayprotocol;

import com.welrarix.vas.msplatform.common.partnerprotocol.CTLV;

public class CGatewayAccessProtocolMessageServiceMTMessageProperty {
	public  byte				g_byeNumberOfResend;	
	public  byte				g_byeStorageType;
	public  byte				g_byePriority;
	public  int 				g_iSecondsOfLifeTime;
	public  int 				g_iEnterpriseId;
	public  int 				g_iConnecterId;
	public  int 				g_iProxyConnecterId;
	public  String	g_strBusinessCode = "";
	public  int					g_iBusinessCodeOwnerConnecterId;
	public  String	g_strMessageId = "";
	public  int 				g_iRecvDate;
	public  int 				g_iRecvTime;					//接收的具体时间
	public  int 				g_iGatewayId;
	public  byte				g_byeTransmitReport;
	public  String  g_strProvinceCode="";
	public  String    g_strCityCode = "";
	public String    g_strProvinceName = "";
	public String    g_strCityName = "";
	public  int 				g_iTeleOperatorId;
	public  byte				g_byeReportPriority;
	public  String	g_strLinkId = "";
	public  String	g_strServiceCode = "";
	public  String	g_strLongCode = "";
	public  String	g_strFeeMsisdn = "";
	public  String	g_strDesMsisdn = "";
	public  String	g_strFeeCode = "";
	public  byte				g_byeFeeType;
	public  int 				g_iFee;
	public  byte				g_byeRequireReport;
	public  byte				g_byeMediaType;
	/**
	 * Not on the wire; format sets it from the decoded content length, and encoding ignores it.
	 */
	public  int                 g_iLengthOfContent;
	public  byte[]               g_abyeContent = new byte[0];

	/**
	 * Starts empty; encoded only when its bytes are non-empty, and filled from trailing bytes on
	 * decode.
	 */
	public CTLV tlv = new CTLV();
}
