package com.welrarix.vas.msplatform.api.partner.command;

/**
 * A management command (e.g. "RELOADDATA:127"). It carries its own context id, proxy client id and
 * timeout instead of a CMSCommandContext.
 */
public class CMSMessageManageCommand {

	public int iContextId;

	public int iProxyClientId;

	public int iSecondsOfTimeout;

	public String strManageCommand;

	public void setIContextId(int contextId) {
		iContextId = contextId;
	}
}
