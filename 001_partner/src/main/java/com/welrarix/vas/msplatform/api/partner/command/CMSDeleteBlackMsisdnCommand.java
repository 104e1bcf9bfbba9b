/*
 * Joins the protocol's black-list delete fields with the CMSCommandContext giving its context id.
 * After its reply, a black-list query for the same number gets result 1.
 */
package com.welrarix.vas.msplatform.api.partner.command;

import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolDeleteBlackMsisdnProperty;

/**
 * Deletes a number from a black list.
 */
public class CMSDeleteBlackMsisdnCommand extends CPartnerAccessProtocolDeleteBlackMsisdnProperty {

	public CMSCommandContext context;

	public CMSCommandContext getContext() {
		return context;
	}

	public void setContext(CMSCommandContext context) {
		this.context = context;
	}
}
