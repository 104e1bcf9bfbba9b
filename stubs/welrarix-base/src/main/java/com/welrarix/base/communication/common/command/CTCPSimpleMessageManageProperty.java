package com.welrarix.base.communication.common.command;

/**
 * Stand-in for the maker's base library: a manage command, a line of text for the platform.
 */
public class CTCPSimpleMessageManageProperty {

	public int iContextId;
	public int iProxyClientId;
	/** the long client answers with a timeout result when no reply comes in time; 0 waits forever */
	public int iSecondsOfTimeout;
	public String strManageCommand;
}
