/*
 * Gives each API test a running CMSPlatformServer, whose System.out lines are caught into a queue.
 * It also gives an optional server socket of the test's own for frames the platform server never
 * sends, and builders for the commands. startPlatform redirects System.out before the server
 * starts, so its first lines are caught too; stopPlatform restores it, stops the server and closes
 * the socket if one was opened. Context ids come from one static counter, so ids never repeat
 * within a run, across tests and classes alike.
 */
package com.welrarix.vas.msplatform.api.partner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.fail;

import com.welrarix.base.communication.tcpsimpleclient.protocol.CTCPSimpleFrame;
import com.welrarix.vas.msplatform.api.partner.command.CMSActiveSubscribeCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSAddBlackMsisdnCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSAddWhiteMsisdnCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSCommandContext;
import com.welrarix.vas.msplatform.api.partner.command.CMSDeleteBlackMsisdnCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSDeleteWhiteMsisdnCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSMTMessage;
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
import com.welrarix.vas.msplatform.api.partner.command.CMSShortMessage;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolBasic;
import com.welrarix.vas.msplatform.common.partnerprotocol.mms.CMSMultimediaMessage;
import com.welrarix.vas.msplatform.server.CMSPlatformServer;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.IntSupplier;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Shared by the API tests: the stand-in platform on free ports with the lines it prints, a fake
 * platform of the test's own for bodies the stand-in never sends, and the commands to send.
 */
abstract class CMSPlatformTestBase {

	static final String MSISDN = "13800000001";
	static final String SERVICE = "1065001";
	/**
	 * Shared by every instance; incrementAndGet makes the first id 1.
	 */
	private static final AtomicInteger objLastContextId = new AtomicInteger();

	/**
	 * Tests read its actual ports through getILongPort and getIShortPort.
	 */
	final CMSPlatformServer objServer = new CMSPlatformServer(0, 0);
	/**
	 * Filled by whichever thread prints and drained by the test thread in awaitLine.
	 */
	private final BlockingQueue<String> objServerLines = new LinkedBlockingQueue<>();
	/**
	 * Kept so stopPlatform can put the real console back.
	 */
	private PrintStream objStdout;
	private ServerSocket objFake;
	private Socket objFakeSocket;
	/**
	 * Package-private so a test can read and write frames on the accepted connection after
	 * startAgainstFake.
	 */
	DataInputStream objFakeIn;
	DataOutputStream objFakeOut;
	@TempDir
	Path objTempDir;

	@BeforeEach
	void startPlatform() throws IOException {
		// the platform reports on System.out; each line goes to objServerLines
		objStdout = System.out;
		// Holds the bytes of the current line. They are decoded only at '\n', so a multi-byte
		// UTF-8 character is never split across lines.
		ByteArrayOutputStream objLine = new ByteArrayOutputStream();
		System.setOut(new PrintStream(new OutputStream() {
			@Override
			public synchronized void write(int b) {
				if (b == '\n') {
					// A '\r' before the '\n' would stay at the end of the line.
					objServerLines.add(objLine.toString(StandardCharsets.UTF_8));
					objLine.reset();
				} else {
					objLine.write(b);
				}
			}
		}, true, StandardCharsets.UTF_8));
		objServer.start();
	}

	@AfterEach
	void stopPlatform() throws IOException {
		// Restored first, so anything the server prints while stopping goes to the real console.
		System.setOut(objStdout);
		objServer.stop();
		// objFake is null unless the test called fakePort.
		if (objFake != null) {
			objFake.close();
			objFakeSocket.close();
		}
	}

	/** The next line the platform prints that starts with strStart, waiting up to 10 s. */
	String awaitLine(String strStart) throws InterruptedException {
		// Each poll waits up to 10 s, so lines that keep arriving without a match can stretch the
		// total wait. Lines that do not match are dropped and no later call sees them.
		for (String strLine; (strLine = objServerLines.poll(10, TimeUnit.SECONDS)) != null;) {
			if (strLine.startsWith(strStart)) {
				return strLine;
			}
		}
		// fail throws, so nothing is returned; its generic return type only lets the method
		// compile.
		return fail("the platform printed no line starting with " + strStart);
	}

