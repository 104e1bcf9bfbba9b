/*
 * Each accepted socket runs in its own CConnection thread, which answers LOGIN and MANAGE frames
 * itself and passes COMMAND frames to handleCommand. dispose decodes the body by command id,
 * updates the shared black, white and subscription collections, and may return a Runnable.
 * handleCommand writes the reply first and runs that Runnable only when the result is 0, so a
 * subscriber notice or status report is written after the reply it follows from. Notices and MO
 * messages go to every client in objLongClients, and status reports only to the long connection
 * that sent the message. start must run before stop, and before the port getters give the bound
 * ports.
 */
package com.welrarix.vas.msplatform.server;

import com.welrarix.base.communication.tcpsimpleclient.protocol.CTCPSimpleFrame;
import com.welrarix.vas.msplatform.common.CConstantDefine;
import com.welrarix.vas.msplatform.common.CMSLongConnectionAPIErrorInfo;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocol;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolActiveSubscribe;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolActiveSubscribeProperty;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolAddBlackMsisdn;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolAddBlackMsisdnProperty;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolAddWhiteMsisdn;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolAddWhiteMsisdnProperty;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolDeleteBlackMsisdn;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolDeleteBlackMsisdnProperty;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolDeleteWhiteMsisdn;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolDeleteWhiteMsisdnProperty;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolMOMessage;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolMOMessageProperty;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolPauseSubscribe;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolPauseSubscribeProperty;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolQueryBlackMsisdn;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolQueryBlackMsisdnProperty;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolQueryWhiteMsisdn;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolQueryWhiteMsisdnProperty;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolRequestCancel;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolRequestCancelAll;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolRequestCancelAllProperty;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolRequestCancelProperty;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolRequestSubscribe;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolRequestSubscribeProperty;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolSYNCancel;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolSYNCancelProperty;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolSYNSubscribe;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolSYNSubscribeProperty;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolSendBill;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolSendBillRet;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolSendMessage;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolSendMessageProperty;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolSendMessageRet;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolShortMessage;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolShortMessageProperty;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolStatusReport;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolSubscriberNotify;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolType;
import com.welrarix.vas.msplatform.common.partnerprotocol.mms.CMMSSlideContentProperty;
import com.welrarix.vas.msplatform.common.partnerprotocol.mms.CMMSSlideProperty;
import com.welrarix.vas.msplatform.common.partnerprotocol.mms.CMSMultimediaMessage;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the message service platform server: accepts any partner login on a long-connection
 * and a short-connection port on 127.0.0.1, answers partner commands from in-memory black, white
 * and subscription lists, and sends MO messages, status reports and subscriber notices to the
 * long-connection clients. main takes [longPort [shortPort]] and reads "mo" and "mms" lines from
 * standard input.
 */
public class CMSPlatformServer {

	/** result of a refused command; the reply's strText says why */
	private static final int RESULT_FAILED = 1;

	private int iLongPort;
	private int iShortPort;
	private ServerSocket objLongServer;
	private ServerSocket objShortServer;
	private final Set<CConnection> objConnections = ConcurrentHashMap.newKeySet();
	/** long connections by login client id; the latest login of a client gets the server's commands */
	private final Map<Integer, CConnection> objLongClients = new ConcurrentHashMap<>();
	/** entries "msisdn/type" */
	private final Set<String> objBlackList = ConcurrentHashMap.newKeySet();
	/** entries "service code/msisdn" */
	private final Set<String> objWhiteList = ConcurrentHashMap.newKeySet();
	/** msisdn to service code to state: 1 active, 2 paused */
	private final Map<String, Map<String, Byte>> objSubscriptions = new ConcurrentHashMap<>();
	private final AtomicInteger objContextId = new AtomicInteger();
	private final AtomicInteger objMessageId = new AtomicInteger();
	private final AtomicInteger objBillId = new AtomicInteger();

	/** port 0 picks a free port; the bound ones are known after start */
	public CMSPlatformServer(int iLongPort, int iShortPort) {
		this.iLongPort = iLongPort;
		this.iShortPort = iShortPort;
	}

	public int getILongPort() {
		return iLongPort;
	}

	public int getIShortPort() {
		return iShortPort;
	}

