/*
 * Joins the protocol's cancel fields with a CMSCommandContext. Its reply comes through
 * OnMSLongConnectionAPIEvent_RequestCancelRet, under the context's id.
 */
package com.welrarix.vas.msplatform.api.partner.command;

import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolRequestCancelProperty;

/**
 * Asks the platform to cancel one subscription.
 */
public class CMSRequestCancelCommand extends CPartnerAccessProtocolRequestCancelProperty {

	public CMSCommandContext context;

	public CMSCommandContext getContext() {
		return context;
	}
}
