/*
 * Defines the integer command codes of the partner access protocol. The codes are split into
 * commands received from a partner and packets sent to it. Only constants are declared, and
 * callers compare a packet's command field against them.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

public class CPartnerAccessProtocolType 
{
	//接收的命令类型
	public static final int PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_ADD_BLACK_MSISDN       = 0x00000011;
	/**
	 * Receive codes run without gaps from 0x11 to 0x1F, one per command.
	 */
	public static final int PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_DELETE_BLACK_MSISDN    = 0x00000012;
	public static final int PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_QUERY_BLACK_MSISDN     = 0x00000013;
	public static final int PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_REQUEST_SUBSCRIBE      = 0x00000014;
	public static final int PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_SYN_SUBSCRIBE          = 0x00000015;
	public static final int PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_ACTIVE_SUBSCRIBE       = 0x00000016;
	public static final int PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_PAUSE_SUBSCRIBE        = 0x00000017;
	public static final int PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_REQUEST_CANCEL         = 0x00000018;//退订消息
	public static final int PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_REQUEST_CANCEL_ALL     = 0x00000019;//全部退订消息
	public static final int PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_SYN_CANCEL             = 0x0000001A;//同步退订消息
	public static final int PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_SEND_MESSAGE           = 0x0000001B;
	public static final int PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_ADD_WHITE_MSISDN       = 0x0000001C;
	public static final int PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_DELETE_WHITE_MSISDN    = 0x0000001D;
	public static final int PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_QUERY_WHITE_MSISDN     = 0x0000001E;
	public static final int PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_SEND_BILL              = 0x0000001F;//结算信息
	
	//发送的命令类型
	public static final int PARTNER_ACCESS_PROTOCOL_SEND_COMMAND_TYPE_MOMESSAGE               = 0x00000011;//点对点消息
	public static final int PARTNER_ACCESS_PROTOCOL_SEND_COMMAND_TYPE_STATUSREPORT            = 0x00000012;//状态报告
	public static final int PARTNER_ACCESS_PROTOCOL_SEND_COMMAND_TYPE_SUBSCRIBER_NOTIFY       = 0x00000013;//业务通知
	/**
	 * The log code 0x30 sits outside both ranges.
	 */
	public static final int PARTNER_ACCESS_PROTOCOL_SEND_COMMAND_TYPE_LOG                     = 0x00000030;//日志交互包
	
}
