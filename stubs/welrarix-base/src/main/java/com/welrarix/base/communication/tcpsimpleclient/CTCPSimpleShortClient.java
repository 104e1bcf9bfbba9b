package com.welrarix.base.communication.tcpsimpleclient;

import com.welrarix.base.communication.common.command.CTCPSimpleMessageManageProperty;
import com.welrarix.base.communication.common.command.CTCPSimpleMessageManageRetProperty;
import com.welrarix.base.communication.tcpsimpleclient.protocol.CTCPSimpleFrame;
import com.welrarix.base.communication.tcpsimpleclient.protocol.CTCPSimpleShortClientToServerCommand;
import com.welrarix.base.communication.tcpsimpleclient.protocol.CTCPSimpleShortClientToServerCommandResult;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;

/**
 * Stand-in for the maker's base library: sends each command over a connection of its own
 * (connect, log in, send, wait for the reply, close) and returns the reply.
 */
public class CTCPSimpleShortClient {

	/** the wait for a reply when the command gives no positive timeout */
	private static final int DEFAULT_SECONDS_OF_TIMEOUT = 30;

	private CTCPSimpleShortClientStartParameter objStartParameter;

	public void setObjStartParameter(CTCPSimpleShortClientStartParameter objStartParameter) {
		this.objStartParameter = objStartParameter;
	}

	public int getClientId() {
		return objStartParameter.iClientId;
	}

	public CTCPSimpleShortClientToServerCommandResult SendToServerCommand(CTCPSimpleShortClientToServerCommand cmd) {
		CTCPSimpleFrame objFrame = new CTCPSimpleFrame(CTCPSimpleFrame.COMMAND, 0, cmd.iCommandId);
		objFrame.iClientId = cmd.iProxyClientId;
		objFrame.bZipFlag = cmd.bZipFlag;
		objFrame.bsBody = new byte[cmd.iLengthOfCommand];
		cmd.bfBufferCommand.duplicate().get(objFrame.bsBody);
		CTCPSimpleFrame objReply = exchange(objFrame, cmd.sSecondsOfTimeout);
		CTCPSimpleShortClientToServerCommandResult objResult = new CTCPSimpleShortClientToServerCommandResult();
		objResult.iResult = objReply.iResult;
		objResult.strErrorInfo = objReply.strText;
		objResult.bfCommandResult = ByteBuffer.wrap(objReply.bsBody);
		return objResult;
	}

	public CTCPSimpleMessageManageRetProperty SendToServerManageCommand(CTCPSimpleMessageManageProperty pManageCommand) {
		CTCPSimpleFrame objFrame = new CTCPSimpleFrame(CTCPSimpleFrame.MANAGE, pManageCommand.iContextId, 0);
		objFrame.iClientId = pManageCommand.iProxyClientId;
		objFrame.strText = pManageCommand.strManageCommand;
		CTCPSimpleFrame objReply = exchange(objFrame, pManageCommand.iSecondsOfTimeout);
		CTCPSimpleMessageManageRetProperty objRet = new CTCPSimpleMessageManageRetProperty();
		objRet.iContextId = pManageCommand.iContextId;
		objRet.iResult = objReply.iResult;
		objRet.strErrorInfo = objReply.strText;
		objRet.strAdditionalInformation = objReply.strText2;
		return objRet;
	}

	/**
	 * One connection: log in, send objRequest, and return the reply with its context id. A failure
	 * comes back as an empty frame holding a CTCPSimpleClientErrorInfo code and its text.
	 */
	private CTCPSimpleFrame exchange(CTCPSimpleFrame objRequest, int iSecondsOfTimeout) {
		int iTimeout = (iSecondsOfTimeout > 0 ? iSecondsOfTimeout : DEFAULT_SECONDS_OF_TIMEOUT) * 1000;
		int iError = CTCPSimpleClientErrorInfo.TCPSIMPLECLIENT_CONNECT_ERROR;
		try (Socket objSocket = new Socket()) {
			objSocket.connect(new InetSocketAddress(objStartParameter.strServerIP, objStartParameter.iServerPort), iTimeout);
			objSocket.setSoTimeout(iTimeout);
			DataInputStream objIn = new DataInputStream(new BufferedInputStream(objSocket.getInputStream()));
			DataOutputStream objOut = new DataOutputStream(new BufferedOutputStream(objSocket.getOutputStream()));
			iError = CTCPSimpleClientErrorInfo.TCPSIMPLECLIENT_LOGIN_ERROR;
			CTCPSimpleFrame objLogin = new CTCPSimpleFrame(CTCPSimpleFrame.LOGIN, 0, 0);
			objLogin.iClientId = objStartParameter.iClientId;
			objLogin.strText = objStartParameter.strPassword;
			objLogin.write(objOut);
			CTCPSimpleFrame objLoginRet = CTCPSimpleFrame.read(objIn);
			if (objLoginRet.bType == CTCPSimpleFrame.LOGIN_RET && objLoginRet.iResult == 0) {
				iError = CTCPSimpleClientErrorInfo.TCPSIMPLECLIENT_SEND_ERROR;
				objRequest.write(objOut);
				iError = CTCPSimpleClientErrorInfo.TCPSIMPLECLIENT_CONNECTION_LOST;
				// the reply is the frame type after the request's
				while (true) {
					CTCPSimpleFrame objReply = CTCPSimpleFrame.read(objIn);
					if (objReply.bType == objRequest.bType + 1 && objReply.iContextId == objRequest.iContextId) {
						return objReply;
					}
				}
			}
		} catch (SocketTimeoutException e) {
			if (iError == CTCPSimpleClientErrorInfo.TCPSIMPLECLIENT_CONNECTION_LOST) {
				iError = CTCPSimpleClientErrorInfo.TCPSIMPLECLIENT_COMMAND_TIMEOUT;
			}
		} catch (Exception e) {
			// iError tells how far it got
		}
		CTCPSimpleFrame objFailure = new CTCPSimpleFrame();
		objFailure.iResult = iError;
		objFailure.strText = CTCPSimpleClientErrorInfo.getErrorDescription(iError);
		return objFailure;
	}
}
