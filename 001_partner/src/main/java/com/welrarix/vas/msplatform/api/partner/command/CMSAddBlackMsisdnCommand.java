/*
 * Joins the protocol's black-list add fields with the CMSCommandContext that supplies the context
 * id. The reply arrives through OnMSLongConnectionAPIEvent_AddBlackMsisdnRet.
 */
package com.welrarix.vas.msplatform.api.partner.command;

import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolAddBlackMsisdnProperty;

/**
 * Adds a number to a black list.
 */
public class CMSAddBlackMsisdnCommand extends CPartnerAccessProtocolAddBlackMsisdnProperty {

	public CMSCommandContext context;

	public CMSCommandContext getContext() {
		return context;
	}

	public void setContext(CMSCommandContext context) {
		this.context = context;
	}
}
