/*
 * Partner-side client that turns command objects into partner-access protocol messages and sends
 * them through one CTCPSimpleShortClient, whose start parameters the constructor builds from the
 * login information. Each public command method copies its command's fields into a matching
 * protocol object. SendToServerCommand then marshals it, tags it with a command type id, proxy
 * client id and timeout from the command context, sets the zip flag for long bodies, and hands it
 * to pClient. Short and multimedia messages first become a content buffer (encoded text or UTF-8
 * XML), which DisposeMTMessage wraps in a send-message request. The internal result is turned into
 * the caller's return type by FormatMSRequestRet, FormatMSMTMessageRet or FormatMSBillRet. Copy,
 * encode, marshal, send and unmarshal failures come back as result codes with descriptions.
 */
package com.welrarix.vas.msplatform.api.partner;

import com.welrarix.base.communication.common.command.CTCPSimpleMessageManageProperty;
import com.welrarix.base.communication.common.command.CTCPSimpleMessageManageRetProperty;
import com.welrarix.base.communication.tcpsimpleclient.CTCPSimpleShortClient;
import com.welrarix.base.communication.tcpsimpleclient.CTCPSimpleShortClientStartParameter;
import com.welrarix.base.communication.tcpsimpleclient.protocol.CTCPSimpleShortClientToServerCommand;
import com.welrarix.base.communication.tcpsimpleclient.protocol.CTCPSimpleShortClientToServerCommandResult;
import com.welrarix.common.ExceptionToString;
import com.welrarix.common.Utils;
import com.welrarix.vas.msplatform.api.partner.command.CMSActiveSubscribeCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSAddBlackMsisdnCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSAddWhiteMsisdnCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSBillRet;
import com.welrarix.vas.msplatform.api.partner.command.CMSCommandContext;
import com.welrarix.vas.msplatform.api.partner.command.CMSDeleteBlackMsisdnCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSDeleteWhiteMsisdnCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSMTMessage;
import com.welrarix.vas.msplatform.api.partner.command.CMSMTMessageRet;
import com.welrarix.vas.msplatform.api.partner.command.CMSManageCommandRet;
import com.welrarix.vas.msplatform.api.partner.command.CMSMessageManageCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSPauseSubscribeCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSQueryBlackMsisdnCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSQueryWhiteMsisdnCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSRequestCancelAllCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSRequestCancelCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSRequestSubscribeCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSSYNCancelCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSSYNSubscribeCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSSendBillCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSShortConnectionRequestRet;
import com.welrarix.vas.msplatform.api.partner.command.CMSShortMessage;
import com.welrarix.vas.msplatform.common.CConstantDefine;
import com.welrarix.vas.msplatform.common.CMSLongConnectionAPIErrorInfo;
import com.welrarix.vas.msplatform.common.CMSShortConnectionAPIErrorInfo;
import com.welrarix.vas.msplatform.common.partnerprotocol.CMSShortConnectionInternalRet;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocol;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolActiveSubscribe;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolAddBlackMsisdn;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolAddWhiteMsisdn;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolDeleteBlackMsisdn;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolDeleteWhiteMsisdn;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolPauseSubscribe;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolQueryBlackMsisdn;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolQueryWhiteMsisdn;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolRequestCancel;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolRequestCancelAll;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolRequestSubscribe;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolSYNCancel;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolSYNSubscribe;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolSendBill;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolSendBillRet;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolSendMessage;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolSendMessageRet;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolShortMessage;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolShortMessageProperty;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolType;
import com.welrarix.vas.msplatform.common.partnerprotocol.mms.CMSMultimediaMessage;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

/**
 * Each instance owns one pClient, and every command method shares it, so the start parameters set
 * by the constructor apply to every request made through this instance.
 */
public class CMSShortConnectionAPI{
	
	/**
	 * Transport for every request; its start parameter is set in the constructor, and it is used
	 * by SendToServerCommand, MSManageCommand and getClientId.
	 */
	CTCPSimpleShortClient pClient = new CTCPSimpleShortClient();
	/**
	 * 客户端编号
	 */
	public int g_iClientId = 0;
	
