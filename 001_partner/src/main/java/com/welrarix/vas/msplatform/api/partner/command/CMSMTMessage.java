package com.welrarix.vas.msplatform.api.partner.command;

import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolSendMessageProperty;

/**
 * Routing and billing fields of one outgoing (MT) message; the body is passed beside it.
 */
public class CMSMTMessage extends CPartnerAccessProtocolSendMessageProperty {

	public CMSCommandContext context;

	public CMSCommandContext getContext() {
		return context;
	}

	public void setContext(CMSCommandContext context) {
		this.context = context;
	}
}
