/*
 * Extends the protocol's MO fields with the context id and timeout of the platform's command. The
 * Receive...Message callbacks pass it beside the decoded body, and the answer goes back under
 * iContextId.
 */
package com.welrarix.vas.msplatform.api.partner.command;

import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolMOMessageProperty;

/**
 * An incoming (MO) message. The handler answers iContextId through MSSetCommandDisposeResult.
 */
public class CMSMOMessage extends CPartnerAccessProtocolMOMessageProperty {

	public int iContextId;

	/**
	 * The field name's spelling is used as it stands by its setter.
	 */
	public short shSceondsOfTimeout;

	public int getIContextId() {
		return iContextId;
	}

	public void setIContextId(int contextId) {
		iContextId = contextId;
	}

	public void setShSceondsOfTimeout(short sceondsOfTimeout) {
		shSceondsOfTimeout = sceondsOfTimeout;
	}
}
