/*
 * Checks CMSShortConnectionAPI against the platform server's short-connection port as client 2. It
 * checks the reply to each request kind sent in CRequests order, the typed replies for bill,
 * manage and message sends, and the codes the API gives back for a null command, mismatched media
 * or content types, or a port with no listener.
 */
package com.welrarix.vas.msplatform.api.partner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.welrarix.vas.msplatform.api.partner.command.CMSShortConnectionRequestRet;

import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

class CMSShortConnectionAPITest extends CMSPlatformTestBase {

	/**
	 * Takes the port so one test can also aim the API at port 0.
	 */
	private CMSShortConnectionAPI api(int iPort) {
		CMSShortAPILoginInformation objLogin = new CMSShortAPILoginInformation();
		objLogin.iClientId = 2;
		objLogin.strPassword = "secret";
		objLogin.strLocalIP = "127.0.0.1";
		objLogin.strServerIP = "127.0.0.1";
		objLogin.iServerPort = iPort;
		return new CMSShortConnectionAPI(objLogin);
	}

	// each request goes over a connection of its own and returns the platform's reply
	@Test
	void requestsReturnTheirReplies() {
		CMSShortConnectionAPI objApi = api(objServer.getIShortPort());
		CRequests r = new CRequests((short) 10);
		// CRequests order again: query after add, delete after query, so each is answered 0.
		List<Supplier<CMSShortConnectionRequestRet>> objRequests = List.of(() -> objApi.MSAddBlackMsisdn(r.objAddBlack),
				() -> objApi.MSQueryBlackMsisdn(r.objQueryBlack), () -> objApi.MSDeleteBlackMsisdn(r.objDeleteBlack),
				() -> objApi.MSAddWhiteMsisdn(r.objAddWhite), () -> objApi.MSQueryWhiteMsisdn(r.objQueryWhite),
				() -> objApi.MSDeleteWhiteMsisdn(r.objDeleteWhite), () -> objApi.MSRequestSubscribe(r.objSubscribe),
				() -> objApi.MSSYNSubscribe(r.objSYNSubscribe), () -> objApi.MSActiveSubscribe(r.objActive),
				() -> objApi.MSPauseSubscribe(r.objPause), () -> objApi.MSRequestCancel(r.objCancel),
				() -> objApi.MSSYNCancel(r.objSYNCancel), () -> objApi.MSRequestCancelAll(r.objCancelAll));
		for (Supplier<CMSShortConnectionRequestRet> objRequest : objRequests) {
			CMSShortConnectionRequestRet objRet = objRequest.get();
			assertEquals(0, objRet.iResult, objRet.strErrorInfo);
		}
		// After the delete the same query is refused with result 1.
		CMSShortConnectionRequestRet objQuery = objApi.MSQueryBlackMsisdn(r.objQueryBlack);
		assertEquals(1, objQuery.iResult);
		assertEquals(MSISDN + " of type 1 is not on the black list", objQuery.strErrorInfo);

		assertEquals("BILL1", objApi.MSSendBill(r.objBill).strBillId);
		assertEquals("executed: RELOAD", objApi.MSManageCommand(r.objManage).strAdditionalInformation);
		// Content type 15 with non-ASCII text goes through the short connection unchanged.
		assertEquals("MSG1", objApi.MSSendShortMessage(mt((byte) 1, MSISDN, (short) 10), shortMessage((byte) 15, "你好")).strMessageId);
		assertEquals("MSG2", objApi.SendMultimediaMessage(mt((byte) 2, MSISDN, (short) 10), mms("title")).strMessageId);
	}

	// the refusals of the API itself, and a platform that cannot be reached
	@Test
	void refusals() {
		CMSShortConnectionAPI objApi = api(objServer.getIShortPort());
		// A null command gives 52001 without any connection.
		assertEquals(52001, objApi.MSAddBlackMsisdn(null).iResult);
		// Media type 2 with a short message and type 1 with a multimedia one both give 52003.
		assertEquals(52003, objApi.MSSendShortMessage(mt((byte) 2, MSISDN, (short) 10), shortMessage((byte) 0, "hello")).iResult);
		assertEquals(52003, objApi.SendMultimediaMessage(mt((byte) 1, MSISDN, (short) 10), mms("title")).iResult);
		// Content type 4 gives 52004.
		assertEquals(52004, objApi.MSSendShortMessage(mt((byte) 1, MSISDN, (short) 10), shortMessage((byte) 4, "hello")).iResult);
		// nothing listens on port 0
		assertEquals(51901, api(0).MSAddBlackMsisdn(new CRequests((short) 1).objAddBlack).iResult);
	}
}