	public void start() throws IOException {
		objLongServer = new ServerSocket(iLongPort, 50, InetAddress.getLoopbackAddress());
		objShortServer = new ServerSocket(iShortPort, 50, InetAddress.getLoopbackAddress());
		iLongPort = objLongServer.getLocalPort();
		iShortPort = objShortServer.getLocalPort();
		accept(objLongServer, true);
		accept(objShortServer, false);
	}

	public void stop() throws IOException {
		objLongServer.close();
		objShortServer.close();
		for (CConnection objConnection : objConnections) {
			objConnection.objSocket.close();
		}
	}

	private void accept(ServerSocket objServer, boolean bLong) {
		new Thread(() -> {
			try {
				while (true) {
					new CConnection(objServer.accept(), bLong).start();
				}
			} catch (IOException e) {
				// closed by stop
			}
		}).start();
	}

	/** Sends an MO short message to the long-connection clients; content types 8 and 15 carry any text. */
	public void sendMO(String strMsisdn, String strServiceCode, byte bContentType, String strText) {
		CPartnerAccessProtocolShortMessage objShort = new CPartnerAccessProtocolShortMessage();
		objShort.pProtocol.bPKTotal = 1;
		objShort.pProtocol.bPKNumber = 1;
		objShort.pProtocol.bContentType = bContentType;
		objShort.pProtocol.bsContent = strText.getBytes(charset(bContentType));
		sendMO(strMsisdn, strServiceCode, CConstantDefine.ENUM_MEDIA_TYPE_SMS, body(objShort));
	}

	/** Sends an MO MMS of one text slide to the long-connection clients. */
	public void sendMMS(String strMsisdn, String strServiceCode, String strTitle) {
		sendMO(strMsisdn, strServiceCode, CConstantDefine.ENUM_MEDIA_TYPE_MMS, mms(strTitle).toXML().getBytes(StandardCharsets.UTF_8));
	}

	/** An MMS of one text slide that shows its title. */
	public static CMSMultimediaMessage mms(String strTitle) {
		CMSMultimediaMessage objMMS = new CMSMultimediaMessage();
		objMMS.MMS.Title = strTitle;
		CMMSSlideContentProperty objText = new CMMSSlideContentProperty();
		objText.setContentFromString("TXT", strTitle);
		CMMSSlideProperty objSlide = new CMMSSlideProperty();
		objSlide.addVContent(objText);
		objMMS.vSlide.add(objSlide);
		return objMMS;
	}

	private void sendMO(String strMsisdn, String strServiceCode, byte bMediaType, byte[] bsContent) {
		CPartnerAccessProtocolMOMessage objMO = new CPartnerAccessProtocolMOMessage();
		CPartnerAccessProtocolMOMessageProperty objProperty = objMO.pProtocol;
		// the names are written as GBK and must not be null
		objProperty.strCityName = "";
		objProperty.strProvinceName = "";
		objProperty.iReceiveDate = now("yyyyMMdd");
		objProperty.iReceiveTime = now("HHmmss");
		objProperty.strMsisdn = strMsisdn;
		objProperty.strServiceCode = strServiceCode;
		objProperty.bMediaType = bMediaType;
		objProperty.bsContent = bsContent;
		objProperty.iLengthOfContent = bsContent.length;
		sendCommand(objLongClients.values(), CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_SEND_COMMAND_TYPE_MOMESSAGE, objMO);
	}

	/** Sends a server command to each client; their replies are printed as they come in. */
	private void sendCommand(Collection<CConnection> objClients, int iCommandId, CPartnerAccessProtocol objProtocol) {
		byte[] bsBody = body(objProtocol);
		for (CConnection objClient : objClients) {
			CTCPSimpleFrame objFrame = new CTCPSimpleFrame(CTCPSimpleFrame.COMMAND, objContextId.incrementAndGet(), iCommandId);
			objFrame.bsBody = bsBody;
			try {
				objFrame.write(objClient.objOut);
				System.out.println("sent command " + iCommandId + " context " + objFrame.iContextId + " to client " + objClient.iClientId);
			} catch (IOException e) {
				System.out.println("sending command " + iCommandId + " to client " + objClient.iClientId + " failed: " + e);
			}
		}
	}

