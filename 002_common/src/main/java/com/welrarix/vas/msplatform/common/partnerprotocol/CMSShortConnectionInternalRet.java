/*
 * Carries the outcome of a short-connection call: an integer result code, optional error text, and
 * the command result object from the short TCP client, each reachable as a field and through
 * accessors.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

import com.welrarix.base.communication.tcpsimpleclient.protocol.CTCPSimpleShortClientToServerCommandResult;

public class CMSShortConnectionInternalRet {
	public int iResult;

	public String strErrorInfo;

	/**
	 * Unlike the two fields above, this one has package access, so code outside the package
	 * reaches it only through getResult and setResult.
	 */
	CTCPSimpleShortClientToServerCommandResult result;

	public int getIResult() {
		return iResult;
	}

	public void setIResult(int result) {
		this.iResult = result;
	}

	public String getStrErrorInfo() {
		return strErrorInfo;
	}

	public void setStrErrorInfo(String strErrorInfo) {
		this.strErrorInfo = strErrorInfo;
	}

	public CTCPSimpleShortClientToServerCommandResult getResult() {
		return result;
	}

	public void setResult(CTCPSimpleShortClientToServerCommandResult result) {
		this.result = result;
	}
}
