package com.welrarix.base.communication.tcpsimpleclient;

import com.welrarix.base.communication.common.command.CTCPSimpleMessageManageProperty;
import com.welrarix.base.communication.common.command.CTCPSimpleMessageManageRetProperty;
import com.welrarix.base.communication.tcpsimpleclient.protocol.CTCPSimpleClientToServerCommand;
import com.welrarix.base.communication.tcpsimpleclient.protocol.CTCPSimpleClientToServerCommandResult;
import com.welrarix.base.communication.tcpsimpleclient.protocol.CTCPSimpleFrame;
import com.welrarix.common.UtilDate;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

/**
 * Stand-in for the maker's base library: one TCP long connection to the platform, logged in at
 * start. Commands carry a context id of the client's own on the wire, so replies find their command
 * whatever ids the caller uses. Events go to the start parameter's event sink on one thread, in
 * order, so a handler may send from inside a callback.
 */
public class CTCPSimpleClient {

	/** empty until start, so getPStartParameter works on a new client */
	private CTCPSimpleClientStartParameter pStartParameter = new CTCPSimpleClientStartParameter();
	/** null while not connected */
	private Socket objSocket;
	private volatile DataOutputStream objOut;
	/** null while not started */
	private volatile ExecutorService objEventThread;
	private ScheduledExecutorService objTimerThread;
	/** commands and manage commands waiting for their reply, by their context id on the wire */
	private final Map<Integer, CPendingCommand> objPending = new ConcurrentHashMap<>();
	private final AtomicInteger objLastContextId = new AtomicInteger();

	/** a sent command and the time its timeout result is due */
	private static class CPendingCommand {
		final Object objCommand;
		final long lDeadline;

		CPendingCommand(Object objCommand, int iSecondsOfTimeout) {
			this.objCommand = objCommand;
			this.lDeadline = iSecondsOfTimeout > 0 ? System.currentTimeMillis() + iSecondsOfTimeout * 1000L : Long.MAX_VALUE;
		}
	}

	public CTCPSimpleClientStartParameter getPStartParameter() {
		return pStartParameter;
	}

	/**
	 * Connects and logs in. Returns 0, or TCPSIMPLECLIENT_CONNECT_ERROR or
	 * TCPSIMPLECLIENT_LOGIN_ERROR with nothing left open.
	 */
	public synchronized int start(CTCPSimpleClientStartParameter pStartParameter) {
		this.pStartParameter = pStartParameter;
		int iTimeout = pStartParameter.iSecondsOfLoginTimeout * 1000;
		Socket objNewSocket = new Socket();
		DataInputStream objIn;
		int iError = CTCPSimpleClientErrorInfo.TCPSIMPLECLIENT_CONNECT_ERROR;
		try {
			objNewSocket.connect(new InetSocketAddress(pStartParameter.strServerIP, pStartParameter.iServerPort), iTimeout);
			objNewSocket.setSoTimeout(iTimeout);
			objIn = new DataInputStream(new BufferedInputStream(objNewSocket.getInputStream()));
			DataOutputStream objNewOut = new DataOutputStream(new BufferedOutputStream(objNewSocket.getOutputStream()));
			iError = CTCPSimpleClientErrorInfo.TCPSIMPLECLIENT_LOGIN_ERROR;
			CTCPSimpleFrame objLogin = new CTCPSimpleFrame(CTCPSimpleFrame.LOGIN, 0, pStartParameter.iServiceId);
			objLogin.iClientId = pStartParameter.iClientId;
			objLogin.strText = pStartParameter.strPassword;
			objLogin.write(objNewOut);
			CTCPSimpleFrame objLoginRet = CTCPSimpleFrame.read(objIn);
			if (objLoginRet.bType != CTCPSimpleFrame.LOGIN_RET || objLoginRet.iResult != 0) {
				objNewSocket.close();
				return iError;
			}
			objNewSocket.setSoTimeout(0);
			objSocket = objNewSocket;
			objOut = objNewOut;
		} catch (Exception e) {
			try {
				objNewSocket.close();
			} catch (IOException eClose) {
				// nothing more to release
			}
			return iError;
		}

		objEventThread = Executors.newSingleThreadExecutor();
		objTimerThread = Executors.newSingleThreadScheduledExecutor();
		objTimerThread.scheduleWithFixedDelay(this::checkTimeouts, 1, 1, TimeUnit.SECONDS);
		int iSeconds = pStartParameter.iSecondsofActiveTest;
		if (iSeconds > 0) {
			objTimerThread.scheduleAtFixedRate(() -> event(objEvent -> objEvent.OnTCPSimpleClientTimer(pStartParameter.iServiceId)),
					iSeconds, iSeconds, TimeUnit.SECONDS);
		}
		new Thread(() -> read(objNewSocket, objIn), "TCPSimpleClient reader").start();

		int iServiceId = pStartParameter.iServiceId;
		event(objEvent -> objEvent.OnTCPSimpleClientCreateConnections(iServiceId));
		event(objEvent -> objEvent.OnTCPSimpleClientNumberOfConnectionsChanged(iServiceId, 1));
		event(objEvent -> objEvent.OnTCPSimpleClientConnectStatusNotify(iServiceId, 1, 0,
				"已连接服务器" + pStartParameter.strServerIP + ":" + pStartParameter.iServerPort));
		return 0;
	}

