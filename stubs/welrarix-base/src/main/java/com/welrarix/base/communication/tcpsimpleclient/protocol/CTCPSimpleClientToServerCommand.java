package com.welrarix.base.communication.tcpsimpleclient.protocol;

import java.nio.ByteBuffer;

/**
 * Stand-in for the maker's base library: a command on the long connection, sent by the client or
 * received from the server.
 */
public class CTCPSimpleClientToServerCommand {

	public int iContextId;
	public int iCommandId;
	public int iProxyClientId;
	/** the long client answers with a timeout result when no reply comes in time; 0 waits forever */
	public short sSecondsOfTimeout;
	/** 1 sends the body compressed */
	public byte bZipFlag;
	/** the body, iLengthOfCommand bytes from its position */
	public ByteBuffer bfCommandBuffer;
	public int iLengthOfCommand;
	/** handed back unchanged with the command's result */
	public Object additionalData;

	public int getContextId() {
		return iContextId;
	}

	public void setContextId(int iContextId) {
		this.iContextId = iContextId;
	}

	public int getCommandId() {
		return iCommandId;
	}

	public void setCommandId(int iCommandId) {
		this.iCommandId = iCommandId;
	}

	public void setProxyClientId(int iProxyClientId) {
		this.iProxyClientId = iProxyClientId;
	}

	public short getSecondsOfTimeout() {
		return sSecondsOfTimeout;
	}

	public void setSecondsOfTimeout(short sSecondsOfTimeout) {
		this.sSecondsOfTimeout = sSecondsOfTimeout;
	}

	public void setZipFlag(byte bZipFlag) {
		this.bZipFlag = bZipFlag;
	}

	public ByteBuffer getCommandBuffer() {
		return bfCommandBuffer;
	}

	public void setCommandBuffer(ByteBuffer bfCommandBuffer) {
		this.bfCommandBuffer = bfCommandBuffer;
	}

	public int getLengthOfCommand() {
		return iLengthOfCommand;
	}

	public void setLengthOfCommand(int iLengthOfCommand) {
		this.iLengthOfCommand = iLengthOfCommand;
	}

	public void setAdditionalData(Object additionalData) {
		this.additionalData = additionalData;
	}
}
