/*
 * Wraps a TCP simple client as a partner-side messaging API. start copies parameters, given
 * directly or read from a configuration section, into the client and registers this object as the
 * client's event handler. The outbound MS* calls copy caller fields into a partner-access protocol
 * object, marshal it and send it with a command id and the caller's context. The server's answer
 * returns through OnTCPSimpleClientFromServerCommandResult, keyed on that id, and goes to the
 * IMSLongConnectionAPIEvent sink. Inbound MO messages, status reports and subscriber notifications
 * are unmarshalled and forwarded the same way, and the application answers them with
 * MSSetCommandDisposeResult; a status manager gates start, stop and message sending.
 */
package com.welrarix.vas.msplatform.api.partner;

import com.welrarix.base.communication.common.command.CTCPSimpleMessageManageProperty;
import com.welrarix.base.communication.common.command.CTCPSimpleMessageManageRetProperty;
import com.welrarix.base.communication.common.command.CTCPSimpleMessageXMLCommandProperty;
import com.welrarix.base.communication.common.command.CTCPSimpleMessageXMLCommandRetProperty;
import com.welrarix.base.communication.tcpsimpleclient.CTCPSimpleClient;
import com.welrarix.base.communication.tcpsimpleclient.CTCPSimpleClientStartParameter;
import com.welrarix.base.communication.tcpsimpleclient.ITCPSimpleClientEvent;
import com.welrarix.base.communication.tcpsimpleclient.protocol.CTCPSimpleClientToServerCommand;
import com.welrarix.base.communication.tcpsimpleclient.protocol.CTCPSimpleClientToServerCommandResult;
import com.welrarix.base.util.CServiceStatusManager;
import com.welrarix.base.util.CServiceStatusManagerBean;
import com.welrarix.common.ConfigurationFile;
import com.welrarix.vas.msplatform.api.partner.command.CMSActiveSubscribeCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSAddBlackMsisdnCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSAddWhiteMsisdnCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSBillRet;
import com.welrarix.vas.msplatform.api.partner.command.CMSCommandContext;
import com.welrarix.vas.msplatform.api.partner.command.CMSDeleteBlackMsisdnCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSDeleteWhiteMsisdnCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSMOMessage;
import com.welrarix.vas.msplatform.api.partner.command.CMSMTMessage;
import com.welrarix.vas.msplatform.api.partner.command.CMSMTMessageRet;
import com.welrarix.vas.msplatform.api.partner.command.CMSManageCommandRet;
import com.welrarix.vas.msplatform.api.partner.command.CMSMessageManageCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSPauseSubscribeCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSQueryBlackMsisdnCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSQueryWhiteMsisdnCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSRequestCancelAllCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSRequestCancelCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSRequestRet;
import com.welrarix.vas.msplatform.api.partner.command.CMSRequestSubscribeCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSSYNCancelCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSSYNSubscribeCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSSendBillCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSShortMessage;
import com.welrarix.vas.msplatform.api.partner.command.CMSStatusReport;
import com.welrarix.vas.msplatform.api.partner.command.CMSSubscriberNotify;
import com.welrarix.vas.msplatform.common.CConstantDefine;
import com.welrarix.vas.msplatform.common.CMSLongConnectionAPIErrorInfo;
import com.welrarix.vas.msplatform.common.CMSShortConnectionAPIErrorInfo;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocol;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolActiveSubscribe;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolAddBlackMsisdn;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolAddWhiteMsisdn;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolDeleteBlackMsisdn;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolDeleteWhiteMsisdn;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolMOMessage;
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
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolStatusReport;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolSubscriberNotify;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolType;
import com.welrarix.vas.msplatform.common.partnerprotocol.mms.CMSMultimediaMessage;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

import org.apache.commons.beanutils.BeanUtils;

/**
 * Implements ITCPSimpleClientEvent, so pClient calls back into this object for results, inbound
 * commands and connection events. Every callback that forwards anything goes through pEvent, which
 * start assigns before it starts the client.
 */
public class CMSLongConnectionAPI implements ITCPSimpleClientEvent {
	
	/**
	 * Created once in the constructor and kept for the object's lifetime; start and _stop start
	 * and stop this same instance rather than building a new client.
	 */
	public CTCPSimpleClient pClient = null;
	/**
	 * Application callback sink. start assigns it only after the status change to 1 and the null
	 * check both pass, and every forwarding callback below reads it.
	 */
	private IMSLongConnectionAPIEvent pEvent;
	/**
	 * Holds the service state as this class sets it: 1 while start runs, 2 once the client is up,
	 * 3 while stop runs and 0 after _stop. MSSendShortMessage and SendMultimediaMessage refuse to
	 * send unless the state is 2.
	 */
	private CServiceStatusManager objServiceStatusManager;
	
	/**
	 * Creates only the client and the status manager; no connection exists until start succeeds.
	 */
	public CMSLongConnectionAPI(){
		pClient = new CTCPSimpleClient();
		objServiceStatusManager = new CServiceStatusManager();
	}
	
	
	/**
	 * 客户端建立连接初始化
	 * @param inputEvent 回调接口
	 * @param startParameter 初始化参数
	 * @return 成功或失败码
	 */
	public int start(IMSLongConnectionAPIEvent inputEvent, CMSAPIStartParameter startParameter) {

		// Requests state 1 before anything else. If the status manager refuses (flag false), start
		// returns at once without touching pEvent or the client, so the manager's own transition
		// rules decide whether start may proceed.
		CServiceStatusManagerBean statusmanager = objServiceStatusManager.setSetServiceStatus(1);
		if (statusmanager.getFlag() == false) {
			return CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_SETSTATUS_ERROR;
		}

		// The state is already 1 at this point, so a null sink goes through _stop, which stops the
		// client and resets the state to 0 before the error code is returned.
		if (inputEvent == null) {
			_stop();
			return CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_EVENT_INTERFACE_NULL;
		}

		pEvent = inputEvent;

		// The client has its own parameter bean; startParameter is translated into it instead of
		// being passed through.
		CTCPSimpleClientStartParameter pInputStartParameter = new CTCPSimpleClientStartParameter();
		try {
			// amendData runs before the copy, so its adjustments to startParameter are what
			// BeanUtils copies. A null startParameter throws NullPointerException here and ends in
			// the catch below, which yields the copy error code.
			startParameter.amendData();
			// BeanUtils.copyProperties(dest, orig) copies each readable property of startParameter
			// into the writable property of the same name on pInputStartParameter. Names with no
			// match on the destination are skipped.
			BeanUtils.copyProperties(pInputStartParameter, startParameter);
			
			// Set after the copy, so the client IP takes whatever local IP value the copy placed
			// in the client's parameters.
			pInputStartParameter.setClientIp(pInputStartParameter.getLocalIP());
			// Registers this object, not the caller's sink, as the client's event handler, so
			// every client event passes through the translation methods below before it reaches
			// pEvent.
			pInputStartParameter.setSimpleClientEvent(this);

			// The active-test interval and the login timeout are fixed at 20 seconds and override
			// any value the copy brought in.
			pInputStartParameter.setSecondsofActiveTest(20);
			pInputStartParameter.setSecondsOfLoginTimeout(20);
		} catch (Exception e) {
			_stop();
			return CMSLongConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR;
		}
		// pClient.start returns 0 on success. Any other value stops the client and resets the
		// state to 0 before the start error code is returned.
		int iState = pClient.start(pInputStartParameter);
		if (iState != 0) {
			_stop();
			return CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_START_SIMPLECLIENT_ERROR;
		}
		// Only now does the state become 2, which the two message-sending methods test; the return
		// value 0 tells the caller that start succeeded.
		objServiceStatusManager.setSetServiceStatus(2);
		return 0;
	}
	/**
	 * 客户端建立连接初始化
	 * @param inputEvent 回调接口
	 * @param strConfigurationFilePath 配置文件路径
	 * @param section 配置节名称
	 * @return 成功或失败码
	 */
	public int start(IMSLongConnectionAPIEvent inputEvent, String strConfigurationFilePath, String section) {

		// Each key falls back to the default shown when the section lacks it. For example, a
		// section without iPort connects on port 6000, and every missing string key becomes an
		// empty string.
		ConfigurationFile configurationfile = new ConfigurationFile(strConfigurationFilePath);

		CMSAPIStartParameter startparameter = new CMSAPIStartParameter();

		startparameter.iClientId = configurationfile.getProfileInt(section, "iClientId", 1);
		startparameter.iGroupId = configurationfile.getProfileInt(section, "iGroupId", 1);
		startparameter.iMaxConnections = configurationfile.getProfileInt(section, "iMaxConnections", 1);
		startparameter.iMaxPackageSize = configurationfile.getProfileInt(section, "iMaxPackageSize", 102400);
		startparameter.iMaxPendingCommand = configurationfile.getProfileInt(section, "iMaxPendingCommand", 100);
		startparameter.iNumberOfCommunicationMaxThreads = configurationfile.getProfileInt(section, "iNumberOfCommunicationMaxThreads", 1);
		startparameter.iNumberOfCommunicationMinThreads = configurationfile.getProfileInt(section, "iNumberOfCommunicationMinThreads", 1);
		// Both dispose-thread counts default to 0, while the communication thread counts default
		// to 1.
		startparameter.iNumberOfDisposeCommandResultThreads = configurationfile.getProfileInt(section, "iNumberOfDisposeCommandResultThreads", 0);
		startparameter.iNumberOfDisposeCommandThreads = configurationfile.getProfileInt(section, "iNumberOfDisposeCommandThreads", 0);
		startparameter.iPort = configurationfile.getProfileInt(section, "iPort", 6000);
		startparameter.iReceiveRequestBufferSize = configurationfile.getProfileInt(section, "iReceiveRequestBufferSize", 1024);
		startparameter.iServiceId = configurationfile.getProfileInt(section, "iServiceId", 1);
		startparameter.strClientName = configurationfile.getProfileString(section, "strClientName", "");
		startparameter.strLocalIP = configurationfile.getProfileString(section, "strLocalIP", "");
		startparameter.strPasword = configurationfile.getProfileString(section, "strPasword", "");
		startparameter.strRelativeLogPath = configurationfile.getProfileString(section, "strRelativeLogPath", "");
		startparameter.strLogFilePrefixName = configurationfile.getProfileString(section, "strLogFilePrefixName", "");
		startparameter.strLogFileSuffixName = configurationfile.getProfileString(section, "strLogFileSuffixName", "");
		startparameter.strServerIP = configurationfile.getProfileString(section, "strServerIP", "");

		// Delegates to the parameter-object overload, so status handling, error codes and cleanup
		// are the same for both forms of start.
		return start(inputEvent, startparameter);
	}
	/**
	 * 停止服务
	 * @return Zero is successful; The function return a nozero , error otherwise. 
	 */
	public int stop(){
		// Requests state 3 first. If the status manager refuses, the client is left running and
		// the status error code is returned.
		CServiceStatusManagerBean statusmanager = objServiceStatusManager.setSetServiceStatus(3);
		if (statusmanager.getFlag() == false) {
			return CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_SETSTATUS_ERROR;
		} else {
			// With state 3 accepted, _stop stops the client and moves the state to 0.
			_stop();
			return 0;
		}
	}
	/**
	 * 停止服务
	 */
	private void _stop() {
		// Also called on each failure path of start, where the client may never have started. The
		// state is reset to 0 afterwards in every case.
		pClient.Stop();
		objServiceStatusManager.setSetServiceStatus(0);
	}