	/*
	 * CMSShortConnectionAPI构造方法，设置CTCPSimpleShortClient的启动参数
	 */
	public CMSShortConnectionAPI(CMSShortAPILoginInformation loginInformation)
	{
		// Start parameters are built from the login information and handed to pClient at the end;
		// the constructor itself sends nothing.
		CTCPSimpleShortClientStartParameter objStartParameter = new CTCPSimpleShortClientStartParameter();
		g_iClientId = loginInformation.getIClientId();
		objStartParameter.setIClientId(loginInformation.getIClientId());
		objStartParameter.setServerPort(loginInformation.getIServerPort());
		String strLocalIP = loginInformation.getStrLocalIP();
		// A null or empty local IP falls back to the address from Utils.getMyIP(), so callers may
		// leave it unset.
		if (strLocalIP == null || strLocalIP.equals(""))
		{
			strLocalIP = Utils.getMyIP();
		}
		objStartParameter.setLocalIP(strLocalIP);
		objStartParameter.setPassword(loginInformation.getStrPassword());
		objStartParameter.setServerIP(loginInformation.getStrServerIP());
		
		// Every later send goes through pClient with these parameters, so they are fixed for the
		// lifetime of this instance unless pClient is reconfigured elsewhere.
		pClient.setObjStartParameter(objStartParameter);
	}
	/**
	 * MSAddBlackMsisdn指令是将特殊的移动用户号码加入黑名单中。
	 * @param command 加入黑名单命令。
	 * @return（CMSShortConnectionRequestRet）具体指令执行结果
	 */
	public CMSShortConnectionRequestRet MSAddBlackMsisdn(CMSAddBlackMsisdnCommand command)
	{
		// Each field is copied straight across; a null command throws inside the try and is
		// returned as COMMAND_COPYPROPERTIES_ERROR, so nothing is sent.
		CPartnerAccessProtocolAddBlackMsisdn protocol = new CPartnerAccessProtocolAddBlackMsisdn();
		try
		{
			protocol.pProtocol.bBlackMsisdnType = command.bBlackMsisdnType;
			protocol.pProtocol.strMsisdn = command.strMsisdn;
			protocol.pProtocol.strParameter = command.strParameter;
			protocol.pProtocol.strRemark = command.strRemark;
		}
		catch(Exception e)
		{
			CMSShortConnectionRequestRet ret = new CMSShortConnectionRequestRet();
			ret.setIResult(CMSShortConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR);
			// The error text is the table description followed by the formatted stack trace, so
			// the caller sees which access failed.
			ret.setStrErrorInfo(CMSShortConnectionAPIErrorInfo.getErrorDescription(CMSShortConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR) + " \n错误堆栈:" + ExceptionToString.getExString(e));
			return ret;
		}
		// The type id tells the server which body it is receiving; proxy id and timeout come from
		// the context, which is read outside any try, so command.getContext() must not return
		// null.
		CMSShortConnectionInternalRet internalRet = SendToServerCommand(protocol,CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_ADD_BLACK_MSISDN,command.getContext());
		// Only the result code and error text of the internal result reach the caller.
		return FormatMSRequestRet(internalRet);
	}
	/**
	 * MSDeleteBlackMsisdn指令是将特殊的移动用户号码从黑名单中删除。
	 * @param command 删除黑名单命令。
	 * @return（CMSShortConnectionRequestRet）具体指令执行结果
	 */
	public CMSShortConnectionRequestRet MSDeleteBlackMsisdn(CMSDeleteBlackMsisdnCommand command)
	{
		// Mirrors MSAddBlackMsisdn field for field; only the protocol class and the command type
		// id at the send differ.
		CPartnerAccessProtocolDeleteBlackMsisdn protocol = new CPartnerAccessProtocolDeleteBlackMsisdn();
		try
		{
			protocol.pProtocol.bBlackMsisdnType = command.bBlackMsisdnType;
			protocol.pProtocol.strMsisdn = command.strMsisdn;
			protocol.pProtocol.strParameter = command.strParameter;
			protocol.pProtocol.strRemark = command.strRemark;
		}
		catch(Exception e)
		{
			CMSShortConnectionRequestRet ret = new CMSShortConnectionRequestRet();
			ret.setIResult(CMSShortConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR);
			ret.setStrErrorInfo(CMSShortConnectionAPIErrorInfo.getErrorDescription(CMSShortConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR) + " \n错误堆栈:" + ExceptionToString.getExString(e));
			return ret;
		}
		// The type id passed here is what distinguishes this request from the add request, whose
		// body carries the same four fields.
		CMSShortConnectionInternalRet internalRet = SendToServerCommand(protocol,CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_DELETE_BLACK_MSISDN,command.getContext());
		return FormatMSRequestRet(internalRet);
	}
	/**
	 * MSQueryBlackMsisdn指令是向SP管理平台查询号码是否为黑号码。
	 * @param command 查询黑名单命令。
	 * @return（CMSShortConnectionRequestRet）具体指令执行结果
	 */
	public CMSShortConnectionRequestRet MSQueryBlackMsisdn(CMSQueryBlackMsisdnCommand command)
	{
		// Unlike add and delete, no remark is copied: the query body receives only the list type,
		// the number and the parameter.
		CPartnerAccessProtocolQueryBlackMsisdn protocol = new CPartnerAccessProtocolQueryBlackMsisdn();
		try
		{
			protocol.pProtocol.bBlackMsisdnType = command.bBlackMsisdnType;
			protocol.pProtocol.strMsisdn = command.strMsisdn;
			protocol.pProtocol.strParameter = command.strParameter;
		}
		catch(Exception e)
		{
			CMSShortConnectionRequestRet ret = new CMSShortConnectionRequestRet();
			ret.setIResult(CMSShortConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR);
			ret.setStrErrorInfo(CMSShortConnectionAPIErrorInfo.getErrorDescription(CMSShortConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR) + " \n错误堆栈:" + ExceptionToString.getExString(e));
			return ret;
		}
		CMSShortConnectionInternalRet internalRet = SendToServerCommand(protocol,CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_QUERY_BLACK_MSISDN,command.getContext());
		// The server's answer is reduced to the result code and error text by FormatMSRequestRet;
		// no reply body is unmarshalled for this call.
		return FormatMSRequestRet(internalRet);
	}
	/**
	 * MSAddWhiteMsisdn指令是将特定号码加入到白名单中。
	 * @param command 加入白名单命令。
	 * @return（CMSShortConnectionRequestRet）具体指令执行结果
	 */
	public CMSShortConnectionRequestRet MSAddWhiteMsisdn(CMSAddWhiteMsisdnCommand command)
	{
		// White-list bodies carry media type, business code, long code and service code besides
		// the number, unlike the black-list bodies.
		CPartnerAccessProtocolAddWhiteMsisdn protocol = new CPartnerAccessProtocolAddWhiteMsisdn();
		try
		{
			protocol.pProtocol.bMediaType = command.bMediaType;
			protocol.pProtocol.strBusinessCode = command.strBusinessCode;
			protocol.pProtocol.strLongCode = command.strLongCode;
			protocol.pProtocol.strMsisdn = command.strMsisdn;
			protocol.pProtocol.strRemark = command.strRemark;
			protocol.pProtocol.strServiceCode = command.strServiceCode;
		}
		catch(Exception e)
		{
			CMSShortConnectionRequestRet ret = new CMSShortConnectionRequestRet();
			ret.setIResult(CMSShortConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR);
			ret.setStrErrorInfo(CMSShortConnectionAPIErrorInfo.getErrorDescription(CMSShortConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR) + " \n错误堆栈:" + ExceptionToString.getExString(e));
			return ret;
		}
		CMSShortConnectionInternalRet internalRet = SendToServerCommand(protocol,CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_ADD_WHITE_MSISDN,command.getContext());
		return FormatMSRequestRet(internalRet);
	}
	/**
	 * MSDeleteWhiteMsisdn指令是将特定号码从白名单中删除。
	 * @param command 删除白名单命令。
	 * @return（CMSShortConnectionRequestRet）具体指令执行结果
	 */
	public CMSShortConnectionRequestRet MSDeleteWhiteMsisdn(CMSDeleteWhiteMsisdnCommand command)
	{
		// Copies the same six fields as MSAddWhiteMsisdn; the DELETE_WHITE_MSISDN id at the send
		// is what sets the two apart.
		CPartnerAccessProtocolDeleteWhiteMsisdn protocol = new CPartnerAccessProtocolDeleteWhiteMsisdn();
		try
		{
			protocol.pProtocol.bMediaType = command.bMediaType;
			protocol.pProtocol.strBusinessCode = command.strBusinessCode;
			protocol.pProtocol.strLongCode = command.strLongCode;
			protocol.pProtocol.strMsisdn = command.strMsisdn;
			protocol.pProtocol.strRemark = command.strRemark;
			protocol.pProtocol.strServiceCode = command.strServiceCode;
		}
		catch(Exception e)
		{
			CMSShortConnectionRequestRet ret = new CMSShortConnectionRequestRet();
			ret.setIResult(CMSShortConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR);
			ret.setStrErrorInfo(CMSShortConnectionAPIErrorInfo.getErrorDescription(CMSShortConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR) + " \n错误堆栈:" + ExceptionToString.getExString(e));
			return ret;
		}
		CMSShortConnectionInternalRet internalRet = SendToServerCommand(protocol,CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_DELETE_WHITE_MSISDN,command.getContext());
		return FormatMSRequestRet(internalRet);
	}
	/**
	 * MSQueryWhiteMsisdn指令是向SP管理平台查询号码是否为白号码。
	 * @param command 查询白名单命令。
	 * @return（CMSShortConnectionRequestRet）具体指令执行结果
	 */
	public CMSShortConnectionRequestRet MSQueryWhiteMsisdn(CMSQueryWhiteMsisdnCommand command)
	{
		// Same keys as the add and delete white-list calls, but without the remark.
		CPartnerAccessProtocolQueryWhiteMsisdn protocol = new CPartnerAccessProtocolQueryWhiteMsisdn();
		try
		{
			protocol.pProtocol.bMediaType = command.bMediaType;
			protocol.pProtocol.strBusinessCode = command.strBusinessCode;
			protocol.pProtocol.strLongCode = command.strLongCode;
			protocol.pProtocol.strMsisdn = command.strMsisdn;
			protocol.pProtocol.strServiceCode = command.strServiceCode;
		}
		catch(Exception e)
		{
			CMSShortConnectionRequestRet ret = new CMSShortConnectionRequestRet();
			ret.setIResult(CMSShortConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR);
			ret.setStrErrorInfo(CMSShortConnectionAPIErrorInfo.getErrorDescription(CMSShortConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR) + " \n错误堆栈:" + ExceptionToString.getExString(e));
			return ret;
		}
		CMSShortConnectionInternalRet internalRet = SendToServerCommand(protocol,CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_QUERY_WHITE_MSISDN,command.getContext());
		return FormatMSRequestRet(internalRet);
	}
	/**
	 * MSRequestSubscribe指令是请求SP管理平台下发订购指令至MS。
	 * @param command 订购提交命令指令。
	 * @return（CMSShortConnectionRequestRet）具体指令执行结果
	 */
	public CMSShortConnectionRequestRet MSRequestSubscribe(CMSRequestSubscribeCommand command)
	{
		// Carries strLinkId together with the subscription keys; it is copied as given, null
		// included.
		CPartnerAccessProtocolRequestSubscribe protocol = new CPartnerAccessProtocolRequestSubscribe();
		try
		{
			protocol.pProtocol.bMediaType = command.bMediaType;
			protocol.pProtocol.strBusinessCode = command.strBusinessCode;
			protocol.pProtocol.strLinkId = command.strLinkId;
			protocol.pProtocol.strMsisdn = command.strMsisdn;
			protocol.pProtocol.strServiceCode = command.strServiceCode;
		}
		catch(Exception e)
		{
			CMSShortConnectionRequestRet ret = new CMSShortConnectionRequestRet();
			ret.setIResult(CMSShortConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR);
			ret.setStrErrorInfo(CMSShortConnectionAPIErrorInfo.getErrorDescription(CMSShortConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR) + " \n错误堆栈:" + ExceptionToString.getExString(e));
			return ret;
		}
		CMSShortConnectionInternalRet internalRet = SendToServerCommand(protocol,CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_REQUEST_SUBSCRIBE,command.getContext());
		return FormatMSRequestRet(internalRet);
	}
	/**
	 * MSSYNSubscribe指令是请求SP管理平台下发同步订购指令至MS。
	 * @param command 订购结果同步提交命令。
	 * @return（CMSShortConnectionRequestRet）具体指令执行结果
	 */
	public CMSShortConnectionRequestRet MSSYNSubscribe(CMSSYNSubscribeCommand command)
	{
		// This body carries the most fields of the subscription calls: content, fee code, link id
		// and long code besides number, media type and service code.
		CPartnerAccessProtocolSYNSubscribe protocol = new CPartnerAccessProtocolSYNSubscribe();
		try
		{
			protocol.pProtocol.bMediaType = command.bMediaType;
			protocol.pProtocol.strContent = command.strContent;
			protocol.pProtocol.strFeeCode = command.strFeeCode;
			protocol.pProtocol.strLinkId = command.strLinkId;
			protocol.pProtocol.strLongCode = command.strLongCode;
			protocol.pProtocol.strMsisdn = command.strMsisdn;
			protocol.pProtocol.strServiceCode = command.strServiceCode;
		}
		catch(Exception e)
		{
			CMSShortConnectionRequestRet ret = new CMSShortConnectionRequestRet();
			ret.setIResult(CMSShortConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR);
			ret.setStrErrorInfo(CMSShortConnectionAPIErrorInfo.getErrorDescription(CMSShortConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR) + " \n错误堆栈:" + ExceptionToString.getExString(e));
			return ret;
		}
		// Sent under the SYN_SUBSCRIBE id; as with the other request commands, the reply is
		// reduced to code and text.
		CMSShortConnectionInternalRet internalRet = SendToServerCommand(protocol,CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_SYN_SUBSCRIBE,command.getContext());
		return FormatMSRequestRet(internalRet);
	}
	/**
	 * MSActiveSubscribe命令是请求SP管理平台下发激活用户订购指令至MS。
	 * @param command 激活用户指令命令。
	 * @return（CMSShortConnectionRequestRet）具体指令执行结果
	 */
	public CMSShortConnectionRequestRet MSActiveSubscribe(CMSActiveSubscribeCommand command)
	{
		// Activation sends fee code, number, media type and service code; MSPauseSubscribe copies
		// the same four fields.
		CPartnerAccessProtocolActiveSubscribe protocol = new CPartnerAccessProtocolActiveSubscribe();
		try
		{
			protocol.pProtocol.bMediaType = command.bMediaType;
			protocol.pProtocol.strFeeCode = command.strFeeCode;
			protocol.pProtocol.strMsisdn = command.strMsisdn;
			protocol.pProtocol.strServiceCode = command.strServiceCode;
		}
		catch(Exception e)
		{
			CMSShortConnectionRequestRet ret = new CMSShortConnectionRequestRet();
			ret.setIResult(CMSShortConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR);
			ret.setStrErrorInfo(CMSShortConnectionAPIErrorInfo.getErrorDescription(CMSShortConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR) + " \n错误堆栈:" + ExceptionToString.getExString(e));
			return ret;
		}
		CMSShortConnectionInternalRet internalRet = SendToServerCommand(protocol,CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_ACTIVE_SUBSCRIBE,command.getContext());
		return FormatMSRequestRet(internalRet);
	}
	/**
	 * MSPauseSubscribe指令是请求SP管理平台下发订购暂停指令至MS。
	 * @param command 暂停订购功能命令。
	 * @return（CMSShortConnectionRequestRet）具体指令执行结果
	 */
	public CMSShortConnectionRequestRet MSPauseSubscribe(CMSPauseSubscribeCommand command)
	{
		// Same four fields as MSActiveSubscribe; only the protocol class and the PAUSE_SUBSCRIBE
		// id differ.
		CPartnerAccessProtocolPauseSubscribe protocol = new CPartnerAccessProtocolPauseSubscribe();
		try
		{
		     protocol.pProtocol.bMediaType = command.bMediaType;
			 protocol.pProtocol.strFeeCode = command.strFeeCode;
			 protocol.pProtocol.strMsisdn = command.strMsisdn;
			 protocol.pProtocol.strServiceCode = command.strServiceCode;
		}
		catch(Exception e)
		{
			CMSShortConnectionRequestRet ret = new CMSShortConnectionRequestRet();
			ret.setIResult(CMSShortConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR);
			ret.setStrErrorInfo(CMSShortConnectionAPIErrorInfo.getErrorDescription(CMSShortConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR) + " \n错误堆栈:" + ExceptionToString.getExString(e));
			return ret;
		}
		CMSShortConnectionInternalRet internalRet = SendToServerCommand(protocol,CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_PAUSE_SUBSCRIBE,command.getContext());
		return FormatMSRequestRet(internalRet);
	}
	/**
	 * MSRequestCancel指令是请求SP管理平台下发订购取消指令至MS。
	 * @param command 退订业务命令。
	 * @return（CMSShortConnectionRequestRet）具体指令执行结果
	 */
	public CMSShortConnectionRequestRet MSRequestCancel(CMSRequestCancelCommand command)
	{
		// Cancel is keyed by business code, while MSSYNCancel sends a fee code in that place.
		CPartnerAccessProtocolRequestCancel protocol = new CPartnerAccessProtocolRequestCancel();
		try
		{
			protocol.pProtocol.bMediaType = command.bMediaType;
		    protocol.pProtocol.strMsisdn = command.strMsisdn;
		    protocol.pProtocol.strServiceCode = command.strServiceCode;
	      	protocol.pProtocol.strBusinessCode = command.strBusinessCode;
		}
		catch(Exception e)
		{
			CMSShortConnectionRequestRet ret = new CMSShortConnectionRequestRet();
			ret.setIResult(CMSShortConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR);
			ret.setStrErrorInfo(CMSShortConnectionAPIErrorInfo.getErrorDescription(CMSShortConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR) + " \n错误堆栈:" + ExceptionToString.getExString(e));
			return ret;
		}
		CMSShortConnectionInternalRet internalRet = SendToServerCommand(protocol,CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_REQUEST_CANCEL,command.getContext());
		return FormatMSRequestRet(internalRet);
	}
	/**
	 * MSSYNCancel指令是请求SP管理平台下发同步退订指令至MS。
	 * @param command 同步退订命令。
	 * @return（CMSShortConnectionRequestRet）具体指令执行结果
	 */
	public CMSShortConnectionRequestRet MSSYNCancel(CMSSYNCancelCommand command)
	{
		// Same media type, number and service code as MSRequestCancel, with a fee code instead of
		// a business code.
		CPartnerAccessProtocolSYNCancel protocol = new CPartnerAccessProtocolSYNCancel();
		try
		{
			protocol.pProtocol.bMediaType = command.bMediaType;
			protocol.pProtocol.strMsisdn = command.strMsisdn;
			protocol.pProtocol.strServiceCode = command.strServiceCode;
			protocol.pProtocol.strFeeCode = command.strFeeCode;
		}
		catch(Exception e)
		{
			CMSShortConnectionRequestRet ret = new CMSShortConnectionRequestRet();
			ret.setIResult(CMSShortConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR);
			ret.setStrErrorInfo(CMSShortConnectionAPIErrorInfo.getErrorDescription(CMSShortConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR) + " \n错误堆栈:" + ExceptionToString.getExString(e));
			return ret;
		}
		CMSShortConnectionInternalRet internalRet = SendToServerCommand(protocol,CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_SYN_CANCEL,command.getContext());
		return FormatMSRequestRet(internalRet);
	}
	/**
	 * MSRequestCancelAll指令是请求SP管理平台下发批量退订指令至MS。
	 * @param command 取消全部订购。
	 * @return（CMSShortConnectionRequestRet）具体指令执行结果
	 */
	public CMSShortConnectionRequestRet MSRequestCancelAll(CMSRequestCancelAllCommand command)
	{
		// Only number, media type and service code are copied; no business or fee code goes into
		// this body.
		CPartnerAccessProtocolRequestCancelAll protocol = new CPartnerAccessProtocolRequestCancelAll();
		try{
			protocol.pProtocol.bMediaType = command.bMediaType;
			protocol.pProtocol.strMsisdn = command.strMsisdn;
			protocol.pProtocol.strServiceCode = command.strServiceCode;
		}
		catch(Exception e)
		{
			CMSShortConnectionRequestRet ret = new CMSShortConnectionRequestRet();
			ret.setIResult(CMSShortConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR);
			ret.setStrErrorInfo(CMSShortConnectionAPIErrorInfo.getErrorDescription(CMSShortConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR) + " \n错误堆栈:" + ExceptionToString.getExString(e));
			return ret;
		}
		CMSShortConnectionInternalRet internalRet = SendToServerCommand(protocol,CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_REQUEST_CANCEL_ALL,command.getContext());
		return FormatMSRequestRet(internalRet);
	}
	/**
	 * MSSendShortMessage指令是下发短信至MS。
	 * @param objMTMessage 下行消息的相关信息
	 * @param objShortMessage 下发信息实体
	 * @return（CMSMTMessageRet）具体指令执行结果
	 */
	public CMSMTMessageRet MSSendShortMessage(CMSMTMessage objMTMessage,CMSShortMessage objShortMessage)
	{
		// The same ret object collects whichever failure stops the flow first: media type, field
		// copy, content encoding or marshal.
		CMSMTMessageRet ret = new CMSMTMessageRet();
		//判断记录中指定的多媒体类型
		if (objMTMessage.getBMediaType() != CConstantDefine.ENUM_MEDIA_TYPE_SMS)
		{
			// Any media type other than SMS ends here without sending; objMTMessage is read before
			// any try, so a null one throws to the caller.
			ret.setIResult(CMSShortConnectionAPIErrorInfo.MEDIA_TYPE_ERROR);
			ret.setStrErrorDescription(CMSShortConnectionAPIErrorInfo.getErrorDescription(CMSShortConnectionAPIErrorInfo.MEDIA_TYPE_ERROR));
			return ret;
		}
		//建立短信协议对象
		CPartnerAccessProtocolShortMessageProperty shortMessageProperty = new CPartnerAccessProtocolShortMessageProperty();
		try
		{
			// A null objShortMessage throws on this first read and is reported as a copy error.
			shortMessageProperty.bContentType = objShortMessage.bContentType;
			// This value does not survive: DisposeShortMessageContentFormat overwrites it with the
			// byte count it actually computes.
			shortMessageProperty.bLengthOfContent = objShortMessage.getBLengthOfContent();
			shortMessageProperty.bPKNumber = objShortMessage.bPKNumber;
			shortMessageProperty.bPKTotal = objShortMessage.bPKTotal;
			// If bsContent is already set, it is used as is and strContent is not encoded; see
			// DisposeShortMessageContentFormat.
			shortMessageProperty.bsContent = objShortMessage.bsContent;
			shortMessageProperty.bTpPid = objShortMessage.bTpPid;
			shortMessageProperty.bTpUdhi = objShortMessage.bTpUdhi;
			shortMessageProperty.strContent = objShortMessage.strContent;
			// bLongSMS, bTpUdhi, bTpPid and the pk number and total are copied unchanged; this
			// method does no splitting of long text.
			shortMessageProperty.bLongSMS = objShortMessage.bLongSMS;
		}
		catch(Exception e)
		{
			ret.setIResult(CMSShortConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR);
			ret.setStrErrorDescription(CMSShortConnectionAPIErrorInfo.getErrorDescription(CMSShortConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR) + " \n错误堆栈:" + ExceptionToString.getExString(e));
			return ret;
		}
		//未提供bsContent时按内容类型将strContent编码为bsContent，并判断是否成功
		boolean bState;
		// The property object is changed in place: bsContent and its length are written back even
		// when this returns false.
		bState = DisposeShortMessageContentFormat(shortMessageProperty);
		if (bState == false)
		{
			ret.setIResult(CMSShortConnectionAPIErrorInfo.SHORT_MESSAGE_CONTENT_FORMAT_ERRROR);
			ret.setStrErrorDescription(CMSShortConnectionAPIErrorInfo.getErrorDescription(CMSShortConnectionAPIErrorInfo.SHORT_MESSAGE_CONTENT_FORMAT_ERRROR));
			return ret;
		}
		CPartnerAccessProtocolShortMessage objShortMessageProtocol = new CPartnerAccessProtocolShortMessage();
		// The prepared property becomes the short-message body, and the marshalled bytes of that
		// body become the content of a send-message request.
		objShortMessageProtocol.pProtocol = shortMessageProperty;
		//处理短信的协议实体变为Buff对象
		int iState = objShortMessageProtocol.marshalMessage();
		if (iState != 0)
		{
			ret.setIResult(CMSShortConnectionAPIErrorInfo.MARSHAL_MESSAGE_ERROR);
			ret.setStrErrorDescription(CMSShortConnectionAPIErrorInfo.getErrorDescription(CMSShortConnectionAPIErrorInfo.MARSHAL_MESSAGE_ERROR));
			return ret;
		}
		//发送给服务器
		return DisposeMTMessage(objMTMessage,objShortMessageProtocol.buffer,objShortMessageProtocol.nLengthOfBuffer);
	}
	/**
	 * SendMultimediaMessage指令是发送多媒体消息至MS。
	 * @param objMTMessage 下行消息的相关信息
	 * @param objParser 多媒体消息实体
	 * @return（CMSMTMessageRet）具体指令执行结果
	 */
	public CMSMTMessageRet SendMultimediaMessage(CMSMTMessage objMTMessage,CMSMultimediaMessage objParser)
	{
		CMSMTMessageRet ret = new CMSMTMessageRet();
		
		// Same guard as MSSendShortMessage, but only MMS-typed records pass.
		if (objMTMessage.getBMediaType() != CConstantDefine.ENUM_MEDIA_TYPE_MMS)
		{
			ret.setIResult(CMSShortConnectionAPIErrorInfo.MEDIA_TYPE_ERROR);
			ret.setStrErrorDescription(CMSShortConnectionAPIErrorInfo.getErrorDescription(CMSShortConnectionAPIErrorInfo.MEDIA_TYPE_ERROR));
			return ret;
		}
		
		// The multimedia message is sent as its XML text encoded in UTF-8, not as a marshalled
		// protocol body.
		String strXML = objParser.toXML();
		ByteBuffer objBuffer;
		int iLength = 0;
		try
		{
			byte[] bsXML = strXML.getBytes("UTF-8");
			iLength = bsXML.length;
			// The buffer is sized to the exact byte count: 100 ASCII characters plus two Chinese
			// characters encode to 100 + 6 = 106 bytes, giving a 106-byte buffer.
			objBuffer = ByteBuffer.allocate(iLength);
			objBuffer.put(bsXML);
			// flip sets position 0 and limit to the bytes written; a reader starting at the
			// position left by put would find no bytes.
			objBuffer.flip();
		} catch (UnsupportedEncodingException e)
		{
			ret.setIResult(CMSShortConnectionAPIErrorInfo.MMS_MESSAGE_XML_PARSER_ERRROR);
			ret.setStrErrorDescription(CMSShortConnectionAPIErrorInfo.getErrorDescription(CMSShortConnectionAPIErrorInfo.MMS_MESSAGE_XML_PARSER_ERRROR) + " \n错误堆栈:" + ExceptionToString.getExString(e));
			return ret;
		}
		
		// iLength is passed as the content length; here it equals the buffer's limit.
		return DisposeMTMessage(objMTMessage,objBuffer,iLength);
	}
	
