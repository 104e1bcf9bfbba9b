package com.welrarix.vas.msplatform.api.partner.command;

import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolQueryWhiteMsisdnProperty;

/**
 * Asks whether a number is on the white list.
 */
public class CMSQueryWhiteMsisdnCommand extends CPartnerAccessProtocolQueryWhiteMsisdnProperty {

	public CMSCommandContext context;

	public CMSCommandContext getContext() {
		return context;
	}
}