	/**
	 * 报告命令处理结果
  	 * @param iContextId 命令的上下文，同OnMSLongConnectionAPIEvent_ReceiveXXXXXX中的context变量
  	 * @param iErrorCode 错误码
	 */
	public void SendToServerErrorCommandRet(int iContextId, int iErrorCode) {
		// Public form for the application: it looks up the text for iErrorCode in
		// CMSLongConnectionAPIErrorInfo, so callers pass only the code. MSSetCommandDisposeResult
		// is the variant that takes caller-supplied text.
		String strErrorDescrption = CMSLongConnectionAPIErrorInfo.getErrorDescription(iErrorCode);
		SendToServerErrorCommandRet(iContextId, iErrorCode, strErrorDescrption);
	}
	/**
	 * 向服务器报告命令处理失败结果
	 */
	private void SendToServerErrorCommandRet(int iContextId, int iErrorCode, String strErrorDescription) {
		// The result carries only context id, result code and error text; the context id ties it
		// to the inbound server command being answered.
		CTCPSimpleClientToServerCommandResult pCommandResult = new CTCPSimpleClientToServerCommandResult();
		pCommandResult.setContextId(iContextId);
		pCommandResult.setResult(iErrorCode);
		pCommandResult.setErrorInfo(strErrorDescription);
		
		pClient.SendToServerCommandResult(pCommandResult);
	}
	/**
	 * 向服务器报告命令处理成功结果
  	 * @param iContextId 命令的上下文，同OnMSLongConnectionAPIEvent_ReceiveXXXXXX中的context变量
	 */
	private void SendToServerSuccessCommandRet(int iContextId) {
		// Sets no result code or error text, so both keep whatever values a new
		// CTCPSimpleClientToServerCommandResult starts with. MSSetCommandDisposeResult uses this
		// path for code 0.
		CTCPSimpleClientToServerCommandResult pCommandResult = new CTCPSimpleClientToServerCommandResult();
		pCommandResult.setContextId(iContextId);

		pClient.SendToServerCommandResult(pCommandResult);
	}
	/* (non-Javadoc)
	 *返回上行命令的处理结果信息
	 */
	public void OnTCPSimpleClientFromServerCommandResult(int serviceId,CTCPSimpleClientToServerCommandResult commandResult) {
		// Dispatches on the result's command id. SendToServerCommand sends each request with one
		// of these same ids, so each case maps a request type to its ...Ret callback. An id with
		// no case here produces no callback at all.
		switch (commandResult.getCommandId()) {
		case CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_ADD_BLACK_MSISDN:// 添加黑名单指令返回
		{
			// The subscription and black/white-list results all share this shape: context id,
			// result code, additional data and error text are copied as received into a
			// CMSRequestRet, and the service id comes from the callback argument.
			CMSRequestRet ret = new CMSRequestRet();
			ret.setIServiceId(serviceId);
			ret.iContextId = commandResult.iContextId;
			ret.iResult = commandResult.iResult;
			ret.pAdditionalData = commandResult.additionalData;
			ret.strErrorInfo = commandResult.strErrorInfo;
			pEvent.OnMSLongConnectionAPIEvent_AddBlackMsisdnRet(ret);
			break;
		}
		case CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_DELETE_BLACK_MSISDN:// 删除黑名单指令返回
		{
			CMSRequestRet ret = new CMSRequestRet();
			ret.setIServiceId(serviceId);
			ret.iContextId = commandResult.iContextId;
			ret.iResult = commandResult.iResult;
			ret.pAdditionalData = commandResult.additionalData;
			ret.strErrorInfo = commandResult.strErrorInfo;
			pEvent.OnMSLongConnectionAPIEvent_DeleteBlackMsisdnRet(ret);
			break;
		}
		case CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_QUERY_BLACK_MSISDN:// 查询黑名单指令返回
		{
			CMSRequestRet ret = new CMSRequestRet();
			ret.setIServiceId(serviceId);
			ret.iContextId = commandResult.iContextId;
			ret.iResult = commandResult.iResult;
			ret.pAdditionalData = commandResult.additionalData;
			ret.strErrorInfo = commandResult.strErrorInfo;
			pEvent.OnMSLongConnectionAPIEvent_QueryBlackMsisdnRet(ret);
			break;
		}
		case CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_REQUEST_SUBSCRIBE:// 请求订购指令返回
		{
			CMSRequestRet ret = new CMSRequestRet();
			ret.setIServiceId(serviceId);
			ret.iContextId = commandResult.iContextId;
			ret.iResult = commandResult.iResult;
			ret.pAdditionalData = commandResult.additionalData;
			ret.strErrorInfo = commandResult.strErrorInfo;
			pEvent.OnMSLongConnectionAPIEvent_RequestSubscribeRet(ret);
			break;
		}
		// MSSYNSubscribe, MSActiveSubscribe, MSPauseSubscribe and MSSYNCancel are the requests
		// sent with additional data; their results still arrive through this same copy.
		case CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_SYN_SUBSCRIBE:// 同步请求订购指令
		{
			CMSRequestRet ret = new CMSRequestRet();
			ret.setIServiceId(serviceId);
			ret.iContextId = commandResult.iContextId;
			ret.iResult = commandResult.iResult;
			ret.pAdditionalData = commandResult.additionalData;
			ret.strErrorInfo = commandResult.strErrorInfo;
			pEvent.OnMSLongConnectionAPIEvent_SYNSubscribeRet(ret);
			break;
		}
		case CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_ACTIVE_SUBSCRIBE:// 主动订购指令
		{
			CMSRequestRet ret = new CMSRequestRet();
			ret.setIServiceId(serviceId);
			ret.iContextId = commandResult.iContextId;
			ret.iResult = commandResult.iResult;
			ret.pAdditionalData = commandResult.additionalData;
			ret.strErrorInfo = commandResult.strErrorInfo;
			pEvent.OnMSLongConnectionAPIEvent_ActiveSubscribeRet(ret);
			break;
		}
		case CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_PAUSE_SUBSCRIBE:// 暂停订购指令
		{
			CMSRequestRet ret = new CMSRequestRet();
			ret.setIServiceId(serviceId);
			ret.iContextId = commandResult.iContextId;
			ret.iResult = commandResult.iResult;
			ret.pAdditionalData = commandResult.additionalData;
			ret.strErrorInfo = commandResult.strErrorInfo;
			pEvent.OnMSLongConnectionAPIEvent_PauseSubscribeRet(ret);
			break;
		}
		case CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_REQUEST_CANCEL:// 请求退订指令
		{
			CMSRequestRet ret = new CMSRequestRet();
			ret.setIServiceId(serviceId);
			ret.iContextId = commandResult.iContextId;
			ret.iResult = commandResult.iResult;
			ret.pAdditionalData = commandResult.additionalData;
			ret.strErrorInfo = commandResult.strErrorInfo;
			pEvent.OnMSLongConnectionAPIEvent_RequestCancelRet(ret);
			break;
		}
		case CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_REQUEST_CANCEL_ALL:// 全退订指令
		{
			CMSRequestRet ret = new CMSRequestRet();
			ret.setIServiceId(serviceId);
			ret.iContextId = commandResult.iContextId;
			ret.iResult = commandResult.iResult;
			ret.pAdditionalData = commandResult.additionalData;
			ret.strErrorInfo = commandResult.strErrorInfo;
			pEvent.OnMSLongConnectionAPIEvent_RequestCancelAllRet(ret);
			break;
		}
		case CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_SYN_CANCEL:// 同步请求退订指令
		{
			CMSRequestRet ret = new CMSRequestRet();
			ret.setIServiceId(serviceId);
			ret.iContextId = commandResult.iContextId;
			ret.iResult = commandResult.iResult;
			ret.pAdditionalData = commandResult.additionalData;
			ret.strErrorInfo = commandResult.strErrorInfo;
			pEvent.OnMSLongConnectionAPIEvent_SYNCancelRet(ret);
			break;
		}

		case CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_SEND_MESSAGE:// 发送消息指令
		{
			// Message results differ from the others: a body is decoded only when the server's
			// code is 0, to supply the message id and fees.
			CMSMTMessageRet messageRet = new CMSMTMessageRet();
			messageRet.setIResult(commandResult.getResult());
			messageRet.setIServiceId(serviceId);
			messageRet.setIContextId(commandResult.getContextId());
			// Decodes the result buffer with CPartnerAccessProtocolSendMessageRet. A decode
			// failure replaces the result with the decode's own nonzero code and description, so
			// the sink sees a failure even though the server reported 0.
			if (messageRet.getIResult() == 0) {
				CPartnerAccessProtocolSendMessageRet objProtocol = new CPartnerAccessProtocolSendMessageRet();
				int iState = objProtocol.unmarshalMessage(commandResult.getLengthOfCommandResult(),commandResult.getCommandResultBuffer());
				if (iState != 0) {
					messageRet.setIResult(iState);
					messageRet.setStrErrorDescription(CMSLongConnectionAPIErrorInfo.getErrorDescription(iState));
				} else {
					// Message id, channel fee and information fee are set only on a fully
					// successful result; on failure they keep the defaults of a new
					// CMSMTMessageRet.
					messageRet.setStrMessageId(objProtocol.pProtocol.getStrMessageId());
					messageRet.setIChannelFee(objProtocol.pProtocol.getIChannelFee());
					messageRet.setIInformationFee(objProtocol.pProtocol.getIInformationFee());
				}
			} else {
				// On a server-side failure nothing is decoded, and the server's error text is
				// passed through unchanged.
				messageRet.setStrErrorDescription(commandResult.getErrorInfo());
			}
			pEvent.OnMSLongConnectionAPIEvent_SendMessageRet(messageRet);
			break;
		}
		case CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_ADD_WHITE_MSISDN:// 添加白名单指令返回
		{
			CMSRequestRet ret = new CMSRequestRet();
			ret.setIServiceId(serviceId);
			ret.iContextId = commandResult.iContextId;
			ret.iResult = commandResult.iResult;
			ret.pAdditionalData = commandResult.additionalData;
			ret.strErrorInfo = commandResult.strErrorInfo;
			pEvent.OnMSLongConnectionAPIEvent_AddWhiteMsisdnRet(ret);
			break;
		}
		case CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_DELETE_WHITE_MSISDN:// 删除白名单指令返回
		{
			CMSRequestRet ret = new CMSRequestRet();
			ret.setIServiceId(serviceId);
			ret.iContextId = commandResult.iContextId;
			ret.iResult = commandResult.iResult;
			ret.pAdditionalData = commandResult.additionalData;
			ret.strErrorInfo = commandResult.strErrorInfo;
			pEvent.OnMSLongConnectionAPIEvent_DeleteWhiteMsisdnRet(ret);
			break;
		}
		case CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_QUERY_WHITE_MSISDN:// 查询白名单指令返回
		{
			CMSRequestRet ret = new CMSRequestRet();
			ret.setIServiceId(serviceId);
			ret.iContextId = commandResult.iContextId;
			ret.iResult = commandResult.iResult;
			ret.pAdditionalData = commandResult.additionalData;
			ret.strErrorInfo = commandResult.strErrorInfo;
			pEvent.OnMSLongConnectionAPIEvent_QueryWhiteMsisdnRet(ret);
			break;
		}

		case CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_SEND_BILL:// 发送账单指令
		{
			// Bill results follow the message pattern, except that a decode failure is reported
			// with the fixed UNMARSHAL_MESSAGE_ERROR code from CMSShortConnectionAPIErrorInfo
			// rather than the decode's own code.
			CMSBillRet ret = new CMSBillRet();
			ret.setIResult(commandResult.getResult());
			ret.setIServiceId(serviceId);
			ret.setIContextId(commandResult.getContextId());
			if (ret.getIResult() != 0) {
				ret.setStrErrorInfo(commandResult.getErrorInfo());
			}else{
				CPartnerAccessProtocolSendBillRet objProtocol = new CPartnerAccessProtocolSendBillRet();
				int iState = objProtocol.unmarshalMessage(commandResult.getLengthOfCommandResult(),commandResult.getCommandResultBuffer());
				if (iState != 0) {
					ret.setIResult(CMSShortConnectionAPIErrorInfo.UNMARSHAL_MESSAGE_ERROR);
					ret.setStrErrorInfo(CMSShortConnectionAPIErrorInfo.getErrorDescription(CMSShortConnectionAPIErrorInfo.UNMARSHAL_MESSAGE_ERROR));
				}else{
					// iState is 0 here, so this restates success before the bill id is copied from
					// the decoded body.
					ret.setIResult(iState);
					ret.setStrBillId(objProtocol.pProtocol.getStrBillId());
				}
			}
			pEvent.OnMSLongConnectionAPIEvent_SendBillRet(ret);
			break;
		}
		}
	}
	/* (non-Javadoc)
	 *返回上行XML命令的处理结果信息
	 */
	public void OnTCPSimpleClientFromServerXMLCommandResult(int serviceId,CTCPSimpleMessageXMLCommandRetProperty ret) {
		
	}
	/* (non-Javadoc)
	 *接收XML下发命令事件
	 */
	public void OnTCPSimpleClientFromServerXMLCommand(int serviceId,CTCPSimpleMessageXMLCommandProperty messageXMLCommandProperty) {
	
	}
	/* (non-Javadoc)
	 *接收下发命令包括MO、SmsReport等相关通知
	 */
	public void OnTCPSimpleClientFromServerCommand(int serviceId,CTCPSimpleClientToServerCommand pCommand) {
		// Only MO messages, status reports and subscriber notifications are handled. Any other
		// inbound command id gets neither a sink callback nor a result from this class.
		switch(pCommand.getCommandId()){
		case CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_SEND_COMMAND_TYPE_MOMESSAGE:
			this.DisposeMOMessage(serviceId, pCommand);
			break;
		case CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_SEND_COMMAND_TYPE_STATUSREPORT:
			this.DisposeReceiveStatusReport(serviceId, pCommand);
			break;
		case CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_SEND_COMMAND_TYPE_SUBSCRIBER_NOTIFY:
			this.DisposeReceiveSubscribeNotify(serviceId, pCommand);
			break;
		}
	}
	/* (non-Javadoc)
	 * 管理命令返回
	 */
	public void OnTCPSimpleClientFromServerManageCommandResult(int serviceId,CTCPSimpleMessageManageRetProperty ret) {
		// Manage results always pass on the additional information; error text is copied only when
		// the result code is nonzero.
		CMSManageCommandRet commandRet = new CMSManageCommandRet();
		commandRet.setIContextId(ret.getContextId());
		commandRet.setIResult(ret.getResult());
		commandRet.setIServiceId(serviceId);
		commandRet.setStrAdditionalInformation(ret.getAdditionalInformation());
		if (commandRet.getIResult() != 0) {
			commandRet.setStrErrorInfo(ret.getErrorInfo());
		}

		pEvent.OnMSLongConnectionAPIEvent_ManageCommandRet(commandRet);
	}
	/* (non-Javadoc)
	 * 连接状态通知
	 */
	public void OnTCPSimpleClientConnectStatusNotify(int serviceId,int emAction, int result, String strDescription) {
		// emAction is not passed on; the sink receives only the service id, the result and the
		// description.
		pEvent.OnMSLongConnectionAPIEvent_ConnectStatusNotify(serviceId,result,strDescription);
	}