	/**
	 * Closes the connection and ends the client's threads once their queued events are out.
	 * Commands still waiting get no result. Does nothing when not started.
	 */
	public void Stop() {
		ExecutorService objEvents;
		synchronized (this) {
			if (objEventThread == null) {
				return;
			}
			if (objSocket != null) {
				closeConnection();
				event(objEvent -> objEvent.OnTCPSimpleClientNumberOfConnectionsChanged(pStartParameter.iServiceId, 0));
				event(objEvent -> objEvent.OnTCPSimpleClientCloseAllConnections(pStartParameter.iServiceId));
			}
			objPending.clear();
			objTimerThread.shutdownNow();
			objEvents = objEventThread;
			objEventThread = null;
		}
		objEvents.shutdown();
	}

	/**
	 * Sends a command; its result comes to OnTCPSimpleClientFromServerCommandResult. Returns 0,
	 * TCPSIMPLECLIENT_NOT_CONNECTED or TCPSIMPLECLIENT_SEND_ERROR.
	 */
	public int SendToServerCommand(CTCPSimpleClientToServerCommand cmd) {
		CTCPSimpleFrame objFrame = new CTCPSimpleFrame(CTCPSimpleFrame.COMMAND, objLastContextId.incrementAndGet(), cmd.iCommandId);
		objFrame.iClientId = cmd.iProxyClientId;
		objFrame.bZipFlag = cmd.bZipFlag;
		objFrame.bsBody = new byte[cmd.iLengthOfCommand];
		cmd.bfCommandBuffer.duplicate().get(objFrame.bsBody);
		return send(objFrame, new CPendingCommand(cmd, cmd.sSecondsOfTimeout));
	}

	/**
	 * Sends a manage command; its result comes to
	 * OnTCPSimpleClientFromServerManageCommandResult. Returns as SendToServerCommand does.
	 */
	public int SendToServerManageCommand(CTCPSimpleMessageManageProperty pManageCommand) {
		CTCPSimpleFrame objFrame = new CTCPSimpleFrame(CTCPSimpleFrame.MANAGE, objLastContextId.incrementAndGet(), 0);
		objFrame.iClientId = pManageCommand.iProxyClientId;
		objFrame.strText = pManageCommand.strManageCommand;
		return send(objFrame, new CPendingCommand(pManageCommand, pManageCommand.iSecondsOfTimeout));
	}

	/**
	 * Answers a command from the server, found by its context id. Returns as SendToServerCommand
	 * does.
	 */
	public int SendToServerCommandResult(CTCPSimpleClientToServerCommandResult pCommandResult) {
		CTCPSimpleFrame objFrame = new CTCPSimpleFrame(CTCPSimpleFrame.COMMAND_RESULT, pCommandResult.iContextId, pCommandResult.iCommandId);
		objFrame.iResult = pCommandResult.iResult;
		objFrame.strText = pCommandResult.strErrorInfo;
		return send(objFrame, null);
	}

