/*
 * Extends the protocol's subscription-notice fields with the context id and timeout of the
 * platform's command. The notice follows a subscribe request for the same number.
 */
package com.welrarix.vas.msplatform.api.partner.command;

import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolSubscriberNotifyProperty;

/**
 * An incoming subscription notice. The handler answers iContextId through
 * MSSetCommandDisposeResult.
 */
public class CMSSubscriberNotify extends CPartnerAccessProtocolSubscriberNotifyProperty {

	public int iContextId;

	public short shSceondsOfTimeout;

	public void setIContextId(int contextId) {
		iContextId = contextId;
	}

	public void setShSceondsOfTimeout(short sceondsOfTimeout) {
		shSceondsOfTimeout = sceondsOfTimeout;
	}
}
