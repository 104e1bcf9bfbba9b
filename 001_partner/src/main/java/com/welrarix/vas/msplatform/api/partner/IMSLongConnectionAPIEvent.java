/*
 * Declares the callbacks through which CMSLongConnectionAPI reports outcomes and traffic later, on
 * its own threads. The MS* send methods return only whether a request was accepted; the result
 * comes back through the matching ...Ret method, carrying the request's context id. The platform's
 * own commands (MO messages, status reports, subscription notices) arrive through the Receive...
 * methods, and the handler answers each one's context id through MSSetCommandDisposeResult. The
 * last four methods report connection changes and timer ticks, each with the service id.
 */
package com.welrarix.vas.msplatform.api.partner;

import com.welrarix.vas.msplatform.api.partner.command.CMSBillRet;
import com.welrarix.vas.msplatform.api.partner.command.CMSMOMessage;
import com.welrarix.vas.msplatform.api.partner.command.CMSMTMessageRet;
import com.welrarix.vas.msplatform.api.partner.command.CMSManageCommandRet;
import com.welrarix.vas.msplatform.api.partner.command.CMSRequestRet;
import com.welrarix.vas.msplatform.api.partner.command.CMSShortMessage;
import com.welrarix.vas.msplatform.api.partner.command.CMSStatusReport;
import com.welrarix.vas.msplatform.api.partner.command.CMSSubscriberNotify;
import com.welrarix.vas.msplatform.common.partnerprotocol.mms.CMSMultimediaMessage;

/**
 * Callbacks of CMSLongConnectionAPI: the replies to the MS* requests (matched by context id),
 * incoming messages and connection events.
 */
public interface IMSLongConnectionAPIEvent {

	/**
	 * The thirteen methods up to SYNCancelRet all take a CMSRequestRet, so the handler tells the
	 * request kinds apart only by which method is called. The reply echoes the context's
	 * attachment in pAdditionalData as the same object.
	 */
	void OnMSLongConnectionAPIEvent_AddBlackMsisdnRet(CMSRequestRet result);

	void OnMSLongConnectionAPIEvent_DeleteBlackMsisdnRet(CMSRequestRet result);

	void OnMSLongConnectionAPIEvent_QueryBlackMsisdnRet(CMSRequestRet result);

	void OnMSLongConnectionAPIEvent_AddWhiteMsisdnRet(CMSRequestRet result);

	void OnMSLongConnectionAPIEvent_DeleteWhiteMsisdnRet(CMSRequestRet result);

	void OnMSLongConnectionAPIEvent_QueryWhiteMsisdnRet(CMSRequestRet result);

	void OnMSLongConnectionAPIEvent_RequestSubscribeRet(CMSRequestRet result);

	void OnMSLongConnectionAPIEvent_SYNSubscribeRet(CMSRequestRet result);

	void OnMSLongConnectionAPIEvent_ActiveSubscribeRet(CMSRequestRet result);

	void OnMSLongConnectionAPIEvent_PauseSubscribeRet(CMSRequestRet result);

	void OnMSLongConnectionAPIEvent_RequestCancelRet(CMSRequestRet result);

	void OnMSLongConnectionAPIEvent_RequestCancelAllRet(CMSRequestRet result);

	void OnMSLongConnectionAPIEvent_SYNCancelRet(CMSRequestRet result);

	/**
	 * Serves both MSSendShortMessage and SendMultimediaMessage. A number on the black list still
	 * gets an accepted send, and the refusal comes here as iResult 1 with a description.
	 */
	void OnMSLongConnectionAPIEvent_SendMessageRet(CMSMTMessageRet messageRet);

	void OnMSLongConnectionAPIEvent_SendBillRet(CMSBillRet result);

	void OnMSLongConnectionAPIEvent_ManageCommandRet(CMSManageCommandRet commandRet);

	/**
	 * The arguments are the service id, the MO's routing fields, and then the body decoded by its
	 * content type.
	 */
	void OnMSLongConnectionAPIEvent_ReceiveShortMessage(int serviceId, CMSMOMessage message, CMSShortMessage shortMessage);

	void OnMSLongConnectionAPIEvent_ReceiveMultimediaMessage(int serviceId, CMSMOMessage message, CMSMultimediaMessage objParser);

	void OnMSLongConnectionAPIEvent_ReceiveStatusReport(int serviceId, CMSStatusReport statusReport);

	void OnMSLongConnectionAPIEvent_ReceiveSubscribeNotify(int serviceId, CMSSubscriberNotify subscriberNotify);

	/**
	 * After connecting, result is 0 and the description ends in the server's host:port. When the
	 * platform is lost, the result is 51906, followed by CloseAllConnections.
	 */
	void OnMSLongConnectionAPIEvent_ConnectStatusNotify(int serviceId, int result, String strDescription);

	void OnMSLongConnectionAPIEvent_CreateConnection(int serviceId);

	void OnMSLongConnectionAPIEvent_CloseAllConnections(int serviceId);

	void OnMSLongConnectionAPIEvent_Timer(int serviceId);
}
