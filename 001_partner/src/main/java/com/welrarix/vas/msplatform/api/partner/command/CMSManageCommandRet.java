package com.welrarix.vas.msplatform.api.partner.command;

/**
 * Reply to a management command: result code, error text and the platform's answer text.
 */
public class CMSManageCommandRet {

	public int iServiceId;

	public int iContextId;

	public int iResult;

	public String strErrorInfo;

	public String strAdditionalInformation;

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

	public String getStrAdditionalInformation() {
		return strAdditionalInformation;
	}

	public void setStrAdditionalInformation(String strAdditionalInformation) {
		this.strAdditionalInformation = strAdditionalInformation;
	}
}
