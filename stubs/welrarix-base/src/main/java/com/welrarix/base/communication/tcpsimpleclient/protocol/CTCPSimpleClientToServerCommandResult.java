package com.welrarix.base.communication.tcpsimpleclient.protocol;

import java.nio.ByteBuffer;

/**
 * Stand-in for the maker's base library: the result of a command on the long connection, the
 * server's reply to the client's command or the client's answer to the server's.
 */
public class CTCPSimpleClientToServerCommandResult {

	public int iContextId;
	public int iCommandId;
	public int iResult;
	public String strErrorInfo;
	/** the command's additionalData */
	public Object additionalData;
	/** the reply body, read from position 0 */
	public ByteBuffer bfCommandResult;
	public int iLengthOfCommandResult;

	public int getContextId() {
		return iContextId;
	}

	public void setContextId(int iContextId) {
		this.iContextId = iContextId;
	}

	public int getCommandId() {
		return iCommandId;
	}

	public int getResult() {
		return iResult;
	}

	public void setResult(int iResult) {
		this.iResult = iResult;
	}

	public String getErrorInfo() {
		return strErrorInfo;
	}

	public void setErrorInfo(String strErrorInfo) {
		this.strErrorInfo = strErrorInfo;
	}

	public ByteBuffer getCommandResultBuffer() {
		return bfCommandResult;
	}

	public int getLengthOfCommandResult() {
		return iLengthOfCommandResult;
	}
}
