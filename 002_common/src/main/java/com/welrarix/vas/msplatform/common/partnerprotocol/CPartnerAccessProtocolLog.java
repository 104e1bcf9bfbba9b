/*
 * Encodes and decodes a log message made of a priority byte, a type byte and UCS-2 log content,
 * held in pProtocol.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

public class CPartnerAccessProtocolLog extends CPartnerAccessProtocol {

    public CPartnerAccessProtocolLogProperty pProtocol = new
        CPartnerAccessProtocolLogProperty();

    /**
     * Entry for actions 0 and 1 and export for action 2 must keep the order priority, type,
     * content. Any other action returns 0.
     */
    public int format(int emAction) throws Exception {
        switch (emAction) {
        case 0:
        case 1:
            MESSAGE_BYTE_ENTRY(pProtocol.getBPriority(), emAction);
            MESSAGE_BYTE_ENTRY(pProtocol.getBType(), emAction);
            MESSAGE_UCS2_STRING_ENTRY(pProtocol.getStrLogContent(), emAction);
            return 0;
        case 2:
            pProtocol.setBPriority(MESSAGE_BYTE_EXPORT());
            pProtocol.setBType(MESSAGE_BYTE_EXPORT());
            pProtocol.setStrLogContent(MESSAGE_UCS2_STRING_EXPORT());
            return 0;
        }
        return 0;
    }

    public CPartnerAccessProtocolLog() {
    }
}
