package com.welrarix.vas.msplatform.api.partner.command;

import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolQueryBlackMsisdnProperty;

/**
 * Asks whether a number is on a black list.
 */
public class CMSQueryBlackMsisdnCommand extends CPartnerAccessProtocolQueryBlackMsisdnProperty {

	public CMSCommandContext context;

	public CMSCommandContext getContext() {
		return context;
	}

	public void setContext(CMSCommandContext context) {
		this.context = context;
	}
}