	/** Client 1 of service 1 at 127.0.0.1:iPort, logging to objTempDir. */
	CMSAPIStartParameter startParameter(int iPort) {
		CMSAPIStartParameter objParameter = new CMSAPIStartParameter();
		objParameter.strServerIP = "127.0.0.1";
		objParameter.strLocalIP = "127.0.0.1";
		objParameter.iPort = iPort;
		objParameter.iClientId = 1;
		objParameter.iServiceId = 1;
		objParameter.strPasword = "secret";
		// The API's log goes into the per-test temporary directory.
		objParameter.strRelativeLogPath = objTempDir.toString();
		return objParameter;
	}

	/** Opens the fake platform; returns its port. */
	int fakePort() throws IOException {
		// Port 0 picks a free loopback port; a backlog of 1 is enough for the single client.
		objFake = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		// The accept times out after 10 s, so a client that never connects fails the test instead
		// of hanging it.
		objFake.setSoTimeout(10000);
		return objFake.getLocalPort();
	}

	/** Runs objStart, which logs in at the fake platform, and answers the login; objStart must give 0. */
	void startAgainstFake(IntSupplier objStart) throws Exception {
		// Start runs on the common pool because it blocks until the login is answered, which this
		// thread must do meanwhile.
		CompletableFuture<Integer> objState = CompletableFuture.supplyAsync(objStart::getAsInt);
		objFakeSocket = objFake.accept();
		objFakeSocket.setSoTimeout(10000);
		objFakeIn = new DataInputStream(objFakeSocket.getInputStream());
		objFakeOut = new DataOutputStream(objFakeSocket.getOutputStream());
		// The first frame the client sends is taken to be the login.
		CTCPSimpleFrame objLogin = CTCPSimpleFrame.read(objFakeIn);
		// The reply echoes the login's context and command ids so the client can match it.
		new CTCPSimpleFrame(CTCPSimpleFrame.LOGIN_RET, objLogin.iContextId, objLogin.iCommandId).write(objFakeOut);
		// Waits up to 10 s for start, which gives 0 only once the login reply has arrived.
		assertEquals(0, objState.get(10, TimeUnit.SECONDS));
	}

	/** A context with a new id. */
	static CMSCommandContext context(short sSecondsOfTimeout) {
		CMSCommandContext objContext = new CMSCommandContext();
		// Ids are unique across every context in the run.
		objContext.iContextId = objLastContextId.incrementAndGet();
		objContext.sSecondsOfTimeout = sSecondsOfTimeout;
		return objContext;
	}

	static CMSMTMessage mt(byte bMediaType, String strDesMsisdn, short sSecondsOfTimeout) {
		CMSMTMessage objMT = new CMSMTMessage();
		objMT.bMediaType = bMediaType;
		objMT.strDesMsisdn = strDesMsisdn;
		// The destination number is charged as well.
		objMT.strFeeMsisdn = strDesMsisdn;
		objMT.strServiceCode = SERVICE;
		objMT.strBusinessCode = "01";
		objMT.setContext(context(sSecondsOfTimeout));
		return objMT;
	}

	static CMSShortMessage shortMessage(byte bContentType, String strText) {
		CMSShortMessage objShort = new CMSShortMessage();
		// Total 1 and number 1 make the message a single part.
		objShort.bPKTotal = 1;
		objShort.bPKNumber = 1;
		objShort.bContentType = bContentType;
		objShort.strContent = strText;
		return objShort;
	}

	/** An MMS of one text slide. */
	static CMSMultimediaMessage mms(String strTitle) {
		return CMSPlatformServer.mms(strTitle);
	}

