package com.welrarix.vas.msplatform.api.partner.command;

import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolBasic;

/**
 * Context of one outgoing command: context id, timeout in seconds, proxy client id and an opaque
 * attachment.
 */
public class CMSCommandContext extends CPartnerAccessProtocolBasic {
}
