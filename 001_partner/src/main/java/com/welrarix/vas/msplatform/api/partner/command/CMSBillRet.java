/*
 * Adds the service id, the context id of the answered CMSSendBillCommand, the result and the error
 * text to the protocol's bill-reply fields. OnMSLongConnectionAPIEvent_SendBillRet delivers it,
 * and with result 0 the inherited strBillId holds the platform's bill id.
 */
package com.welrarix.vas.msplatform.api.partner.command;

import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolSendBillRetProperty;

/**
 * Reply to a bill request: result code, error text, and on success the bill id.
 */
public class CMSBillRet extends CPartnerAccessProtocolSendBillRetProperty {

	public int iServiceId;

	/**
	 * Equals the iContextId of the bill command's context, so the handler can match the reply to
	 * its request.
	 */
	public int iContextId;

	public int iResult;

	public String strErrorInfo;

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

	public void setStrErrorInfo(String strErrorInfo) {
		this.strErrorInfo = strErrorInfo;
	}
}