	/**
	 * MSManageCommand指令是对其平台进行管理的指令接口。
	 * @param command 命令相关信息。
	 * @return（CMSManageCommandRet）具体指令执行结果
	 */
	public CMSManageCommandRet MSManageCommand(CMSMessageManageCommand command)
	{
		// Management commands skip the partner-access protocol and its marshal step: the four
		// fields go straight into a manage property for pClient.
		CTCPSimpleMessageManageProperty protocol = new CTCPSimpleMessageManageProperty();
		CMSManageCommandRet ret = new CMSManageCommandRet();
		try
		{
			protocol.iContextId = command.iContextId;
			protocol.iProxyClientId = command.iProxyClientId;
			protocol.iSecondsOfTimeout = command.iSecondsOfTimeout;
			protocol.strManageCommand = command.strManageCommand;
		}
		catch(Exception e)
		{
			ret.setIResult(CMSShortConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR);
			ret.setStrErrorInfo(CMSShortConnectionAPIErrorInfo.getErrorDescription(CMSShortConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR) + " \n错误堆栈:" + ExceptionToString.getExString(e));
			return ret;
		}

		// Unlike SendToServerCommand, no zip flag or command type id is set here; the reply's
		// fields are copied back one by one.
		CTCPSimpleMessageManageRetProperty result = pClient.SendToServerManageCommand(protocol);
		try
		{
			// A null result throws on this first read and leaves ret with the copy-error code
			// instead of a server result.
			ret.iContextId = result.iContextId;
			ret.iResult = result.iResult;
			ret.strAdditionalInformation = result.strAdditionalInformation;
			ret.strErrorInfo = result.strErrorInfo;
		}
		catch(Exception e)
		{
			ret.setIResult(CMSShortConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR);
			ret.setStrErrorInfo(CMSShortConnectionAPIErrorInfo.getErrorDescription(CMSShortConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR) + " \n错误堆栈:" + ExceptionToString.getExString(e));
		}
		return ret;
	}
	
	
	/**
	 * MSSendBill指令是向短信系统提交计费请求。
	 * @param command 用量采集包。
	 * @return（CMSBillRet）具体指令执行结果
	 */
	public CMSBillRet MSSendBill(CMSSendBillCommand command)
	{
		// The bill body carries the same four keys as MSRequestCancel: media type, number, service
		// code and business code.
		CPartnerAccessProtocolSendBill protocol = new CPartnerAccessProtocolSendBill();
		try
		{
			protocol.pProtocol.bMediaType = command.bMediaType;
			protocol.pProtocol.strMsisdn = command.strMsisdn;
			protocol.pProtocol.strServiceCode = command.strServiceCode;
			protocol.pProtocol.strBusinessCode = command.strBusinessCode;
		}
		catch(Exception e)
		{
			CMSBillRet ret = new CMSBillRet();
			ret.setIResult(CMSShortConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR);
			ret.setStrErrorInfo(CMSShortConnectionAPIErrorInfo.getErrorDescription(CMSShortConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR) + " \n错误堆栈:" + ExceptionToString.getExString(e));
			return ret;
		}
		CMSShortConnectionInternalRet internalRet = SendToServerCommand(protocol,CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_SEND_BILL,command.getContext());
		// Unlike the request commands, the reply body is unmarshalled so that the bill id can be
		// returned.
		return FormatMSBillRet(internalRet);
	}
	
