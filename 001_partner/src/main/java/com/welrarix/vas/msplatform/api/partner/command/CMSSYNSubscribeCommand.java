package com.welrarix.vas.msplatform.api.partner.command;

import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolSYNSubscribeProperty;

/**
 * Subscription synchronisation command.
 */
public class CMSSYNSubscribeCommand extends CPartnerAccessProtocolSYNSubscribeProperty {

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