	private void handleCommand(CConnection objConnection, CTCPSimpleFrame objCommand) throws IOException {
		CTCPSimpleFrame objRet = new CTCPSimpleFrame(CTCPSimpleFrame.COMMAND_RESULT, objCommand.iContextId, objCommand.iCommandId);
		// server commands caused by this one, sent after the reply
		Runnable objAfter = null;
		try {
			objAfter = dispose(objConnection, objCommand.iCommandId, objCommand.bsBody, objRet);
		} catch (IllegalArgumentException e) {
			objRet.iResult = CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_UNMARSHAL_MESSAGE_ERROR;
			objRet.strText = e.getMessage();
		}
		objRet.write(objConnection.objOut);
		System.out.println("command " + objCommand.iCommandId + " context " + objCommand.iContextId + " from client "
				+ objConnection.iClientId + ": result " + objRet.iResult + " " + objRet.strText);
		if (objRet.iResult == 0 && objAfter != null) {
			objAfter.run();
		}
	}

	private Runnable dispose(CConnection objConnection, int iCommandId, byte[] bsBody, CTCPSimpleFrame objRet) {
		switch (iCommandId) {
		case CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_ADD_BLACK_MSISDN: {
			CPartnerAccessProtocolAddBlackMsisdnProperty objBlack = decode(new CPartnerAccessProtocolAddBlackMsisdn(), bsBody).pProtocol;
			objBlackList.add(objBlack.strMsisdn + "/" + objBlack.bBlackMsisdnType);
			return null;
		}
		case CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_DELETE_BLACK_MSISDN: {
			CPartnerAccessProtocolDeleteBlackMsisdnProperty objBlack = decode(new CPartnerAccessProtocolDeleteBlackMsisdn(), bsBody).pProtocol;
			if (!objBlackList.remove(objBlack.strMsisdn + "/" + objBlack.bBlackMsisdnType)) {
				fail(objRet, objBlack.strMsisdn + " of type " + objBlack.bBlackMsisdnType + " is not on the black list");
			}
			return null;
		}
		case CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_QUERY_BLACK_MSISDN: {
			CPartnerAccessProtocolQueryBlackMsisdnProperty objBlack = decode(new CPartnerAccessProtocolQueryBlackMsisdn(), bsBody).pProtocol;
			if (!objBlackList.contains(objBlack.strMsisdn + "/" + objBlack.bBlackMsisdnType)) {
				fail(objRet, objBlack.strMsisdn + " of type " + objBlack.bBlackMsisdnType + " is not on the black list");
			}
			return null;
		}
		case CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_ADD_WHITE_MSISDN: {
			CPartnerAccessProtocolAddWhiteMsisdnProperty objWhite = decode(new CPartnerAccessProtocolAddWhiteMsisdn(), bsBody).pProtocol;
			objWhiteList.add(objWhite.strServiceCode + "/" + objWhite.strMsisdn);
			return null;
		}
		case CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_DELETE_WHITE_MSISDN: {
			CPartnerAccessProtocolDeleteWhiteMsisdnProperty objWhite = decode(new CPartnerAccessProtocolDeleteWhiteMsisdn(), bsBody).pProtocol;
			if (!objWhiteList.remove(objWhite.strServiceCode + "/" + objWhite.strMsisdn)) {
				fail(objRet, objWhite.strMsisdn + " is not on the white list of " + objWhite.strServiceCode);
			}
			return null;
		}
		case CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_QUERY_WHITE_MSISDN: {
			CPartnerAccessProtocolQueryWhiteMsisdnProperty objWhite = decode(new CPartnerAccessProtocolQueryWhiteMsisdn(), bsBody).pProtocol;
			if (!objWhiteList.contains(objWhite.strServiceCode + "/" + objWhite.strMsisdn)) {
				fail(objRet, objWhite.strMsisdn + " is not on the white list of " + objWhite.strServiceCode);
			}
			return null;
		}
		case CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_REQUEST_SUBSCRIBE: {
			CPartnerAccessProtocolRequestSubscribeProperty objSubscribe = decode(new CPartnerAccessProtocolRequestSubscribe(), bsBody).pProtocol;
			return subscribe(objRet, objSubscribe.strMsisdn, objSubscribe.strServiceCode, (byte) 1);
		}
		case CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_SYN_SUBSCRIBE: {
			CPartnerAccessProtocolSYNSubscribeProperty objSubscribe = decode(new CPartnerAccessProtocolSYNSubscribe(), bsBody).pProtocol;
			return subscribe(objRet, objSubscribe.strMsisdn, objSubscribe.strServiceCode, (byte) 1);
		}
		case CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_ACTIVE_SUBSCRIBE: {
			CPartnerAccessProtocolActiveSubscribeProperty objSubscribe = decode(new CPartnerAccessProtocolActiveSubscribe(), bsBody).pProtocol;
			return subscribe(objRet, objSubscribe.strMsisdn, objSubscribe.strServiceCode, (byte) 1);
		}
		case CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_PAUSE_SUBSCRIBE: {
			CPartnerAccessProtocolPauseSubscribeProperty objPause = decode(new CPartnerAccessProtocolPauseSubscribe(), bsBody).pProtocol;
			return subscribe(objRet, objPause.strMsisdn, objPause.strServiceCode, (byte) 2);
		}
		case CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_REQUEST_CANCEL: {
			CPartnerAccessProtocolRequestCancelProperty objCancel = decode(new CPartnerAccessProtocolRequestCancel(), bsBody).pProtocol;
			return subscribe(objRet, objCancel.strMsisdn, objCancel.strServiceCode, (byte) 0);
		}
		case CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_SYN_CANCEL: {
			CPartnerAccessProtocolSYNCancelProperty objCancel = decode(new CPartnerAccessProtocolSYNCancel(), bsBody).pProtocol;
			return subscribe(objRet, objCancel.strMsisdn, objCancel.strServiceCode, (byte) 0);
		}
		case CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_REQUEST_CANCEL_ALL: {
			CPartnerAccessProtocolRequestCancelAllProperty objCancel = decode(new CPartnerAccessProtocolRequestCancelAll(), bsBody).pProtocol;
			Map<String, Byte> objCancelled = objSubscriptions.remove(objCancel.strMsisdn);
			if (objCancelled == null) {
				return null;
			}
			return () -> objCancelled.keySet().forEach(strServiceCode -> notifySubscriber(objCancel.strMsisdn, strServiceCode, (byte) 0, CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_REQUEST_CANCEL_ALL));
		}
		case CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_SEND_MESSAGE:
			return sendMessage(objConnection, decode(new CPartnerAccessProtocolSendMessage(), bsBody).pProtocol, objRet);
		case CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_SEND_BILL: {
			decode(new CPartnerAccessProtocolSendBill(), bsBody);
			CPartnerAccessProtocolSendBillRet objBillRet = new CPartnerAccessProtocolSendBillRet();
			objBillRet.pProtocol.strBillId = "BILL" + objBillId.incrementAndGet();
			objRet.bsBody = body(objBillRet);
			return null;
		}
		default:
			fail(objRet, "unknown command " + iCommandId);
			return null;
		}
	}