	/**
	 * One command of each request kind for MSISDN; sent in the order declared, each is answered
	 * with 0. Synchronous subscribe, active, pause and synchronous cancel carry additional data.
	 */
	static class CRequests {
		final CMSAddBlackMsisdnCommand objAddBlack = new CMSAddBlackMsisdnCommand();
		final CMSQueryBlackMsisdnCommand objQueryBlack = new CMSQueryBlackMsisdnCommand();
		final CMSDeleteBlackMsisdnCommand objDeleteBlack = new CMSDeleteBlackMsisdnCommand();
		final CMSAddWhiteMsisdnCommand objAddWhite = new CMSAddWhiteMsisdnCommand();
		final CMSQueryWhiteMsisdnCommand objQueryWhite = new CMSQueryWhiteMsisdnCommand();
		final CMSDeleteWhiteMsisdnCommand objDeleteWhite = new CMSDeleteWhiteMsisdnCommand();
		final CMSRequestSubscribeCommand objSubscribe = new CMSRequestSubscribeCommand();
		final CMSSYNSubscribeCommand objSYNSubscribe = new CMSSYNSubscribeCommand();
		final CMSActiveSubscribeCommand objActive = new CMSActiveSubscribeCommand();
		final CMSPauseSubscribeCommand objPause = new CMSPauseSubscribeCommand();
		final CMSRequestCancelCommand objCancel = new CMSRequestCancelCommand();
		final CMSSYNCancelCommand objSYNCancel = new CMSSYNCancelCommand();
		final CMSRequestCancelAllCommand objCancelAll = new CMSRequestCancelAllCommand();
		final CMSSendBillCommand objBill = new CMSSendBillCommand();
		final CMSMessageManageCommand objManage = new CMSMessageManageCommand();

		CRequests(short sSecondsOfTimeout) {
			// Chained assignment sets the number on all three black-list commands.
			objAddBlack.strMsisdn = objQueryBlack.strMsisdn = objDeleteBlack.strMsisdn = MSISDN;
			objAddBlack.bBlackMsisdnType = objQueryBlack.bBlackMsisdnType = objDeleteBlack.bBlackMsisdnType = CPartnerAccessProtocolBasic.ENUM_MMS_BLACK_MSISDN_TYPE_BUSINESS;
			objAddWhite.strMsisdn = objQueryWhite.strMsisdn = objDeleteWhite.strMsisdn = MSISDN;
			objAddWhite.strServiceCode = objQueryWhite.strServiceCode = objDeleteWhite.strServiceCode = SERVICE;
			// the synchronous pair works on a second service, so cancelling the first leaves it
			objSubscribe.strMsisdn = objActive.strMsisdn = objPause.strMsisdn = objCancel.strMsisdn = MSISDN;
			objSubscribe.strServiceCode = objActive.strServiceCode = objPause.strServiceCode = objCancel.strServiceCode = SERVICE;
			objSYNSubscribe.strMsisdn = objSYNCancel.strMsisdn = objCancelAll.strMsisdn = objBill.strMsisdn = MSISDN;
			// The bill goes with the second service too.
			objSYNSubscribe.strServiceCode = objSYNCancel.strServiceCode = objBill.strServiceCode = "1065002";
			// Each context is built separately, so each command has its own id.
			objAddBlack.context = context(sSecondsOfTimeout);
			objQueryBlack.context = context(sSecondsOfTimeout);
			objDeleteBlack.context = context(sSecondsOfTimeout);
			objAddWhite.context = context(sSecondsOfTimeout);
			objQueryWhite.context = context(sSecondsOfTimeout);
			objDeleteWhite.context = context(sSecondsOfTimeout);
			objSubscribe.context = context(sSecondsOfTimeout);
			objSYNSubscribe.context = context(sSecondsOfTimeout);
			objActive.context = context(sSecondsOfTimeout);
			objPause.context = context(sSecondsOfTimeout);
			objCancel.context = context(sSecondsOfTimeout);
			objSYNCancel.context = context(sSecondsOfTimeout);
			objCancelAll.context = context(sSecondsOfTimeout);
			objBill.context = context(sSecondsOfTimeout);
			// Only these four contexts carry additional data.
			objSYNSubscribe.context.additionalData = "syn subscribe";
			objActive.context.additionalData = "active";
			objPause.context.additionalData = "pause";
			objSYNCancel.context.additionalData = "syn cancel";
			// The manage command holds its id and timeout directly, not in a context; drawing from
			// the same counter keeps its id distinct.
			objManage.iContextId = objLastContextId.incrementAndGet();
			objManage.iSecondsOfTimeout = sSecondsOfTimeout;
			objManage.strManageCommand = "RELOAD";
		}
	}
}
