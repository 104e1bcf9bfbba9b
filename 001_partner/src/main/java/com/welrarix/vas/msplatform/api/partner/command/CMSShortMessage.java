package com.welrarix.vas.msplatform.api.partner.command;

import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolShortMessageProperty;

/**
 * Body of one short message, sent with an MT message or received in an MO message.
 */
public class CMSShortMessage extends CPartnerAccessProtocolShortMessageProperty {
}