	/**
	 * Overload that passes null as the additional data.
	 */
	private CMSShortConnectionInternalRet SendToServerCommand(CPartnerAccessProtocol pProtocol,int iCommandId,CMSCommandContext context)
	{
		return SendToServerCommand(pProtocol,iCommandId,context,null);
	}
	/**
	 * Common send path for every partner-access command: marshal, wrap in a transport command,
	 * send, and fold the outcome into one internal result.
	 */
	private CMSShortConnectionInternalRet SendToServerCommand(CPartnerAccessProtocol pProtocol,int iCommandId,CMSCommandContext context,Object additionalData)
	{
		CMSShortConnectionInternalRet internalRet = new CMSShortConnectionInternalRet();
		// A nonzero state means the body could not be serialised; nothing is sent, and a
		// marshal-error code from CMSLongConnectionAPIErrorInfo is returned.
		int iState = pProtocol.marshalMessage();
		if (iState == 0)
		{
			CTCPSimpleShortClientToServerCommand cmd = new CTCPSimpleShortClientToServerCommand();
			// Buffer and length come from the marshalled protocol; the length is also what the
			// compression test below checks.
			cmd.setBufferCommand(pProtocol.buffer);
			cmd.setCommandId(iCommandId);
			cmd.setLengthOfCommand(pProtocol.nLengthOfBuffer);
			// Proxy client id and timeout are read per call from the context, so calls on one
			// instance can use different timeouts.
			cmd.setProxyClientId(context.getIProxyClientId());
			cmd.setSecondsOfTimeout(context.getSSecondsOfTimeout());
			//超过256字节的命令启用压缩
			if (256 < cmd.iLengthOfCommand)
			{
				// The test is strict: a 256-byte command goes unflagged, while a 257-byte or
				// 300-byte one gets zip flag 1.
				cmd.setZipFlag((byte)1);
			}
			
			// Zero from result.getResult() is treated as success and any other value as failure.
			CTCPSimpleShortClientToServerCommandResult result = pClient.SendToServerCommand(cmd);
			if (result.getResult() != 0)
			{
				// On failure only the code and error text are kept; the result object is not
				// stored, so readers must check the code before calling getResult().
				internalRet.setIResult(result.getResult());
				internalRet.setStrErrorInfo(result.getErrorInfo());
			}
			else
			{
				internalRet.setIResult(result.getResult());
				// The raw result is stored only on success; FormatMSMTMessageRet and
				// FormatMSBillRet read the reply buffer from it.
				internalRet.setResult(result);
			}
		}
		else
		{
			internalRet.setIResult(CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_MARSHAL_MESSAGE_ERROR);
			internalRet.setStrErrorInfo(CMSLongConnectionAPIErrorInfo.getErrorDescription(CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_MARSHAL_MESSAGE_ERROR));
		}
		return internalRet;
	}

