/*
 * Joins the protocol's white-list delete fields with a CMSCommandContext. The reply comes through
 * OnMSLongConnectionAPIEvent_DeleteWhiteMsisdnRet.
 */
package com.welrarix.vas.msplatform.api.partner.command;

import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolDeleteWhiteMsisdnProperty;

/**
 * Deletes a number from the white list.
 */
public class CMSDeleteWhiteMsisdnCommand extends CPartnerAccessProtocolDeleteWhiteMsisdnProperty {

	public CMSCommandContext context;

	public CMSCommandContext getContext() {
		return context;
	}
}
