package com.welrarix.base.communication.tcpsimpleclient.protocol;

import java.nio.ByteBuffer;

/**
 * Stand-in for the maker's base library: the outcome of a short-connection command, the server's
 * result or the short client's own error code.
 */
public class CTCPSimpleShortClientToServerCommandResult {

	public int iResult;
	public String strErrorInfo;
	/** the reply body: position 0, limit its length; empty on a client error */
	public ByteBuffer bfCommandResult;

	public int getResult() {
		return iResult;
	}

	public String getErrorInfo() {
		return strErrorInfo;
	}

	public ByteBuffer getCommandResult() {
		return bfCommandResult;
	}
}
