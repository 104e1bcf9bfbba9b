/*
 * Runs CMSLongConnectionSyncAPI against the platform server from CMSPlatformTestBase over the
 * long-connection port, with callbacks recorded through a CMSEventRecorder's sync event. Most
 * tests start the API, send commands built by CRequests and check the reply fields. One test logs
 * in at the test's own server socket instead, so a request can go unanswered. Because JUnit runs a
 * subclass's @AfterEach before the base class's, the API is stopped while the platform still
 * listens, and before System.out is restored.
 */
package com.welrarix.vas.msplatform.api.partner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.welrarix.vas.msplatform.api.partner.command.CMSMOMessage;
import com.welrarix.vas.msplatform.api.partner.command.CMSMTMessageRet;
import com.welrarix.vas.msplatform.api.partner.command.CMSRequestRet;
import com.welrarix.vas.msplatform.api.partner.command.CMSShortMessage;
import com.welrarix.vas.msplatform.api.partner.command.CMSStatusReport;
import com.welrarix.vas.msplatform.api.partner.command.CMSSubscriberNotify;
import com.welrarix.vas.msplatform.common.partnerprotocol.mms.CMSMultimediaMessage;

import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class CMSLongConnectionSyncAPITest extends CMSPlatformTestBase {

	private final CMSLongConnectionSyncAPI objApi = new CMSLongConnectionSyncAPI();
	/**
	 * Tests read callbacks through take with a callback name, indexing the returned argument
	 * array.
	 */
	private final CMSEventRecorder objEvents = new CMSEventRecorder();

	@AfterEach
	void stopApi() {
		// Runs after every test, including the one that has already called stop itself.
		objApi.stop();
	}

	private void start() {
		// A start result other than 0 fails the test before any request is sent.
		assertEquals(0, objApi.start(objEvents.syncEvent(), startParameter(objServer.getILongPort())));
	}

	// with a positive timeout each request returns the platform's reply
	@Test
	void requestsReturnTheirReplies() {
		start();
		// Every context gets a 10 s timeout, so each call waits for the platform's reply.
		CRequests r = new CRequests((short) 10);
		// The list keeps the order CRequests is built for: for example, the black-list query comes
		// after the add and before the delete, so each reply is 0.
		List<Supplier<CMSRequestRet>> objRequests = List.of(() -> objApi.MSAddBlackMsisdn(r.objAddBlack),
				() -> objApi.MSQueryBlackMsisdn(r.objQueryBlack), () -> objApi.MSDeleteBlackMsisdn(r.objDeleteBlack),
				() -> objApi.MSAddWhiteMsisdn(r.objAddWhite), () -> objApi.MSQueryWhiteMsisdn(r.objQueryWhite),
				() -> objApi.MSDeleteWhiteMsisdn(r.objDeleteWhite), () -> objApi.MSRequestSubscribe(r.objSubscribe),
				() -> objApi.MSSYNSubscribe(r.objSYNSubscribe), () -> objApi.MSActiveSubscribe(r.objActive),
				() -> objApi.MSPauseSubscribe(r.objPause), () -> objApi.MSRequestCancel(r.objCancel),
				() -> objApi.MSSYNCancel(r.objSYNCancel), () -> objApi.MSRequestCancelAll(r.objCancelAll));
		for (Supplier<CMSRequestRet> objRequest : objRequests) {
			CMSRequestRet objRet = objRequest.get();
			// strErrorInfo is the failure message, so a failing request shows the platform's own
			// text.
			assertEquals(0, objRet.iResult, objRet.strErrorInfo);
			// only a reply carries the service id
			assertEquals(1, objRet.iServiceId);
		}
		// the deleted number is no longer found: the platform's refusal comes back
		CMSRequestRet objQuery = objApi.MSQueryBlackMsisdn(r.objQueryBlack);
		assertEquals(1, objQuery.iResult);
		assertEquals(MSISDN + " of type 1 is not on the black list", objQuery.strErrorInfo);

		assertEquals("BILL1", objApi.MSSendBill(r.objBill).strBillId);
		assertEquals("executed: RELOAD", objApi.MSManageCommand(r.objManage).strAdditionalInformation);
		// Media type 1 goes with a short message and 2 with a multimedia one; the last send pairs
		// type 2 with a short message.
		assertEquals("MSG1", objApi.MSSendShortMessage(mt((byte) 1, MSISDN, (short) 10), shortMessage((byte) 0, "hello")).strMessageId);
		assertEquals("MSG2", objApi.SendMultimediaMessage(mt((byte) 2, MSISDN, (short) 10), mms("title")).strMessageId);
		// a refusal of the API itself is the result
		assertEquals(51810, objApi.MSSendShortMessage(mt((byte) 2, MSISDN, (short) 10), shortMessage((byte) 0, "hello")).iResult);
	}

	// without a positive timeout the request returns 0 at once; the platform would refuse this query
	@Test
	void withoutTimeoutReturnsAtOnce() {
		start();
		// A 0 s timeout is put into every context.
		CRequests r = new CRequests((short) 0);
		CMSRequestRet objRet = objApi.MSQueryBlackMsisdn(r.objQueryBlack);
		assertEquals(0, objRet.iResult);
		// The service id stays 0, unlike the 1 a replied request carries.
		assertEquals(0, objRet.iServiceId);
	}

	// a request the platform leaves unanswered ends in the client's timeout state
	@Test
	void unansweredRequestTimesOut() throws Exception {
		CMSAPIStartParameter objParameter = startParameter(fakePort());
		// Start blocks until its login is answered, so startAgainstFake accepts the connection and
		// answers only that login.
		startAgainstFake(() -> objApi.start(objEvents.syncEvent(), objParameter));
		// A 1 s timeout keeps the wait short.
		CRequests r = new CRequests((short) 1);
		assertEquals(51905, objApi.MSAddBlackMsisdn(r.objAddBlack).iResult);
	}

	// inbound messages and connection events reach the sync event; answers reach the platform
	@Test
	void inboundAndConnectionEvents() throws Exception {
		start();
		assertEquals(1, objEvents.take("CreateConnection")[0]);
		assertEquals(0, objEvents.take("ConnectStatusNotify")[1]);
		// Content type 15 with non-ASCII text checks that the content arrives decoded unchanged.
		objServer.sendMO(MSISDN, SERVICE, (byte) 15, "你好");
		Object[] objArgs = objEvents.take("ReceiveShortMessage");
		assertEquals("你好", ((CMSShortMessage) objArgs[2]).strContent);
		// The MO's context id is what the answer must name, and the platform echoes it in its
		// printed line.
		int iContextId = ((CMSMOMessage) objArgs[1]).iContextId;
		objApi.MSSetCommandDisposeResult(iContextId, 0, "");
		// The trailing space is the empty info text after the result 0.
		assertEquals("reply to " + iContextId + ": 0 ", awaitLine("reply to " + iContextId + ":"));
		objServer.sendMMS(MSISDN, SERVICE, "title");
		assertEquals("title", ((CMSMultimediaMessage) objEvents.take("ReceiveMultimediaMessage")[2]).MMS.Title);
		CMSMTMessageRet objMT = objApi.MSSendShortMessage(mt((byte) 1, MSISDN, (short) 10), shortMessage((byte) 0, "hello"));
		// The status report names the message id the MT send returned.
		assertEquals(objMT.strMessageId, ((CMSStatusReport) objEvents.take("ReceiveStatusReport")[1]).strMessageId);
		CRequests r = new CRequests((short) 10);
		assertEquals(0, objApi.MSRequestSubscribe(r.objSubscribe).iResult);
		assertEquals(SERVICE, ((CMSSubscriberNotify) objEvents.take("ReceiveSubscribeNotify")[1]).strServiceCode);
		// the API fixes the timer at 20 s, so its tick is raised here by hand
		objApi.pApi.OnTCPSimpleClientTimer(1);
		assertEquals(1, objEvents.take("Timer")[0]);
		// stop returns 0 and fires CloseAllConnections; stopApi later calls stop again on the
		// stopped API.
		assertEquals(0, objApi.stop());
		assertEquals(1, objEvents.take("CloseAllConnections")[0]);
	}
}
