package com.welrarix.vas.msplatform.api.partner.command;

import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolRequestCancelAllProperty;

/**
 * Asks the platform to cancel all subscriptions of a number.
 */
public class CMSRequestCancelAllCommand extends CPartnerAccessProtocolRequestCancelAllProperty {

	public CMSCommandContext context;

	public CMSCommandContext getContext() {
		return context;
	}
}