	private CMSMTMessageRet DisposeMTMessage(CMSMTMessage command,ByteBuffer buffer,int lengthOfBuffer)
	{
		// Builds the send-message request around a content buffer the callers have already
		// prepared: marshalled SMS bytes or UTF-8 MMS XML.
		CPartnerAccessProtocolSendMessage protocol = new CPartnerAccessProtocolSendMessage();
		CMSMTMessageRet ret = new CMSMTMessageRet();
		try
		{
			protocol.pProtocol.bMediaType = command.bMediaType;
			protocol.pProtocol.strBusinessCode = command.strBusinessCode;
			protocol.pProtocol.strDesMsisdn = command.strDesMsisdn;
			protocol.pProtocol.strFeeMsisdn = command.strFeeMsisdn;
			protocol.pProtocol.strLinkId = command.strLinkId;
			protocol.pProtocol.strLongCode = command.strLongCode;
			protocol.pProtocol.strServiceCode = command.strServiceCode;
			protocol.pProtocol.strSendTime = command.strSendTime;
			// The TLV reference is assigned as is, so the protocol body and the caller's command
			// refer to the same object.
			protocol.pProtocol.tlv = command.tlv;
			
			// Content buffer and length are set together; the length comes from the caller rather
			// than from the buffer.
			protocol.pProtocol.setBfContent(buffer);
			protocol.pProtocol.setILengthOfContent(lengthOfBuffer);
		}
		catch(Exception e)
		{
			ret.setIResult(CMSShortConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR);
			ret.setStrErrorDescription(CMSShortConnectionAPIErrorInfo.getErrorDescription(CMSShortConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR) + " \n错误堆栈:" + ExceptionToString.getExString(e));
			return ret;
		}
		
		CMSShortConnectionInternalRet internalRet = SendToServerCommand(protocol,CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_SEND_MESSAGE,command.getContext());
		return FormatMSMTMessageRet(internalRet);
	}
	/**
	 * Returns whether the content could be put into byte form, and always writes bsContent and its
	 * length back into the argument.
	 */
	private boolean DisposeShortMessageContentFormat(CPartnerAccessProtocolShortMessageProperty objShortMessage)
	{
		// The empty array and true are the results kept when strContent is null: the body becomes
		// zero bytes, and the call still succeeds.
		byte[] bsContent = new byte[0];
		int nLen = 0;
		boolean bState = true;
		// Text is encoded only for content types 0, 8 and 15, and only when no bytes were
		// supplied; any other type, or supplied bytes, goes to the else branch.
		if ((objShortMessage.getBContentType() == 0 || objShortMessage.getBContentType() == 8 || objShortMessage.getBContentType() == 15) && objShortMessage.getBsContent() == null)
		{
			//根据不同的信息格式转为为缓冲
			if (objShortMessage.getBContentType() == 0)
			{
				//英文短信直接转成byte[]
				try
				{
					// For type 0 a null strContent keeps the empty array; "Hi" becomes 2 bytes and
					// "你好" becomes 6.
					bsContent = objShortMessage.getStrContent() == null ? bsContent:objShortMessage.getStrContent().getBytes("UTF-8");
					nLen = bsContent.length;
				} catch (UnsupportedEncodingException e)
				{
					bState = false;
					e.printStackTrace();
				}
			} else if (objShortMessage.getBContentType() == 8)
			{
				//短信内容转成 unicode数据格式的byte[]
				try
				{
					// UnicodeBigUnmarked is UTF-16 big-endian without a byte-order mark, two bytes
					// per basic character: "Hi" becomes 4 bytes.
					bsContent = objShortMessage.getStrContent() == null ? bsContent:objShortMessage.getStrContent().getBytes("UnicodeBigUnmarked");
					nLen = bsContent.length;
				} catch (UnsupportedEncodingException e)
				{
					bState = false;
					e.printStackTrace();
				}
			} else if (objShortMessage.getBContentType() == 15)
			{
				//短信内容转成 GBK数据格式的byte[]
				try
				{
					// GBK takes two bytes per Chinese character and one per ASCII character, so
					// "你好" gives 4 bytes here while UTF-8 gives 6.
					bsContent = objShortMessage.getStrContent() == null ? bsContent:objShortMessage.getStrContent().getBytes("GBK");
					nLen = bsContent.length;
				} catch (UnsupportedEncodingException e)
				{
					bState = false;
					e.printStackTrace();
				}
			}
			
		} else
		{
			try
			{
				// For another content type with no bytes supplied, bsContent is null here; reading
				// its length throws, and the method returns false.
				bsContent = objShortMessage.getBsContent();
				nLen = bsContent.length;
			} catch (Exception e)
			{
				bState = false;
				e.printStackTrace();
			}
		}
		// Written back even on failure, so the caller's property holds the last computed bytes,
		// which may be null.
		objShortMessage.setBsContent(bsContent);
		// The length is narrowed to a byte, so only the low eight bits of nLen are stored; a
		// 10-byte body is stored as 10.
		objShortMessage.setBLengthOfContent((byte) nLen);

		return bState;
	}

