package com.welrarix.vas.msplatform.api.partner.command;

/**
 * Reply to a long-connection request: result code, error text and the context id of the request.
 */
public class CMSRequestRet {

	public int iServiceId;

	public int iContextId;

	public int iResult;

	public String strErrorInfo;

	/**
	 * The additional data the request was sent with.
	 */
	public Object pAdditionalData;

	public void setIServiceId(int serviceId) {
		iServiceId = serviceId;
	}

	public int getIContextId() {
		return iContextId;
	}

	public void setIContextId(int contextId) {
		iContextId = contextId;
	}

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
