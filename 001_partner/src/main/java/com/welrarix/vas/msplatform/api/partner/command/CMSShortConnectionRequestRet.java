package com.welrarix.vas.msplatform.api.partner.command;

/**
 * Reply to a short-connection request: result code and error text.
 */
public class CMSShortConnectionRequestRet {

	public int iResult;

	public String strErrorInfo;

	public int getIResult() {
		return iResult;
	}

	public void setIResult(int result) {
		iResult = result;
	}

	public String getStrErrorInfo() {
		return strErrorInfo;
	}

	public void setStrErrorInfo(String strErrorInfo) {
		this.strErrorInfo = strErrorInfo;
	}
}
