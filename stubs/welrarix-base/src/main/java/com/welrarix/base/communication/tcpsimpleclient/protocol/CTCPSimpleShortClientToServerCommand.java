package com.welrarix.base.communication.tcpsimpleclient.protocol;

import java.nio.ByteBuffer;

/**
 * Stand-in for the maker's base library: a command sent over a short connection of its own.
 */
public class CTCPSimpleShortClientToServerCommand {

	public int iCommandId;
	public int iProxyClientId;
	/** how long to wait for the reply; 0 or less waits the short client's default */
	public short sSecondsOfTimeout;
	/** 1 sends the body compressed */
	public byte bZipFlag;
	/** the body, iLengthOfCommand bytes from its position */
	public ByteBuffer bfBufferCommand;
	public int iLengthOfCommand;

	public void setCommandId(int iCommandId) {
		this.iCommandId = iCommandId;
	}

	public void setProxyClientId(int iProxyClientId) {
		this.iProxyClientId = iProxyClientId;
	}

	public void setSecondsOfTimeout(short sSecondsOfTimeout) {
		this.sSecondsOfTimeout = sSecondsOfTimeout;
	}

	public void setZipFlag(byte bZipFlag) {
		this.bZipFlag = bZipFlag;
	}

	public void setBufferCommand(ByteBuffer bfBufferCommand) {
		this.bfBufferCommand = bfBufferCommand;
	}

	public void setLengthOfCommand(int iLengthOfCommand) {
		this.iLengthOfCommand = iLengthOfCommand;
	}
}