	/* (non-Javadoc)
	 * 接收定时事件
	 */
	public void OnTCPSimpleClientTimer(int iServiceId) {
		// The timer, connection-created and all-connections-closed events are forwarded to the
		// sink unchanged, with only the service id.
		pEvent.OnMSLongConnectionAPIEvent_Timer(iServiceId);
	}
	/* (non-Javadoc)
	 * 创建连接时产生该事件
	 */
	public void OnTCPSimpleClientCreateConnections(int serviceId) {
		pEvent.OnMSLongConnectionAPIEvent_CreateConnection(serviceId);
	}
	/* (non-Javadoc)
	 * 关闭所有连接时产生该事件
	 */
	public void OnTCPSimpleClientCloseAllConnections(int serviceId) {
		pEvent.OnMSLongConnectionAPIEvent_CloseAllConnections(serviceId);
	}
	/* (non-Javadoc)
	 * 连接数发生变化事件
	 */
	public void OnTCPSimpleClientNumberOfConnectionsChanged(int serviceId, int numberOfConnections) {

	}
	/* (non-Javadoc)
	 * 内部错误
	 */
	public void OnTCPSimpleClientInnerError(int serviceId, int errorCode,String errorInfo) {

	}
	
	
	/**
	 * 发送指令
	 * @param pProtocol
	 * @param iCommandId
	 * @param context
	 * @return
	 */
	private int SendToServerCommand(CPartnerAccessProtocol pProtocol,int iCommandId, CMSCommandContext context) {
		// Overload for commands that carry no additional data; it passes null.
		return SendToServerCommand(pProtocol, iCommandId, context,null);
	}
	/**
	 * 发送指令
	 * @param pProtocol
	 * @param iCommandId
	 * @param context
	 * @param additionalData
	 * @return
	 */
	private int SendToServerCommand(CPartnerAccessProtocol pProtocol,int iCommandId, CMSCommandContext context,Object additionalData) {
		// Marshalling fills pProtocol.buffer and nLengthOfBuffer, which are read only after a zero
		// result. Any nonzero result becomes the generic marshal error code, so the specific code
		// is not returned.
		int iState = pProtocol.marshalMessage();
		if (iState == 0) {
			CTCPSimpleClientToServerCommand cmd = new CTCPSimpleClientToServerCommand();
			pClient.getPStartParameter().getClientId();
			cmd.setCommandBuffer(pProtocol.buffer);
			cmd.setCommandId(iCommandId);
			// Context id, proxy client id and timeout come from the caller's CMSCommandContext,
			// and a null context throws here. The result callbacks copy each result's context id
			// into the Ret object, which lets a caller pair a result with its request.
			cmd.setContextId(context.getIContextId());
			cmd.setLengthOfCommand(pProtocol.nLengthOfBuffer);
			cmd.setProxyClientId(context.getIProxyClientId());
			cmd.setSecondsOfTimeout(context.getSSecondsOfTimeout());
			cmd.setAdditionalData(additionalData);
			// 超过256字节的指令压缩发送
			if (256 < cmd.iLengthOfCommand) {
				cmd.setZipFlag((byte)1);
			}
			// Returns the client's immediate send code; the server's answer arrives later through
			// OnTCPSimpleClientFromServerCommandResult.
			return pClient.SendToServerCommand(cmd);
		}
		return CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_MARSHAL_MESSAGE_ERROR;
	}
	/**
	 * 添加黑名单号码
	 * @param command
	 * @return
	 */
	public int MSAddBlackMsisdn(CMSAddBlackMsisdnCommand command) {
		// Each field copy sits in a try block. With a null command the first field access throws
		// NullPointerException, which becomes a copy error code instead of propagating.
		CPartnerAccessProtocolAddBlackMsisdn protocol = new CPartnerAccessProtocolAddBlackMsisdn();
		try {
			protocol.pProtocol.bBlackMsisdnType = command.bBlackMsisdnType;
			protocol.pProtocol.strMsisdn = command.strMsisdn;
			protocol.pProtocol.strParameter = command.strParameter;
			protocol.pProtocol.strRemark = command.strRemark;
		} catch (Exception e) {
			return CMSShortConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR;
		}

		// Sent without additional data; the answer reaches the sink through
		// OnMSLongConnectionAPIEvent_AddBlackMsisdnRet.
		return this.SendToServerCommand(protocol,CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_ADD_BLACK_MSISDN,command.getContext());
	}
	/**
	 * 删除黑名单号码
	 * @param command
	 * @return
	 */
	public int MSDeleteBlackMsisdn( CMSDeleteBlackMsisdnCommand command) {
		// Copies the same four fields as the add operation; the answer reaches the sink through
		// OnMSLongConnectionAPIEvent_DeleteBlackMsisdnRet.
		CPartnerAccessProtocolDeleteBlackMsisdn protocol = new CPartnerAccessProtocolDeleteBlackMsisdn();

		try {
			protocol.pProtocol.bBlackMsisdnType = command.bBlackMsisdnType;
			protocol.pProtocol.strMsisdn = command.strMsisdn;
			protocol.pProtocol.strParameter = command.strParameter;
			protocol.pProtocol.strRemark = command.strRemark;
		} catch (Exception e) {
			return CMSLongConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR;
		}
		return this.SendToServerCommand(protocol, CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_DELETE_BLACK_MSISDN, command.getContext());
	}
	/**
	 * 查询黑名单号码
	 * @param command
	 * @return
	 */
	public int MSQueryBlackMsisdn(CMSQueryBlackMsisdnCommand command) {
		// The black-list query sends type, number and parameter but no remark; the answer, with
		// any data in the result's additional data, reaches
		// OnMSLongConnectionAPIEvent_QueryBlackMsisdnRet.
		CPartnerAccessProtocolQueryBlackMsisdn protocol = new CPartnerAccessProtocolQueryBlackMsisdn();

		try {
			protocol.pProtocol.bBlackMsisdnType = command.bBlackMsisdnType;
			protocol.pProtocol.strMsisdn = command.strMsisdn;
			protocol.pProtocol.strParameter = command.strParameter;
		} catch (Exception e) {
			return CMSLongConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR;
		}

		return this.SendToServerCommand(protocol,CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_QUERY_BLACK_MSISDN,command.getContext());
	}
	/**
	 * 添加白名单
	 * @param command
	 * @return
	 */
	public int MSAddWhiteMsisdn(CMSAddWhiteMsisdnCommand command) {
		// White-list commands identify the entry by media type, business code, long code, number
		// and service code, unlike the black-list commands, which use a list type and a parameter.
		CPartnerAccessProtocolAddWhiteMsisdn protocol = new CPartnerAccessProtocolAddWhiteMsisdn();

		try {
			protocol.pProtocol.bMediaType = command.bMediaType;
			protocol.pProtocol.strBusinessCode = command.strBusinessCode;
			protocol.pProtocol.strLongCode = command.strLongCode;
			protocol.pProtocol.strMsisdn = command.strMsisdn;
			protocol.pProtocol.strRemark = command.strRemark;
			protocol.pProtocol.strServiceCode = command.strServiceCode;
		} catch (Exception e) {
			return CMSLongConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR;
		}

		// The answer reaches the sink through OnMSLongConnectionAPIEvent_AddWhiteMsisdnRet.
		return this.SendToServerCommand(protocol,CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_ADD_WHITE_MSISDN,command.getContext());
	}
	/**
	 * 删除白名单
	 * @param command
	 * @return
	 */
	public int MSDeleteWhiteMsisdn(CMSDeleteWhiteMsisdnCommand command) {
		CPartnerAccessProtocolDeleteWhiteMsisdn protocol = new CPartnerAccessProtocolDeleteWhiteMsisdn();

		try {
			protocol.pProtocol.bMediaType = command.bMediaType;
			protocol.pProtocol.strBusinessCode = command.strBusinessCode;
			protocol.pProtocol.strLongCode = command.strLongCode;
			protocol.pProtocol.strMsisdn = command.strMsisdn;
			protocol.pProtocol.strRemark = command.strRemark;
			protocol.pProtocol.strServiceCode = command.strServiceCode;
		} catch (Exception e) {
			return CMSLongConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR;
		}

		// The answer reaches the sink through OnMSLongConnectionAPIEvent_DeleteWhiteMsisdnRet.
		return this.SendToServerCommand(protocol,CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_DELETE_WHITE_MSISDN,command.getContext());
	}
	/**
	 * 查询白名单
	 * @param command
	 * @return
	 */
	public int MSQueryWhiteMsisdn(CMSQueryWhiteMsisdnCommand command) {
		CPartnerAccessProtocolQueryWhiteMsisdn protocol = new CPartnerAccessProtocolQueryWhiteMsisdn();

		try {
			// The query copies the same identifying fields as add and delete but no remark.
			protocol.pProtocol.bMediaType = command.bMediaType;
			protocol.pProtocol.strBusinessCode = command.strBusinessCode;
			protocol.pProtocol.strLongCode = command.strLongCode;
			protocol.pProtocol.strMsisdn = command.strMsisdn;
			protocol.pProtocol.strServiceCode = command.strServiceCode;
		} catch (Exception e) {
			return CMSLongConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR;
		}

		return this.SendToServerCommand(protocol,CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_QUERY_WHITE_MSISDN,command.getContext());
	}
	/**
	 * 发送短信
	 * @param objMTMessage
	 * @param objShortMessage
	 * @return
	 */
	public int MSSendShortMessage(CMSMTMessage objMTMessage, CMSShortMessage objShortMessage) {
		// Unlike the subscription and list commands, message sending first checks that start has
		// completed (state 2).
		if (objServiceStatusManager.getServiceStatus() != 2) {
			return CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_SERVICE_STATUS_NO_STARTED;
		}

		// The MT header's media type must be SMS; MMS content goes through SendMultimediaMessage
		// instead.
		if (objMTMessage.getBMediaType() != CConstantDefine.ENUM_MEDIA_TYPE_SMS) {
			return CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_MEDIA_TYPE_ERROR;
		}
		CPartnerAccessProtocolShortMessageProperty shortMessageProperty = new CPartnerAccessProtocolShortMessageProperty();
		try {
			// Copies the caller's short message into the protocol property. The length copied here
			// is replaced by DisposeShortMessageContentFormat, which recomputes it from the bytes
			// actually sent.
			shortMessageProperty.bContentType = objShortMessage.bContentType;
			shortMessageProperty.bLengthOfContent = objShortMessage.getBLengthOfContent();
			shortMessageProperty.bPKNumber = objShortMessage.bPKNumber;
			shortMessageProperty.bPKTotal = objShortMessage.bPKTotal;
			shortMessageProperty.bsContent = objShortMessage.bsContent;
			shortMessageProperty.bTpPid = objShortMessage.bTpPid;
			shortMessageProperty.bTpUdhi = objShortMessage.bTpUdhi;
			shortMessageProperty.strContent = objShortMessage.strContent;
			shortMessageProperty.bLongSMS = objShortMessage.bLongSMS;
		} catch (Exception e) {
			return CMSLongConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR;
		}
		// Fills bsContent and its length from strContent when no bytes were supplied. A false
		// result stops the send before any marshalling.
		boolean bState = this.DisposeShortMessageContentFormat(shortMessageProperty);
		if (bState == false) {
			return CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_SHORT_MESSAGE_CONTENT_FORMAT_ERRROR;
		}

		// Encoding happens in two levels: the short message is marshalled on its own, and its
		// buffer then becomes the content of the send-message protocol built in DisposeMTMessage.
		CPartnerAccessProtocolShortMessage objShortMessageProtocol = new CPartnerAccessProtocolShortMessage();
		objShortMessageProtocol.pProtocol = shortMessageProperty;
		int iState = objShortMessageProtocol.marshalMessage();
		if (iState != 0) {
			return CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_MARSHAL_MESSAGE_ERROR;
		}

		// The MT header and the encoded short message meet in DisposeMTMessage; its answer comes
		// back through the SEND_MESSAGE result case.
		return this.DisposeMTMessage(objMTMessage, objShortMessageProtocol.buffer, objShortMessageProtocol.nLengthOfBuffer);
	}
	/**
	 * 订购
	 * @param command
	 * @return
	 */
	public int MSRequestSubscribe(CMSRequestSubscribeCommand command) {
		// Subscription requests carry a link id along with number, service and business code. The
		// answer reaches OnMSLongConnectionAPIEvent_RequestSubscribeRet.
		CPartnerAccessProtocolRequestSubscribe protocol = new CPartnerAccessProtocolRequestSubscribe();

		try {
			protocol.pProtocol.bMediaType = command.bMediaType;
			protocol.pProtocol.strBusinessCode = command.strBusinessCode;
			protocol.pProtocol.strLinkId = command.strLinkId;
			protocol.pProtocol.strMsisdn = command.strMsisdn;
			protocol.pProtocol.strServiceCode = command.strServiceCode;
		} catch (Exception e) {
			return CMSLongConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR;
		}

		return this.SendToServerCommand(protocol, CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_REQUEST_SUBSCRIBE, command.getContext());
	}
	/**
	 * 同步订购
	 * @param command
	 * @return
	 */
	public int MSSYNSubscribe(CMSSYNSubscribeCommand command) {
		// The SYN subscribe also carries content, fee code and long code, and its additional data
		// goes into the command.
		CPartnerAccessProtocolSYNSubscribe protocol = new CPartnerAccessProtocolSYNSubscribe();

		try {
			protocol.pProtocol.bMediaType = command.bMediaType;
			protocol.pProtocol.strContent = command.strContent;
			protocol.pProtocol.strFeeCode = command.strFeeCode;
			protocol.pProtocol.strLinkId = command.strLinkId;
			protocol.pProtocol.strLongCode = command.strLongCode;
			protocol.pProtocol.strMsisdn = command.strMsisdn;
			protocol.pProtocol.strServiceCode = command.strServiceCode;
		} catch (Exception e) {
			return CMSLongConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR;
		}

		// Only this method and the active-subscribe, pause and SYN-cancel methods pass the
		// command's additional data into SendToServerCommand; the other request methods send null.
		return this.SendToServerCommand(protocol, CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_SYN_SUBSCRIBE, command.getContext(), command.getAdditionalData());
	}
	/**
	 * 主动订购
	 * @param command
	 * @return
	 */
	public int MSActiveSubscribe(CMSActiveSubscribeCommand command) {
		// Active and pause subscriptions send the same four fields: media type, fee code, number
		// and service code.
		CPartnerAccessProtocolActiveSubscribe protocol = new CPartnerAccessProtocolActiveSubscribe();

		try {
			protocol.pProtocol.bMediaType = command.bMediaType;
			protocol.pProtocol.strFeeCode = command.strFeeCode;
			protocol.pProtocol.strMsisdn = command.strMsisdn;
			protocol.pProtocol.strServiceCode = command.strServiceCode;
		} catch (Exception e) {
			return CMSLongConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR;
		}

		return this.SendToServerCommand(protocol,CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_ACTIVE_SUBSCRIBE,command.getContext(),command.getAdditionalData());
	}
	/**
	 * 暂停订购
	 * @param command
	 * @return
	 */
	public int MSPauseSubscribe(CMSPauseSubscribeCommand command) {
		CPartnerAccessProtocolPauseSubscribe protocol = new CPartnerAccessProtocolPauseSubscribe();

		try {
			protocol.pProtocol.bMediaType = command.bMediaType;
			protocol.pProtocol.strFeeCode = command.strFeeCode;
			protocol.pProtocol.strMsisdn = command.strMsisdn;
			protocol.pProtocol.strServiceCode = command.strServiceCode;
		} catch (Exception e) {
			return CMSLongConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR;
		}
		return this.SendToServerCommand(protocol,CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_PAUSE_SUBSCRIBE,command.getContext(),command.getAdditionalData());
	}
	/**
	 * 请求退订
	 * @param command
	 * @return
	 */
	public int MSRequestCancel(CMSRequestCancelCommand command) {
		// A cancel request names the business code to cancel. MSRequestCancelAll sends only media
		// type, number and service code, with no business code.
		CPartnerAccessProtocolRequestCancel protocol = new CPartnerAccessProtocolRequestCancel();

		try {
			protocol.pProtocol.bMediaType = command.bMediaType;
			protocol.pProtocol.strMsisdn = command.strMsisdn;
			protocol.pProtocol.strServiceCode = command.strServiceCode;
			protocol.pProtocol.strBusinessCode = command.strBusinessCode;
		} catch (Exception e) {
			return CMSLongConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR;
		}

		return this.SendToServerCommand(protocol,CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_REQUEST_CANCEL,command.getContext());
	}
	/**
	 * 同步请求退订
	 * @param command
	 * @return
	 */
	public int MSSYNCancel(CMSSYNCancelCommand command) {
		// The SYN cancel identifies the subscription by fee code instead of business code, and it
		// passes additional data.
		CPartnerAccessProtocolSYNCancel protocol = new CPartnerAccessProtocolSYNCancel();

		try {
			protocol.pProtocol.bMediaType = command.bMediaType;
			protocol.pProtocol.strMsisdn = command.strMsisdn;
			protocol.pProtocol.strServiceCode = command.strServiceCode;
			protocol.pProtocol.strFeeCode = command.strFeeCode;
		} catch (Exception e) {
			return CMSLongConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR;
		}

		return this.SendToServerCommand(protocol,CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_SYN_CANCEL,command.getContext(),command.getAdditionalData());
	}
	/**
	 * 全退订
	 * @param command
	 * @return
	 */
	public int MSRequestCancelAll(CMSRequestCancelAllCommand command) {
		CPartnerAccessProtocolRequestCancelAll protocol = new CPartnerAccessProtocolRequestCancelAll();

		try {
			protocol.pProtocol.bMediaType = command.bMediaType;
			protocol.pProtocol.strMsisdn = command.strMsisdn;
			protocol.pProtocol.strServiceCode = command.strServiceCode;
		} catch (Exception e) {
			return CMSLongConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR;
		}

		return this.SendToServerCommand(protocol,CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_REQUEST_CANCEL_ALL,command.getContext());
	}
	/**
	 * 发送账单
	 * @param command
	 * @return
	 */
	public int MSSendBill(CMSSendBillCommand command) {
		// The bill id returned for this request is decoded in the SEND_BILL result case and passed
		// to OnMSLongConnectionAPIEvent_SendBillRet.
		CPartnerAccessProtocolSendBill protocol = new CPartnerAccessProtocolSendBill();

		try {
			protocol.pProtocol.bMediaType = command.bMediaType;
			protocol.pProtocol.strMsisdn = command.strMsisdn;
			protocol.pProtocol.strServiceCode = command.strServiceCode;
			protocol.pProtocol.strBusinessCode = command.strBusinessCode;
		} catch (Exception e) {
			return CMSLongConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR;
		}

		return this.SendToServerCommand(protocol,CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_SEND_BILL,command.getContext());
	}
	/**
	 * 管理命令
	 * @param command
	 * @return
	 */
	public int MSManageCommand(CMSMessageManageCommand command) {
		// Manage commands skip the partner protocol and marshalling. The text command goes through
		// the client's manage send, and its answer arrives through
		// OnTCPSimpleClientFromServerManageCommandResult.
		CTCPSimpleMessageManageProperty pManageCommand = new CTCPSimpleMessageManageProperty();
		try{
			pManageCommand.iContextId = command.iContextId;
			pManageCommand.iProxyClientId = command.iProxyClientId;
			pManageCommand.iSecondsOfTimeout = command.iSecondsOfTimeout;
			pManageCommand.strManageCommand = command.strManageCommand;
		}catch(Exception e){
			return CMSLongConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR;
		}
		return pClient.SendToServerManageCommand(pManageCommand);
	}
	/**
	 * 处理状态报告
	 * @param iServiceId
	 * @param objCommand
	 */
	private void DisposeReceiveStatusReport(int iServiceId, CTCPSimpleClientToServerCommand objCommand) {
		// The inbound handlers follow one order: unmarshal, copy into the API object, attach
		// context id and timeout, then call the sink. A failure in the first two steps sends an
		// error result with the command's context id and skips the sink.
		CPartnerAccessProtocolStatusReport objProtocol = new CPartnerAccessProtocolStatusReport();
		int iState = objProtocol.unmarshalMessage(objCommand.getLengthOfCommand(), objCommand.getCommandBuffer());
		if (iState != 0) {
			this.SendToServerErrorCommandRet(objCommand.getContextId(), CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_UNMARSHAL_MESSAGE_ERROR);
			return;
		}

		CMSStatusReport statusReport = new CMSStatusReport();
		try {
			statusReport.bPriority = objProtocol.pProtocol.bPriority;
			statusReport.iConnecterId = objProtocol.pProtocol.iConnecterId;
			statusReport.iFinishedDate = objProtocol.pProtocol.iFinishedDate;
			statusReport.iFinishedTime = objProtocol.pProtocol.iFinishedTime;
			statusReport.iGatewayId = objProtocol.pProtocol.iGatewayId;
			statusReport.iSendDate = objProtocol.pProtocol.iSendDate;
			statusReport.iSendTime = objProtocol.pProtocol.iSendTime;
			statusReport.strBusinessCode = objProtocol.pProtocol.strBusinessCode;
			statusReport.strMessageId = objProtocol.pProtocol.strMessageId;
			statusReport.strMsisdn = objProtocol.pProtocol.strMsisdn;
			statusReport.strStatusReport = objProtocol.pProtocol.strStatusReport;
		} catch (Exception e) {
			this.SendToServerErrorCommandRet(objCommand.getContextId(), CMSLongConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR);
			return;
		}

		// The context id lets the application answer later through MSSetCommandDisposeResult;
		// these handlers send no success result themselves.
		statusReport.setIContextId(objCommand.getContextId());
		statusReport.setShSceondsOfTimeout(objCommand.getSecondsOfTimeout());
		pEvent.OnMSLongConnectionAPIEvent_ReceiveStatusReport(iServiceId, statusReport);
	}
	/**
	 * 接收订购相关通知
	 * @param iServiceId
	 * @param objCommand
	 */
	private void DisposeReceiveSubscribeNotify(int iServiceId, CTCPSimpleClientToServerCommand objCommand) {
		// Subscriber notifications follow the status-report order exactly, with action, action
		// mode, date and time in place of send and finish times.
		CPartnerAccessProtocolSubscriberNotify objProtocol = new CPartnerAccessProtocolSubscriberNotify();
		int iState = objProtocol.unmarshalMessage(objCommand.getLengthOfCommand(), objCommand.getCommandBuffer());
		if (iState != 0) {
			this.SendToServerErrorCommandRet(objCommand.getContextId(),
					CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_UNMARSHAL_MESSAGE_ERROR);
			return;
		}

		CMSSubscriberNotify subscriberNotify = new CMSSubscriberNotify();
		try {
			subscriberNotify.bAction = objProtocol.pProtocol.bAction;
			subscriberNotify.bPriority = objProtocol.pProtocol.bPriority;
			subscriberNotify.iActionDate = objProtocol.pProtocol.iActionDate;
			subscriberNotify.iActionMode = objProtocol.pProtocol.iActionMode;
			subscriberNotify.iActionTime = objProtocol.pProtocol.iActionTime;
			subscriberNotify.iConnecterId = objProtocol.pProtocol.iConnecterId;
			subscriberNotify.iGatewayId = objProtocol.pProtocol.iGatewayId;
			subscriberNotify.strBusinessCode = objProtocol.pProtocol.strBusinessCode;
			subscriberNotify.strMsisdn = objProtocol.pProtocol.strMsisdn;
			subscriberNotify.strParameter = objProtocol.pProtocol.strParameter;
			subscriberNotify.strServiceCode = objProtocol.pProtocol.strServiceCode;
		} catch (Exception e) {
			this.SendToServerErrorCommandRet(objCommand.getContextId(), CMSLongConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR);
			return;
		}

		// The context id and timeout are set after the copy, from the transport command, not from
		// the decoded body.
		subscriberNotify.setIContextId(objCommand.getContextId());
		subscriberNotify.setShSceondsOfTimeout(objCommand.getSecondsOfTimeout());
		pEvent.OnMSLongConnectionAPIEvent_ReceiveSubscribeNotify(iServiceId, subscriberNotify);
	}
	/**
	 * 处理MO消息
	 * @param iServiceId
	 * @param objCommand
	 */
	private void DisposeMOMessage(int iServiceId, CTCPSimpleClientToServerCommand objCommand) {
		// The first decoding stage yields the routing fields plus raw content bytes, which are
		// decoded again below according to media type.
		CPartnerAccessProtocolMOMessage objProtocol = new CPartnerAccessProtocolMOMessage();
		int iState = objProtocol.unmarshalMessage(objCommand.getLengthOfCommand(), objCommand.getCommandBuffer());
		if (iState != 0) {
			this.SendToServerErrorCommandRet(objCommand.getContextId(), CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_UNMARSHAL_MESSAGE_ERROR);
			return;
		}
		CMSMOMessage moMessage = new CMSMOMessage();
		try {
			moMessage.bPriority = objProtocol.pProtocol.bPriority;
			moMessage.bsContent = objProtocol.pProtocol.bsContent;
			moMessage.iConnecterId = objProtocol.pProtocol.iConnecterId;
			moMessage.iGatewayId = objProtocol.pProtocol.iGatewayId;
			moMessage.iLengthOfContent = objProtocol.pProtocol.iLengthOfContent;
			moMessage.iReceiveDate = objProtocol.pProtocol.iReceiveDate;
			moMessage.iReceiveTime = objProtocol.pProtocol.iReceiveTime;
			moMessage.strCityCode = objProtocol.pProtocol.strCityCode;
			moMessage.strCityName = objProtocol.pProtocol.strCityName;
			moMessage.strLinkId = objProtocol.pProtocol.strLinkId;
			moMessage.strLongCode = objProtocol.pProtocol.strLongCode;
			moMessage.strMsisdn = objProtocol.pProtocol.strMsisdn;
			moMessage.strProvinceCode = objProtocol.pProtocol.strProvinceCode;
			moMessage.strProvinceName = objProtocol.pProtocol.strProvinceName;
			moMessage.strServiceCode = objProtocol.pProtocol.strServiceCode;
		} catch (Exception e) {
			// A copy failure here only prints the stack trace and returns. Unlike the other
			// handlers, this path sends no error result.
			e.printStackTrace();
			return;
		}
		moMessage.setIContextId(objCommand.getContextId());
		moMessage.setShSceondsOfTimeout(objCommand.getSecondsOfTimeout());

		// The media type selects the second decoding stage: SMS content is itself a marshalled
		// short message, and MMS content is UTF-8 XML. Any other type is answered with a
		// media-type error result.
		if (objProtocol.pProtocol.getBMediaType() == CConstantDefine.ENUM_MEDIA_TYPE_SMS) {
			this.DisposeMOShortMessage(iServiceId, moMessage);
		} else if (objProtocol.pProtocol.getBMediaType() == CConstantDefine.ENUM_MEDIA_TYPE_MMS) {
			this.DisposeMOMultimediaMessage(iServiceId, moMessage);
		} else {
			this.SendToServerErrorCommandRet(objCommand.getContextId(), CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_MEDIA_TYPE_ERROR);
		}
	}
	/**
	 * 处理短信消息
	 * @param serviceId
	 * @param moMessage
	 */
	private void DisposeMOShortMessage(int serviceId, CMSMOMessage moMessage) {
		String strContentString = "";
		CPartnerAccessProtocolShortMessage objProtocol = new CPartnerAccessProtocolShortMessage();
		// Decodes the MO content bytes as a short-message protocol, using the length the first
		// stage reported.
		int iState = objProtocol.unmarshalMessage(moMessage.getILengthOfContent(), moMessage.getBsContent());
		if (iState != 0) {
			this.SendToServerErrorCommandRet(moMessage.getIContextId(), CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_UNMARSHAL_MESSAGE_ERROR);
			return;
		}

		// Content type 0 is decoded as ASCII, 8 as big-endian UTF-16 without a byte-order mark,
		// and 15 as GBK. Any other type leaves strContent as the unmarshal produced it. An
		// unsupported charset stores the empty string.
		if (objProtocol.pProtocol.getBContentType() == 0) {
			try {
				strContentString = new String(objProtocol.pProtocol.getBsContent(), "ASCII");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			objProtocol.pProtocol.setStrContent(strContentString);
		} else if (objProtocol.pProtocol.getBContentType() == 8) {
			try {
				strContentString = new String(objProtocol.pProtocol.getBsContent(),"UnicodeBigUnmarked");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			objProtocol.pProtocol.setStrContent(strContentString);
		} else if (objProtocol.pProtocol.getBContentType() == 15) {
			try {
				strContentString = new String(objProtocol.pProtocol.getBsContent(), "GBK");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			objProtocol.pProtocol.setStrContent(strContentString);
		}

		CMSShortMessage shortMessage = new CMSShortMessage();

		try {
			// Only type, packet number and total, bytes, TP fields and text are copied; the caller
			// reads routing data from moMessage.
			shortMessage.bContentType = objProtocol.pProtocol.bContentType;
			shortMessage.bPKNumber = objProtocol.pProtocol.bPKNumber;
			shortMessage.bPKTotal = objProtocol.pProtocol.bPKTotal;
			shortMessage.bsContent = objProtocol.pProtocol.bsContent;
			shortMessage.bTpPid = objProtocol.pProtocol.bTpPid;
			shortMessage.bTpUdhi = objProtocol.pProtocol.bTpUdhi;
			shortMessage.strContent = objProtocol.pProtocol.strContent;
		} catch (Exception e) {
			this.SendToServerErrorCommandRet(moMessage.getIContextId(), CMSLongConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR);
			e.printStackTrace();
			return;
		}

		// moMessage carries the routing fields and the context id, while shortMessage carries the
		// decoded text and raw bytes.
		pEvent.OnMSLongConnectionAPIEvent_ReceiveShortMessage(serviceId, moMessage, shortMessage);
	}
	
	/**
	 * 处理彩信消息
	 * @param serviceId
	 * @param moMessage
	 */
	private void DisposeMOMultimediaMessage(int serviceId, CMSMOMessage moMessage) {
		String strXML = "";
		try {
			// An unsupported charset and empty content both leave strXML empty, so both end in the
			// XML parser error result below.
			strXML = new String(moMessage.getBsContent(), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			strXML = "";
			e.printStackTrace();
		}
		if (strXML.equals("")) {
			this.SendToServerErrorCommandRet(moMessage.getIContextId(), CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_MMS_MESSAGE_XML_PARSER_ERRROR);
			return;
		}
		CMSMultimediaMessage objParser = new CMSMultimediaMessage();
		objParser.fromXML(strXML);

		// The sink receives the MO header and the parser filled by fromXML; as with SMS, the
		// answer is expected through MSSetCommandDisposeResult.
		pEvent.OnMSLongConnectionAPIEvent_ReceiveMultimediaMessage(serviceId,moMessage,objParser);
	}
	/**
	 * 发送彩信
	 * @param objMTMessage
	 * @param objParser
	 * @return
	 */
	public int SendMultimediaMessage(CMSMTMessage objMTMessage,CMSMultimediaMessage objParser) {
		if (objServiceStatusManager.getServiceStatus() != 2) {
			return CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_SERVICE_STATUS_NO_STARTED;
		}
		if (objMTMessage.getBMediaType() != CConstantDefine.ENUM_MEDIA_TYPE_MMS) {
			return CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_MEDIA_TYPE_ERROR;
		}
		// Serialises to XML and then to UTF-8 bytes. The content length is the byte count, not the
		// character count; for example, two Chinese characters take 6 UTF-8 bytes.
		String strXML = objParser.toXML();
		
		ByteBuffer objBuffer;
		int iLength = 0;
		try {
			byte[] bsXML = strXML.getBytes("UTF-8");
			iLength = bsXML.length;			
			objBuffer = ByteBuffer.allocate(iLength);
			objBuffer.put(bsXML);
			// flip sets the position to 0 and the limit to the written length, so the content is
			// read from its start.
			objBuffer.flip();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_MMS_MESSAGE_XML_PARSER_ERRROR;			
		}

		return this.DisposeMTMessage(objMTMessage, objBuffer, iLength);
	}
	/**
	 * 处理短信内容
	 * @param objShortMessage
	 * @return
	 */
	private boolean DisposeShortMessageContentFormat(CPartnerAccessProtocolShortMessageProperty objShortMessage) {
		// Starting from an empty array means that a null strContent yields zero-length content
		// rather than null.
		byte[] bsContent = new byte[0];
		int nLen = 0;
		boolean bState = true;
		// 未提供字节内容时按编码类型从文本内容生成
		if (((objShortMessage.getBContentType() == 0)
				|| (objShortMessage.getBContentType() == 8)
				|| (objShortMessage.getBContentType() == 15))
				&& (objShortMessage.getBsContent() == null)) {
			// Outbound type 0 text is encoded as UTF-8, so "abc" becomes 3 bytes, while inbound
			// type 0 is decoded as ASCII; the two give the same bytes only for ASCII text.
			if (objShortMessage.getBContentType() == 0) {
				try {
					if (objShortMessage.getStrContent() != null) {
						bsContent = objShortMessage.getStrContent().getBytes("UTF-8");
					}
					nLen = bsContent.length;
				} catch (UnsupportedEncodingException e) {
					bState = false;
					e.printStackTrace();
				}
			} else if (objShortMessage.getBContentType() == 8) {
				try {
					if (objShortMessage.getStrContent() != null) {
						// UnicodeBigUnmarked writes two bytes per BMP character and no byte-order
						// mark, so 70 characters become 140 bytes.
						bsContent = objShortMessage.getStrContent().getBytes("UnicodeBigUnmarked");
					}
					nLen = bsContent.length;
				} catch (UnsupportedEncodingException e) {
					bState = false;
					e.printStackTrace();
				}
			} else if (objShortMessage.getBContentType() == 15) {
				try {
					if (objShortMessage.getStrContent() != null) {
						// GBK uses two bytes per Chinese character and one per ASCII character, so
						// "ab" plus two Chinese characters gives 6 bytes.
						bsContent = objShortMessage.getStrContent().getBytes("GBK");
					}

					nLen = bsContent.length;
				} catch (UnsupportedEncodingException e) {
					bState = false;
					e.printStackTrace();
				}
			}
		} else {
			// Other content types, and caller-supplied bytes of any type, are used as given. A
			// null bsContent with an unlisted type throws on .length, is caught, and makes the
			// method return false.
			try {
				bsContent = objShortMessage.getBsContent();
				nLen = bsContent.length;
			} catch (Exception e) {
				bState = false;
				e.printStackTrace();
			}
		}

		// Written back even on failure. The cast keeps only the low 8 bits, so 140 bytes is stored
		// as the signed byte -116.
		objShortMessage.setBsContent(bsContent);
		objShortMessage.setBLengthOfContent((byte) nLen);

		return bState;
	}
	/**
	 * 发送消息
	 * @param command
	 * @param buffer
	 * @param lengthOfBuffer
	 * @return
	 */
	private int DisposeMTMessage(CMSMTMessage command, ByteBuffer buffer,int lengthOfBuffer) {
		// Shared by SMS and MMS sending: the header fields come from the caller's CMSMTMessage,
		// and the already-encoded content comes from the buffer argument.
		CPartnerAccessProtocolSendMessage protocol = new CPartnerAccessProtocolSendMessage();
		try {
			protocol.pProtocol.bMediaType = command.bMediaType;
			protocol.pProtocol.strBusinessCode = command.strBusinessCode;
			protocol.pProtocol.strDesMsisdn = command.strDesMsisdn;
			protocol.pProtocol.strFeeMsisdn = command.strFeeMsisdn;
			protocol.pProtocol.strLinkId = command.strLinkId;
			protocol.pProtocol.strLongCode = command.strLongCode;
			protocol.pProtocol.strServiceCode = command.strServiceCode;
			protocol.pProtocol.strSendTime = command.strSendTime;
			protocol.pProtocol.tlv = command.tlv;
		} catch (Exception e) {
			return CMSLongConnectionAPIErrorInfo.COMMAND_COPYPROPERTIES_ERROR;
		}

		// Set outside the copy try block, so the content and its length always come from this
		// method's arguments, not from CMSMTMessage.
		protocol.pProtocol.setBfContent(buffer);
		protocol.pProtocol.setILengthOfContent(lengthOfBuffer);

		// The answer arrives in the SEND_MESSAGE result case, which decodes the message id and
		// fees for OnMSLongConnectionAPIEvent_SendMessageRet.
		return this.SendToServerCommand(protocol,CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_SEND_MESSAGE,command.getContext());
	}
	/**
	 * 设置命令处理结果
	 * @param iContextId 命令的上下文，同OnMSLongConnectionAPIEvent_ReceiveXXXXXX中的context变量
	 * @param iErrorCode 错误码
	 * @param strErrorDescription 错误描述
	 */
	public void MSSetCommandDisposeResult(int iContextId, int iErrorCode,String strErrorDescription) {
		// Code 0 sends a result carrying only the context id and ignores strErrorDescription. Any
		// other code is sent with the caller's description as given, without a lookup.
		if (iErrorCode == 0) {
			this.SendToServerSuccessCommandRet(iContextId);
		} else {
			this.SendToServerErrorCommandRet(iContextId, iErrorCode,strErrorDescription);
		}
	}
	/**
	 * 接口日志记录
	 * @param strLogData
	 * @return
	 */
	public boolean MSWriteLogInformation(String strLogData) {
		// Delegates to the client's log writer and returns its success flag.
		return pClient.WriteLogInformation(strLogData);
	}
}
