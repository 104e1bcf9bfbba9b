package com.welrarix.vas.msplatform.api.partner.command;

/**
 * Reply to a management command: a request reply with the platform's answer text.
 */
public class CMSManageCommandRet extends CMSRequestRet {

	public String strAdditionalInformation;

	public String getStrAdditionalInformation() {
		return strAdditionalInformation;
	}

	public void setStrAdditionalInformation(String strAdditionalInformation) {
		this.strAdditionalInformation = strAdditionalInformation;
	}
}