	/** Checks a sent message and answers it with a new message id; the status report follows on long connections. */
	private Runnable sendMessage(CConnection objConnection, CPartnerAccessProtocolSendMessageProperty objMessage, CTCPSimpleFrame objRet) {
		byte[] bsContent = new byte[objMessage.bfContent.remaining()];
		objMessage.bfContent.get(bsContent);
		String strContent;
		if (objMessage.bMediaType == CConstantDefine.ENUM_MEDIA_TYPE_SMS) {
			CPartnerAccessProtocolShortMessageProperty objShort = decode(new CPartnerAccessProtocolShortMessage(), bsContent).pProtocol;
			strContent = new String(objShort.bsContent, charset(objShort.bContentType));
		} else if (objMessage.bMediaType == CConstantDefine.ENUM_MEDIA_TYPE_MMS) {
			CMSMultimediaMessage objMMS = new CMSMultimediaMessage();
			objMMS.fromXML(new String(bsContent, StandardCharsets.UTF_8));
			strContent = "MMS \"" + objMMS.MMS.Title + "\" of " + objMMS.vSlide.size() + " slides";
		} else {
			fail(objRet, "unknown media type " + objMessage.bMediaType);
			return null;
		}
		if (objBlackList.stream().anyMatch(strEntry -> strEntry.startsWith(objMessage.strDesMsisdn + "/"))) {
			fail(objRet, objMessage.strDesMsisdn + " is on the black list");
			return null;
		}
		String strMessageId = "MSG" + objMessageId.incrementAndGet();
		CPartnerAccessProtocolSendMessageRet objMessageRet = new CPartnerAccessProtocolSendMessageRet();
		objMessageRet.pProtocol.strMessageId = strMessageId;
		objRet.bsBody = body(objMessageRet);
		System.out.println("message " + strMessageId + " to " + objMessage.strDesMsisdn + ": " + strContent);
		if (!objConnection.bLong) {
			return null;
		}
		return () -> {
			CPartnerAccessProtocolStatusReport objReport = new CPartnerAccessProtocolStatusReport();
			objReport.pProtocol.strBusinessCode = objMessage.strBusinessCode;
			objReport.pProtocol.strMessageId = strMessageId;
			objReport.pProtocol.strMsisdn = objMessage.strDesMsisdn;
			objReport.pProtocol.iSendDate = objReport.pProtocol.iFinishedDate = now("yyyyMMdd");
			objReport.pProtocol.iSendTime = objReport.pProtocol.iFinishedTime = now("HHmmss");
			objReport.pProtocol.strStatusReport = "DELIVRD";
			sendCommand(List.of(objConnection), CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_SEND_COMMAND_TYPE_STATUSREPORT, objReport);
		};
	}

