/*
 * Declares the callbacks CMSLongConnectionSyncAPI raises for traffic it did not ask for, which are
 * incoming short and multimedia messages, status reports and subscription notices, and for
 * connection state and timer ticks. The argument lists match the second half of
 * IMSLongConnectionAPIEvent. There are no per-request reply methods.
 */
package com.welrarix.vas.msplatform.api.partner;

import com.welrarix.vas.msplatform.api.partner.command.CMSMOMessage;
import com.welrarix.vas.msplatform.api.partner.command.CMSShortMessage;
import com.welrarix.vas.msplatform.api.partner.command.CMSStatusReport;
import com.welrarix.vas.msplatform.api.partner.command.CMSSubscriberNotify;
import com.welrarix.vas.msplatform.common.partnerprotocol.mms.CMSMultimediaMessage;

/**
 * Callbacks of CMSLongConnectionSyncAPI: incoming messages and connection events. Replies are
 * returned by the request methods themselves.
 */
public interface IMSLongConnectionSyncAPIEvent {

	/**
	 * The service id comes first, then the MO routing fields, then the decoded body.
	 */
	void OnMSLongConnectionSyncAPIEvent_ReceiveShortMessage(int serviceId, CMSMOMessage message, CMSShortMessage shortMessage);

	void OnMSLongConnectionSyncAPIEvent_ReceiveMultimediaMessage(int serviceId, CMSMOMessage message, CMSMultimediaMessage objParser);

	void OnMSLongConnectionSyncAPIEvent_ReceiveStatusReport(int serviceId, CMSStatusReport statusReport);

	void OnMSLongConnectionSyncAPIEvent_ReceiveSubscribeNotify(int serviceId, CMSSubscriberNotify subscriberNotify);

	/**
	 * Result and description follow the same pattern as in the asynchronous interface.
	 */
	void OnMSLongConnectionSyncAPIEvent_ConnectStatusNotify(int serviceId, int result, String strDescription);

	void OnMSLongConnectionSyncAPIEvent_CreateConnection(int serviceId);

	void OnMSLongConnectionSyncAPIEvent_CloseAllConnections(int serviceId);

	void OnMSLongConnectionSyncAPIEvent_Timer(int serviceId);
}