	/**
	 * Used by the request-style commands; only the code and error text are copied, and the reply
	 * buffer is not read.
	 */
	private CMSShortConnectionRequestRet FormatMSRequestRet(CMSShortConnectionInternalRet internalRet)
	{
		CMSShortConnectionRequestRet result = new CMSShortConnectionRequestRet();
		result.setIResult(internalRet.getIResult());
		result.setStrErrorInfo(internalRet.getStrErrorInfo());
		return result;
	}
	
	/**
	 * Success takes two steps: the send must return 0 and the reply must unmarshal, and only then
	 * are message id and fees filled in.
	 */
	private CMSMTMessageRet FormatMSMTMessageRet(CMSShortConnectionInternalRet internalRet)
	{
		CMSMTMessageRet result = new CMSMTMessageRet();
		
		if (internalRet.getIResult() != 0)
		{
			result.setIResult(internalRet.getIResult());
			result.setStrErrorDescription(internalRet.getStrErrorInfo());
		}
		else
		{
			CPartnerAccessProtocolSendMessageRet objProtocol = new CPartnerAccessProtocolSendMessageRet();
			// The reply buffer's limit is passed as the byte count to unmarshal, together with the
			// buffer itself.
			int iState = objProtocol.unmarshalMessage(internalRet.getResult().getCommandResult().limit(), internalRet.getResult().getCommandResult());
			if (iState != 0)
			{
		    	// An unmarshal failure replaces the zero send code with UNMARSHAL_MESSAGE_ERROR,
		    	// so a zero result always comes with an unmarshalled reply.
		    	result.setIResult(CMSShortConnectionAPIErrorInfo.UNMARSHAL_MESSAGE_ERROR);
				result.setStrErrorDescription(CMSShortConnectionAPIErrorInfo.getErrorDescription(CMSShortConnectionAPIErrorInfo.UNMARSHAL_MESSAGE_ERROR));
			}else{
				// The zero send code is kept as the result alongside the fields parsed from the
				// reply.
				result.setIResult(internalRet.getIResult());
				result.setStrMessageId(objProtocol.pProtocol.getStrMessageId());
				result.setIChannelFee(objProtocol.pProtocol.getIChannelFee());
				result.setIInformationFee(objProtocol.pProtocol.getIInformationFee());
			}
		}
		
		return result;
	}
	/**
	 * Same two-step check as FormatMSMTMessageRet, returning the bill id instead of message id and
	 * fees.
	 */
	private CMSBillRet FormatMSBillRet(CMSShortConnectionInternalRet internalRet)
	{
		CMSBillRet result = new CMSBillRet();
		if (internalRet.getIResult() != 0)
		{
			result.setIResult(internalRet.getIResult());
			result.setStrErrorInfo(internalRet.getStrErrorInfo());
		}
		else
		{
			CPartnerAccessProtocolSendBillRet  objProtocol = new CPartnerAccessProtocolSendBillRet();
			int iState = objProtocol.unmarshalMessage(internalRet.getResult().getCommandResult().limit(), internalRet.getResult().getCommandResult());
			if (iState != 0)
			{
		    	result.setIResult(CMSShortConnectionAPIErrorInfo.UNMARSHAL_MESSAGE_ERROR);
				result.setStrErrorInfo(CMSShortConnectionAPIErrorInfo.getErrorDescription(CMSShortConnectionAPIErrorInfo.UNMARSHAL_MESSAGE_ERROR));
			}else{
				result.setIResult(internalRet.getIResult());
				result.setStrBillId(objProtocol.pProtocol.getStrBillId());
			}
		}
		
		return result;
	}

	/**
	 * Reads the id from pClient rather than from g_iClientId.
	 */
	public int getClientId()
	{
		return pClient.getClientId();
	}
}