	/** Sets a subscription to bState (1 active, 2 paused, 0 cancelled); only subscribing may create one. */
	private synchronized Runnable subscribe(CTCPSimpleFrame objRet, String strMsisdn, String strServiceCode, byte bState) {
		Map<String, Byte> objServices = objSubscriptions.computeIfAbsent(strMsisdn, strKey -> new ConcurrentHashMap<>());
		if (bState != 1 && !objServices.containsKey(strServiceCode)) {
			fail(objRet, strMsisdn + " has no subscription to " + strServiceCode);
			return null;
		}
		if (bState == 0) {
			objServices.remove(strServiceCode);
		} else {
			objServices.put(strServiceCode, bState);
		}
		int iCommandId = objRet.iCommandId;
		return () -> notifySubscriber(strMsisdn, strServiceCode, bState, iCommandId);
	}

	/** Tells the long-connection clients: bAction is the new state, iActionMode the command that set it. */
	private void notifySubscriber(String strMsisdn, String strServiceCode, byte bAction, int iCommandId) {
		CPartnerAccessProtocolSubscriberNotify objNotify = new CPartnerAccessProtocolSubscriberNotify();
		objNotify.pProtocol.bAction = bAction;
		objNotify.pProtocol.iActionMode = iCommandId;
		objNotify.pProtocol.strServiceCode = strServiceCode;
		objNotify.pProtocol.strMsisdn = strMsisdn;
		objNotify.pProtocol.iActionDate = now("yyyyMMdd");
		objNotify.pProtocol.iActionTime = now("HHmmss");
		objNotify.pProtocol.strParameter = new String[] { "cancelled", "subscribed", "paused" }[bAction];
		sendCommand(objLongClients.values(), CPartnerAccessProtocolType.PARTNER_ACCESS_PROTOCOL_SEND_COMMAND_TYPE_SUBSCRIBER_NOTIFY, objNotify);
	}

	private static void fail(CTCPSimpleFrame objRet, String strText) {
		objRet.iResult = RESULT_FAILED;
		objRet.strText = strText;
	}

	private static <T extends CPartnerAccessProtocol> T decode(T objProtocol, byte[] bsBody) {
		if (objProtocol.unmarshalMessage(bsBody.length, bsBody) != 0) {
			throw new IllegalArgumentException(CMSLongConnectionAPIErrorInfo.getErrorDescription(CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_UNMARSHAL_MESSAGE_ERROR));
		}
		return objProtocol;
	}

