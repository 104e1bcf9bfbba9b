/*
 * Extends the protocol's status-report fields with the context id and timeout of the platform's
 * command. Its strMessageId equals the id the earlier MT reply carried.
 */
package com.welrarix.vas.msplatform.api.partner.command;

import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolStatusReportProperty;

/**
 * An incoming status report. The handler answers iContextId through MSSetCommandDisposeResult.
 */
public class CMSStatusReport extends CPartnerAccessProtocolStatusReportProperty {

	public int iContextId;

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
