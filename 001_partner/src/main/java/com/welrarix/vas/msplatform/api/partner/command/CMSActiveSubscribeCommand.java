package com.welrarix.vas.msplatform.api.partner.command;

import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolActiveSubscribeProperty;

/**
 * Active-subscribe command.
 */
public class CMSActiveSubscribeCommand extends CPartnerAccessProtocolActiveSubscribeProperty {

	public CMSCommandContext context;

	public CMSCommandContext getContext() {
		return context;
	}

	/**
	 * The context's attachment, sent along with the command.
	 */
	public Object getAdditionalData() {
		return context.getAdditionalData();
	}
}
