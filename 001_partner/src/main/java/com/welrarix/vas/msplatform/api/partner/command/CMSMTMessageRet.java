package com.welrarix.vas.msplatform.api.partner.command;

import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolSendMessageRetProperty;

/**
 * Reply to a sent message: result code, error text, and on success the message id and fees.
 */
public class CMSMTMessageRet extends CPartnerAccessProtocolSendMessageRetProperty {

	public int iServiceId;

	public int iResult;

	public String strErrorDescription;

	public void setIServiceId(int serviceId) {
		iServiceId = serviceId;
	}

	public int getIResult() {
		return iResult;
	}

	public void setIResult(int result) {
		iResult = result;
	}

	public String getStrErrorDescription() {
		return strErrorDescription;
	}

	public void setStrErrorDescription(String strErrorDescription) {
		this.strErrorDescription = strErrorDescription;
	}
}