	/**
	 * Appends a time-stamped line to the day's log file, creating its folder. False before the
	 * first start or when the file cannot be written.
	 */
	public synchronized boolean WriteLogInformation(String strLogData) {
		if (pStartParameter.strRelativeLogPath == null) {
			return false;
		}
		Date objNow = new Date();
		Path objFile = Paths.get(pStartParameter.strRelativeLogPath, pStartParameter.strLogFilePrefixName
				+ new SimpleDateFormat("yyyyMMdd").format(objNow) + pStartParameter.strLogFileSuffixName);
		try {
			Files.createDirectories(objFile.toAbsolutePath().getParent());
			Files.writeString(objFile, UtilDate.getDateTime(objNow) + " " + strLogData + System.lineSeparator(),
					StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	// objPendingCommand is registered before the write so that no reply can come ahead of it
	private int send(CTCPSimpleFrame objFrame, CPendingCommand objPendingCommand) {
		DataOutputStream objStream = objOut;
		if (objStream == null) {
			return CTCPSimpleClientErrorInfo.TCPSIMPLECLIENT_NOT_CONNECTED;
		}
		if (objPendingCommand != null) {
			objPending.put(objFrame.iContextId, objPendingCommand);
		}
		try {
			objFrame.write(objStream);
			return 0;
		} catch (IOException e) {
			objPending.remove(objFrame.iContextId);
			return CTCPSimpleClientErrorInfo.TCPSIMPLECLIENT_SEND_ERROR;
		}
	}

	// the reader thread of one connection: server commands, replies, and the loss of the connection
	private void read(Socket objReadSocket, DataInputStream objIn) {
		int iServiceId = pStartParameter.iServiceId;
		try {
			while (true) {
				CTCPSimpleFrame objFrame = CTCPSimpleFrame.read(objIn);
				if (objFrame.bType == CTCPSimpleFrame.COMMAND) {
					CTCPSimpleClientToServerCommand objCommand = new CTCPSimpleClientToServerCommand();
					objCommand.iContextId = objFrame.iContextId;
					objCommand.iCommandId = objFrame.iCommandId;
					objCommand.iProxyClientId = objFrame.iClientId;
					objCommand.bfCommandBuffer = ByteBuffer.wrap(objFrame.bsBody);
					objCommand.iLengthOfCommand = objFrame.bsBody.length;
					event(objEvent -> objEvent.OnTCPSimpleClientFromServerCommand(iServiceId, objCommand));
				} else if (objFrame.bType == CTCPSimpleFrame.COMMAND_RESULT || objFrame.bType == CTCPSimpleFrame.MANAGE_RET) {
					CPendingCommand objPendingCommand = objPending.remove(objFrame.iContextId);
					if (objPendingCommand != null) {
						deliver(objPendingCommand, objFrame.iResult, objFrame.strText, objFrame.strText2, objFrame.bsBody);
					}
				}
			}
		} catch (IOException e) {
			synchronized (this) {
				// a socket closed by Stop, or replaced by a later start, is no loss
				if (objSocket != objReadSocket) {
					return;
				}
				closeConnection();
				objPending.forEach((iContextId, objPendingCommand) -> {
					if (objPending.remove(iContextId, objPendingCommand)) {
						fail(objPendingCommand, CTCPSimpleClientErrorInfo.TCPSIMPLECLIENT_CONNECTION_LOST);
					}
				});
				event(objEvent -> objEvent.OnTCPSimpleClientConnectStatusNotify(iServiceId, 2,
						CTCPSimpleClientErrorInfo.TCPSIMPLECLIENT_CONNECTION_LOST, "与服务器的连接已断开"));
				event(objEvent -> objEvent.OnTCPSimpleClientNumberOfConnectionsChanged(iServiceId, 0));
				event(objEvent -> objEvent.OnTCPSimpleClientCloseAllConnections(iServiceId));
			}
		}
	}

	// runs on the timer thread: commands past their timeout get a timeout result
	private void checkTimeouts() {
		long lNow = System.currentTimeMillis();
		objPending.forEach((iContextId, objPendingCommand) -> {
			if (objPendingCommand.lDeadline < lNow && objPending.remove(iContextId, objPendingCommand)) {
				fail(objPendingCommand, CTCPSimpleClientErrorInfo.TCPSIMPLECLIENT_COMMAND_TIMEOUT);
			}
		});
	}

	private void fail(CPendingCommand objPendingCommand, int iErrorCode) {
		deliver(objPendingCommand, iErrorCode, CTCPSimpleClientErrorInfo.getErrorDescription(iErrorCode), "", new byte[0]);
	}

	// hands a result to the event sink under the caller's own context id
	private void deliver(CPendingCommand objPendingCommand, int iResult, String strErrorInfo, String strAdditionalInformation, byte[] bsBody) {
		int iServiceId = pStartParameter.iServiceId;
		if (objPendingCommand.objCommand instanceof CTCPSimpleMessageManageProperty) {
			CTCPSimpleMessageManageRetProperty objRet = new CTCPSimpleMessageManageRetProperty();
			objRet.iContextId = ((CTCPSimpleMessageManageProperty) objPendingCommand.objCommand).iContextId;
			objRet.iResult = iResult;
			objRet.strErrorInfo = strErrorInfo;
			objRet.strAdditionalInformation = strAdditionalInformation;
			event(objEvent -> objEvent.OnTCPSimpleClientFromServerManageCommandResult(iServiceId, objRet));
		} else {
			CTCPSimpleClientToServerCommand objCommand = (CTCPSimpleClientToServerCommand) objPendingCommand.objCommand;
			CTCPSimpleClientToServerCommandResult objResult = new CTCPSimpleClientToServerCommandResult();
			objResult.iContextId = objCommand.iContextId;
			objResult.iCommandId = objCommand.iCommandId;
			objResult.iResult = iResult;
			objResult.strErrorInfo = strErrorInfo;
			objResult.additionalData = objCommand.additionalData;
			objResult.bfCommandResult = ByteBuffer.wrap(bsBody);
			objResult.iLengthOfCommandResult = bsBody.length;
			event(objEvent -> objEvent.OnTCPSimpleClientFromServerCommandResult(iServiceId, objResult));
		}
	}

	// called holding the lock
	private void closeConnection() {
		objOut = null;
		try {
			objSocket.close();
		} catch (IOException e) {
			// closed anyway
		}
		objSocket = null;
	}

	// queues a call to the event sink; after Stop it is dropped
	private void event(Consumer<ITCPSimpleClientEvent> objCall) {
		ITCPSimpleClientEvent objEvent = pStartParameter.objSimpleClientEvent;
		ExecutorService objEvents = objEventThread;
		if (objEvents == null) {
			return;
		}
		try {
			objEvents.execute(() -> objCall.accept(objEvent));
		} catch (RejectedExecutionException e) {
			// stopped meanwhile
		}
	}
}
