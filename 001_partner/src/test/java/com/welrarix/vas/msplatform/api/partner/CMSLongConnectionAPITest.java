/*
 * Drives CMSLongConnectionAPI against the platform test server and checks each outcome from both
 * sides. Requests go out through the MS* methods, and their asynchronous replies are taken from
 * CMSEventRecorder by callback name, waiting up to ten seconds. What reached the platform is read
 * back with awaitLine by line prefix. Traffic from the platform (MO, MMS, status report, notice)
 * is answered through MSSetCommandDisposeResult, and the platform's reply line is checked. One
 * test instead feeds raw frames from a fake platform, to see what the API answers by itself.
 */
package com.welrarix.vas.msplatform.api.partner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welrarix.base.communication.tcpsimpleclient.protocol.CTCPSimpleFrame;
import com.welrarix.vas.msplatform.api.partner.command.CMSBillRet;
import com.welrarix.vas.msplatform.api.partner.command.CMSCommandContext;
import com.welrarix.vas.msplatform.api.partner.command.CMSMOMessage;
import com.welrarix.vas.msplatform.api.partner.command.CMSMTMessage;
import com.welrarix.vas.msplatform.api.partner.command.CMSMTMessageRet;
import com.welrarix.vas.msplatform.api.partner.command.CMSManageCommandRet;
import com.welrarix.vas.msplatform.api.partner.command.CMSRequestRet;
import com.welrarix.vas.msplatform.api.partner.command.CMSShortMessage;
import com.welrarix.vas.msplatform.api.partner.command.CMSStatusReport;
import com.welrarix.vas.msplatform.api.partner.command.CMSSubscriberNotify;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocol;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolMOMessage;
import com.welrarix.vas.msplatform.common.partnerprotocol.mms.CMSMultimediaMessage;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.IntSupplier;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class CMSLongConnectionAPITest extends CMSPlatformTestBase {

	/**
	 * JUnit creates a new instance for each test method, so every test gets its own API and
	 * recorder queues.
	 */
	private final CMSLongConnectionAPI pApi = new CMSLongConnectionAPI();
	private final CMSEventRecorder objEvents = new CMSEventRecorder();

	@AfterEach
	void stopApi() {
		// The return code is ignored, so tests that never start the API, or stopped it already,
		// still pass here even though such a stop returns 51807.
		pApi.stop();
	}

	private void start() {
		// Connects to the server's long-connection port, with the recorder's proxy as the event
		// handler. 0 means started.
		assertEquals(0, pApi.start(objEvents.event(), startParameter(objServer.getILongPort())));
	}

	// a second start and a stop when stopped are refused; a stopped API starts again
	@Test
	void startStopAndStartAgain() throws Exception {
		// Stopping before any start, starting twice and stopping twice all give the same 51807.
		assertEquals(51807, pApi.stop());
		start();
		assertEquals(51807, pApi.start(objEvents.event(), startParameter(objServer.getILongPort())));
		assertEquals(0, pApi.stop());
		assertEquals(51807, pApi.stop());
		start();
		// A manage command answered with result 0 shows that the restarted API really talks to the
		// platform.
		CRequests objRequests = new CRequests((short) 10);
		assertEquals(0, pApi.MSManageCommand(objRequests.objManage));
		assertEquals(0, ((CMSManageCommandRet) objEvents.take("ManageCommandRet")[0]).iResult);
	}

	// the ini keys as start reads them
	@Test
	void startFromIniFile() throws Exception {
		// The keys are the CMSAPIStartParameter field names, including the strPasword spelling,
		// under the section name that is passed to start as its third argument.
		Path objIni = objTempDir.resolve("api.ini");
		Files.writeString(objIni, "[client]\nstrServerIP=127.0.0.1\nstrLocalIP=127.0.0.1\niPort=" + objServer.getILongPort()
				+ "\niClientId=7\niServiceId=3\nstrPasword=secret\n");
		assertEquals(0, pApi.start(objEvents.event(), objIni.toString(), "client"));
		// The platform's login line names client 7 and service 3, so both ids were taken from the
		// file.
		assertEquals("login of client 7 service 3 (long)", awaitLine("login of client 7 "));
	}

	// each refusal leaves the API stopped, so the next start is not refused as a second one
	@Test
	void startRefusals() {
		// A null handler gives 51808. The cast picks the parameter-object overload for a null
		// parameter, which gives 51813.
		assertEquals(51808, pApi.start(null, startParameter(objServer.getILongPort())));
		assertEquals(51813, pApi.start(objEvents.event(), (CMSAPIStartParameter) null));
		// nothing listens on port 0
		assertEquals(51806, pApi.start(objEvents.event(), startParameter(0)));
	}

	// each request is answered through its own callback, under its context id
	@Test
	void requestsAreAnsweredThroughTheirCallbacks() throws Exception {
		start();
		CRequests r = new CRequests((short) 10);
		// Pairs each callback name with the context its request was sent under and a lambda that
		// sends it, so one loop checks ten request kinds.
		record CRow(String strCallback, CMSCommandContext objContext, IntSupplier objSend) {
		}
		// The white-list rows run add, query and delete in that order, so the query is made after
		// the number was added.
		for (CRow objRow : List.of(
				new CRow("AddWhiteMsisdnRet", r.objAddWhite.context, () -> pApi.MSAddWhiteMsisdn(r.objAddWhite)),
				new CRow("QueryWhiteMsisdnRet", r.objQueryWhite.context, () -> pApi.MSQueryWhiteMsisdn(r.objQueryWhite)),
				new CRow("DeleteWhiteMsisdnRet", r.objDeleteWhite.context, () -> pApi.MSDeleteWhiteMsisdn(r.objDeleteWhite)),
				new CRow("RequestSubscribeRet", r.objSubscribe.context, () -> pApi.MSRequestSubscribe(r.objSubscribe)),
				new CRow("SYNSubscribeRet", r.objSYNSubscribe.context, () -> pApi.MSSYNSubscribe(r.objSYNSubscribe)),
				new CRow("ActiveSubscribeRet", r.objActive.context, () -> pApi.MSActiveSubscribe(r.objActive)),
				new CRow("PauseSubscribeRet", r.objPause.context, () -> pApi.MSPauseSubscribe(r.objPause)),
				new CRow("RequestCancelRet", r.objCancel.context, () -> pApi.MSRequestCancel(r.objCancel)),
				new CRow("SYNCancelRet", r.objSYNCancel.context, () -> pApi.MSSYNCancel(r.objSYNCancel)),
				new CRow("RequestCancelAllRet", r.objCancelAll.context, () -> pApi.MSRequestCancelAll(r.objCancelAll)))) {
			// A 0 from the send only means accepted. The callback name is the failure message, so
			// a failing row names itself.
			assertEquals(0, objRow.objSend().getAsInt(), objRow.strCallback());
			// The reply type is CMSRequestRet for every row, because all ten callbacks take that
			// type.
			CMSRequestRet objRet = (CMSRequestRet) objEvents.take(objRow.strCallback())[0];
			assertEquals(objRow.objContext().iContextId, objRet.iContextId, objRow.strCallback());
			assertEquals(0, objRet.iResult, objRet.strErrorInfo);
			// assertSame checks that the context's attachment comes back as the very object, not
			// an equal one.
			assertSame(objRow.objContext().additionalData, objRet.pAdditionalData, objRow.strCallback());
		}
		// Bill and manage replies have their own types, so they are checked outside the loop. The
		// bill reply adds strBillId.
		assertEquals(0, pApi.MSSendBill(r.objBill));
		CMSBillRet objBill = (CMSBillRet) objEvents.take("SendBillRet")[0];
		assertEquals(r.objBill.context.iContextId, objBill.iContextId);
		assertEquals("BILL1", objBill.strBillId);
		assertEquals(0, pApi.MSManageCommand(r.objManage));
		CMSManageCommandRet objManage = (CMSManageCommandRet) objEvents.take("ManageCommandRet")[0];
		// The manage command carries iContextId itself instead of a CMSCommandContext, and the
		// reply echoes it along with the platform's answer text.
		assertEquals(r.objManage.iContextId, objManage.iContextId);
		assertEquals("executed: RELOAD", objManage.strAdditionalInformation);
	}

	// a blacklisted number gets no MT; once deleted, the query fails
	@Test
	void blackListRules() throws Exception {
		start();
		CRequests r = new CRequests((short) 10);
		assertEquals(0, pApi.MSAddBlackMsisdn(r.objAddBlack));
		assertEquals(0, ((CMSRequestRet) objEvents.take("AddBlackMsisdnRet")[0]).iResult);
		assertEquals(0, pApi.MSQueryBlackMsisdn(r.objQueryBlack));
		assertEquals(0, ((CMSRequestRet) objEvents.take("QueryBlackMsisdnRet")[0]).iResult);
		// The send is accepted (0) even for a black-listed number. The refusal only shows in the
		// reply below.
		assertEquals(0, pApi.MSSendShortMessage(mt((byte) 1, MSISDN, (short) 10), shortMessage((byte) 0, "hello")));
		CMSMTMessageRet objRefused = (CMSMTMessageRet) objEvents.take("SendMessageRet")[0];
		assertEquals(1, objRefused.iResult);
		assertEquals(MSISDN + " is on the black list", objRefused.strErrorDescription);
		assertEquals(0, pApi.MSDeleteBlackMsisdn(r.objDeleteBlack));
		assertEquals(0, ((CMSRequestRet) objEvents.take("DeleteBlackMsisdnRet")[0]).iResult);
		// The second query gets a fresh context rather than reusing the one already answered.
		r.objQueryBlack.context = context((short) 10);
		assertEquals(0, pApi.MSQueryBlackMsisdn(r.objQueryBlack));
		CMSRequestRet objQuery = (CMSRequestRet) objEvents.take("QueryBlackMsisdnRet")[0];
		// Result 1 with the "not on the black list" text confirms the delete took effect on the
		// platform.
		assertEquals(1, objQuery.iResult);
		assertEquals(MSISDN + " of type 1 is not on the black list", objQuery.strErrorInfo);
	}

	// text encoded by content type, or the bytes given; the platform decodes it back
	@ParameterizedTest
	@CsvSource({ "0, hello, false", "8, 你好, false", "15, 你好, false", "4, raw, true" })
	void sendShortMessage(byte bContentType, String strText, boolean bBytes) throws Exception {
		start();
		CMSMTMessage objMT = mt((byte) 1, MSISDN, (short) 10);
		CMSShortMessage objShort = shortMessage(bContentType, strText);
		// The bytes row clears strContent and sets bsContent to the UTF-8 bytes of "raw", so the
		// API sends the bytes as given.
		if (bBytes) {
			objShort.strContent = null;
			objShort.bsContent = strText.getBytes(StandardCharsets.UTF_8);
		}
		assertEquals(0, pApi.MSSendShortMessage(objMT, objShort));
		CMSMTMessageRet objRet = (CMSMTMessageRet) objEvents.take("SendMessageRet")[0];
		assertEquals(objMT.context.iContextId, objRet.iContextId);
		assertEquals(0, objRet.iResult, objRet.strErrorDescription);
		assertEquals("MSG1", objRet.strMessageId);
		// The platform decodes the body back to the original text, so one line check covers each
		// content type, e.g. "message MSG1 to <MSISDN>: hello".
		assertEquals("message MSG1 to " + MSISDN + ": " + strText, awaitLine("message MSG1 "));
	}

	// the MMS goes as its XML
	@Test
	void sendMultimediaMessage() throws Exception {
		start();
		// Multimedia goes with media type 2 through SendMultimediaMessage, and its reply also
		// comes through SendMessageRet.
		assertEquals(0, pApi.SendMultimediaMessage(mt((byte) 2, MSISDN, (short) 10), mms("标题")));
		CMSMTMessageRet objRet = (CMSMTMessageRet) objEvents.take("SendMessageRet")[0];
		assertEquals(0, objRet.iResult, objRet.strErrorDescription);
		assertEquals("MSG1", objRet.strMessageId);
		// The platform's line reports the title and slide count it parsed from the XML.
		assertEquals("message MSG1 to " + MSISDN + ": MMS \"标题\" of 1 slides", awaitLine("message MSG1 "));
	}

	// nothing is sent before start, with a wrong media type, or without content bytes
	@Test
	void sendRefusals() {
		// Before start both sends give 51809, whatever their content.
		assertEquals(51809, pApi.MSSendShortMessage(mt((byte) 1, MSISDN, (short) 10), shortMessage((byte) 0, "hello")));
		assertEquals(51809, pApi.SendMultimediaMessage(mt((byte) 2, MSISDN, (short) 10), mms("title")));
		start();
		// Swapping media types gives 51810 in both directions: 2 on a short message and 1 on an
		// MMS.
		assertEquals(51810, pApi.MSSendShortMessage(mt((byte) 2, MSISDN, (short) 10), shortMessage((byte) 0, "hello")));
		assertEquals(51810, pApi.SendMultimediaMessage(mt((byte) 1, MSISDN, (short) 10), mms("title")));
		// Content type 4 given text instead of bytes is refused with 51811 before anything is
		// sent.
		assertEquals(51811, pApi.MSSendShortMessage(mt((byte) 1, MSISDN, (short) 10), shortMessage((byte) 4, "hello")));
	}

	// an MO text is decoded by its content type; the answer reaches the platform
	@ParameterizedTest
	@CsvSource({ "0, hello", "8, 你好", "15, 你好" })
	void receiveShortMessage(byte bContentType, String strText) throws Exception {
		start();
		objServer.sendMO(MSISDN, SERVICE, bContentType, strText);
		// The arguments are service id, MO and body, so the MO is at index 1 and the decoded text
		// at index 2.
		Object[] objArgs = objEvents.take("ReceiveShortMessage");
		CMSMOMessage objMO = (CMSMOMessage) objArgs[1];
		assertEquals(MSISDN, objMO.strMsisdn);
		assertEquals(SERVICE, objMO.strServiceCode);
		assertEquals(strText, ((CMSShortMessage) objArgs[2]).strContent);
		// With result 0 and an empty description, the platform line is "reply to <id>: 0 ",
		// including the trailing space.
		pApi.MSSetCommandDisposeResult(objMO.iContextId, 0, "");
		assertEquals("reply to " + objMO.iContextId + ": 0 ", awaitLine("reply to " + objMO.iContextId + ":"));
	}

	// an MO MMS is parsed; an error answer goes with its own description
	@Test
	void receiveMultimediaMessage() throws Exception {
		start();
		objServer.sendMMS(MSISDN, SERVICE, "标题");
		Object[] objArgs = objEvents.take("ReceiveMultimediaMessage");
		CMSMultimediaMessage objMMS = (CMSMultimediaMessage) objArgs[2];
		assertEquals("标题", objMMS.MMS.Title);
		assertEquals(1, objMMS.vSlide.size());
		int iContextId = ((CMSMOMessage) objArgs[1]).iContextId;
		// A non-zero result travels with its text, giving "reply to <id>: 7 busy".
		pApi.MSSetCommandDisposeResult(iContextId, 7, "busy");
		assertEquals("reply to " + iContextId + ": 7 busy", awaitLine("reply to " + iContextId + ":"));
	}

	// the status report that follows an MT
	@Test
	void receiveStatusReport() throws Exception {
		start();
		assertEquals(0, pApi.MSSendShortMessage(mt((byte) 1, MSISDN, (short) 10), shortMessage((byte) 0, "hello")));
		String strMessageId = ((CMSMTMessageRet) objEvents.take("SendMessageRet")[0]).strMessageId;
		// Index 1 skips the service id. The report matches the MT's message id, and the platform
		// marks it "DELIVRD".
		CMSStatusReport objReport = (CMSStatusReport) objEvents.take("ReceiveStatusReport")[1];
		assertEquals(strMessageId, objReport.strMessageId);
		assertEquals(MSISDN, objReport.strMsisdn);
		assertEquals("DELIVRD", objReport.strStatusReport);
		pApi.MSSetCommandDisposeResult(objReport.iContextId, 0, "");
		assertEquals("reply to " + objReport.iContextId + ": 0 ", awaitLine("reply to " + objReport.iContextId + ":"));
	}

	// a subscription brings a subscriber notice
	@Test
	void receiveSubscriberNotice() throws Exception {
		start();
		CRequests r = new CRequests((short) 10);
		assertEquals(0, pApi.MSRequestSubscribe(r.objSubscribe));
		// The subscribe request triggers this notice. The checks on bAction and iActionMode
		// compare with the values the platform sends.
		CMSSubscriberNotify objNotice = (CMSSubscriberNotify) objEvents.take("ReceiveSubscribeNotify")[1];
		assertEquals(MSISDN, objNotice.strMsisdn);
		assertEquals(SERVICE, objNotice.strServiceCode);
		assertEquals(1, objNotice.bAction);
		assertEquals(20, objNotice.iActionMode);
		pApi.MSSetCommandDisposeResult(objNotice.iContextId, 0, "");
		assertEquals("reply to " + objNotice.iContextId + ": 0 ", awaitLine("reply to " + objNotice.iContextId + ":"));
	}

	// bodies that cannot be decoded are answered by the API itself, from a fake platform
	@ParameterizedTest
	@CsvSource({ "17, 0, 51803", "17, 1, 51803", "17, 2, 51812", "17, 3, 51810", "18, 0, 51803", "19, 0, 51803" })
	void undecodableBodiesAreRefused(int iCommandId, byte bMediaType, int iExpected) throws Exception {
		CMSAPIStartParameter objParameter = startParameter(fakePort());
		// The API is pointed at the fake platform's port. The test then writes and reads that
		// socket through objFakeOut and objFakeIn.
		startAgainstFake(() -> pApi.start(objEvents.event(), objParameter));
		// Context id 5 is chosen so the reply can be matched to this frame.
		CTCPSimpleFrame objCommand = new CTCPSimpleFrame(CTCPSimpleFrame.COMMAND, 5, iCommandId);
		// media type 0 stands for a body that is no MO at all; the others are MOs with an empty
		// or undecodable content
		objCommand.bsBody = new byte[] { 1, 2, 3 };
		// Media type 0 keeps the raw bytes {1, 2, 3} as the whole body. Otherwise a marshalled MO
		// wraps them, or an empty array for type 2.
		if (bMediaType != 0) {
			CPartnerAccessProtocolMOMessage objMO = new CPartnerAccessProtocolMOMessage();
			objMO.pProtocol.strCityName = "";
			objMO.pProtocol.strProvinceName = "";
			objMO.pProtocol.bMediaType = bMediaType;
			objMO.pProtocol.bsContent = bMediaType == 2 ? new byte[0] : objCommand.bsBody;
			objCommand.bsBody = body(objMO);
		}
		objCommand.write(objFakeOut);
		CTCPSimpleFrame objReply = CTCPSimpleFrame.read(objFakeIn);
		// The API answers the frame itself with a COMMAND_RESULT for context 5, so no callback is
		// involved.
		assertEquals(CTCPSimpleFrame.COMMAND_RESULT, objReply.bType);
		assertEquals(5, objReply.iContextId);
		assertEquals(iExpected, objReply.iResult);
	}

	/**
	 * Marshals the protocol object, asserts 0, and reads nLengthOfBuffer bytes out of its buffer
	 * to make a frame body.
	 */
	private static byte[] body(CPartnerAccessProtocol objProtocol) {
		assertEquals(0, objProtocol.marshalMessage());
		byte[] bsBody = new byte[objProtocol.nLengthOfBuffer];
		objProtocol.buffer.get(bsBody);
		return bsBody;
	}

	// connection events, the timer and a log line; losing the platform is reported
	@Test
	void connectionEventsAndLog() throws Exception {
		start();
		// The argument is the service id, which is 1 for this start parameter.
		assertEquals(1, objEvents.take("CreateConnection")[0]);
		Object[] objStatus = objEvents.take("ConnectStatusNotify");
		assertEquals(0, objStatus[1]);
		assertEquals("已连接服务器127.0.0.1:" + objServer.getILongPort(), objStatus[2]);
		// the API fixes the timer at 20 s, so its tick is raised here by hand
		pApi.OnTCPSimpleClientTimer(1);
		assertEquals(1, objEvents.take("Timer")[0]);
		// The check expects the log file to be the first entry in objTempDir and the written line
		// to end it, after a space and before the line separator.
		assertTrue(pApi.MSWriteLogInformation("a line of the partner"));
		try (var objFiles = Files.list(objTempDir)) {
			assertTrue(Files.readString(objFiles.findFirst().orElseThrow()).endsWith(" a line of the partner" + System.lineSeparator()));
		}
		// Stopping the server makes the API raise a second ConnectStatusNotify, this time with
		// 51906, and then CloseAllConnections for service 1.
		objServer.stop();
		assertEquals(51906, objEvents.take("ConnectStatusNotify")[1]);
		assertEquals(1, objEvents.take("CloseAllConnections")[0]);
	}
}
