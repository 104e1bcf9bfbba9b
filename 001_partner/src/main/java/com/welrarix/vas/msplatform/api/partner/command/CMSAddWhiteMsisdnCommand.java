/*
 * Joins the protocol's white-list add fields with the CMSCommandContext that supplies the context
 * id. The reply arrives through OnMSLongConnectionAPIEvent_AddWhiteMsisdnRet.
 */
package com.welrarix.vas.msplatform.api.partner.command;

import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolAddWhiteMsisdnProperty;

/**
 * Adds a number to the white list.
 */
public class CMSAddWhiteMsisdnCommand extends CPartnerAccessProtocolAddWhiteMsisdnProperty {

	public CMSCommandContext context;

	public CMSCommandContext getContext() {
		return context;
	}

	public void setContext(CMSCommandContext context) {
		this.context = context;
	}
}
