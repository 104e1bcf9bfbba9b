/*
 * Joins the protocol's bill fields with a CMSCommandContext. The answer is a CMSBillRet carrying
 * the same context id.
 */
package com.welrarix.vas.msplatform.api.partner.command;

import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolSendBillProperty;

/**
 * Bill (usage) request for a number.
 */
public class CMSSendBillCommand extends CPartnerAccessProtocolSendBillProperty {

	public CMSCommandContext context;

	public CMSCommandContext getContext() {
		return context;
	}
}
