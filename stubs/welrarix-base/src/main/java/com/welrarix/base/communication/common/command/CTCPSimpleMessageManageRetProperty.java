package com.welrarix.base.communication.common.command;

/**
 * Stand-in for the maker's base library: the reply to a manage command.
 */
public class CTCPSimpleMessageManageRetProperty {

	/** the manage command's own context id */
	public int iContextId;
	public int iResult;
	public String strErrorInfo;
	public String strAdditionalInformation;

	public int getContextId() {
		return iContextId;
	}

	public int getResult() {
		return iResult;
	}

	public String getErrorInfo() {
		return strErrorInfo;
	}

	public String getAdditionalInformation() {
		return strAdditionalInformation;
	}
}