	private static byte[] body(CPartnerAccessProtocol objProtocol) {
		objProtocol.marshalMessage();
		byte[] bsBody = new byte[objProtocol.nLengthOfBuffer];
		objProtocol.buffer.get(bsBody);
		return bsBody;
	}

	/** the text encoding of a short message content type, as the partner API uses it */
	private static Charset charset(byte bContentType) {
		return bContentType == 8 ? StandardCharsets.UTF_16BE : bContentType == 15 ? Charset.forName("GBK") : StandardCharsets.UTF_8;
	}

	private static int now(String strPattern) {
		return Integer.parseInt(LocalDateTime.now().format(DateTimeFormatter.ofPattern(strPattern)));
	}

	/** One client connection: LOGIN, then commands, manage commands and replies to the server's commands. */
	private class CConnection extends Thread {

		private final Socket objSocket;
		private final boolean bLong;
		private DataOutputStream objOut;
		private int iClientId;

		CConnection(Socket objSocket, boolean bLong) {
			this.objSocket = objSocket;
			this.bLong = bLong;
		}

		@Override
		public void run() {
			objConnections.add(this);
			try (Socket objClosing = objSocket) {
				DataInputStream objIn = new DataInputStream(new BufferedInputStream(objSocket.getInputStream()));
				objOut = new DataOutputStream(new BufferedOutputStream(objSocket.getOutputStream()));
				while (true) {
					CTCPSimpleFrame objFrame = CTCPSimpleFrame.read(objIn);
					if (objFrame.bType == CTCPSimpleFrame.LOGIN) {
						iClientId = objFrame.iClientId;
						// registered before the reply, so a client that has logged in gets the next MO;
						// the lock keeps a command sent meanwhile behind the reply
						synchronized (objOut) {
							if (bLong) {
								objLongClients.put(iClientId, this);
							}
							new CTCPSimpleFrame(CTCPSimpleFrame.LOGIN_RET, objFrame.iContextId, objFrame.iCommandId).write(objOut);
						}
						System.out.println("login of client " + iClientId + " service " + objFrame.iCommandId + (bLong ? " (long)" : " (short)"));
					} else if (objFrame.bType == CTCPSimpleFrame.COMMAND) {
						handleCommand(this, objFrame);
					} else if (objFrame.bType == CTCPSimpleFrame.MANAGE) {
						CTCPSimpleFrame objRet = new CTCPSimpleFrame(CTCPSimpleFrame.MANAGE_RET, objFrame.iContextId, objFrame.iCommandId);
						objRet.strText2 = "executed: " + objFrame.strText;
						objRet.write(objOut);
						System.out.println("manage context " + objFrame.iContextId + " from client " + iClientId + ": result 0 " + objRet.strText2);
					} else if (objFrame.bType == CTCPSimpleFrame.COMMAND_RESULT) {
						System.out.println("reply to " + objFrame.iContextId + ": " + objFrame.iResult + " " + objFrame.strText);
					}
				}
			} catch (IOException e) {
				// the client closed the connection, or stop did
			} finally {
				objConnections.remove(this);
				objLongClients.remove(iClientId, this);
			}
		}
	}

	public static void main(String[] args) throws IOException {
		CMSPlatformServer objServer = new CMSPlatformServer(args.length > 0 ? Integer.parseInt(args[0]) : 6000,
				args.length > 1 ? Integer.parseInt(args[1]) : 6001);
		objServer.start();
		System.out.println("platform stand-in on 127.0.0.1, long port " + objServer.getILongPort() + ", short port "
				+ objServer.getIShortPort() + "; type: mo <number> <service code> <text> | mms <number> <service code> <title>");
		BufferedReader objIn = new BufferedReader(new InputStreamReader(System.in));
		for (String strLine; (strLine = objIn.readLine()) != null;) {
			String[] strWords = strLine.trim().split(" +", 4);
			if (strWords.length == 4 && strWords[0].equals("mo")) {
				objServer.sendMO(strWords[1], strWords[2], (byte) 15, strWords[3]);
			} else if (strWords.length == 4 && strWords[0].equals("mms")) {
				objServer.sendMMS(strWords[1], strWords[2], strWords[3]);
			} else {
				System.out.println("usage: mo <number> <service code> <text> | mms <number> <service code> <title>");
			}
		}
	}
}
