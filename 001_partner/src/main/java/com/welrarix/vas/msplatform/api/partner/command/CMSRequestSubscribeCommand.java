/*
 * Joins the protocol's subscribe fields with a CMSCommandContext. Besides its reply, the platform
 * then sends a subscriber notice for the same number.
 */
package com.welrarix.vas.msplatform.api.partner.command;

import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolRequestSubscribeProperty;

/**
 * Asks the platform to subscribe a number.
 */
public class CMSRequestSubscribeCommand extends CPartnerAccessProtocolRequestSubscribeProperty {

	public CMSCommandContext context;

	public CMSCommandContext getContext() {
		return context;
	}
}
