/*
 * Encodes and decodes the active-subscribe message. Its layout is service code, MSISDN and fee
 * code as ASCII strings, then a one-byte media type, all held in pProtocol.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

public class CPartnerAccessProtocolActiveSubscribe
    extends CPartnerAccessProtocol {

    public CPartnerAccessProtocolActiveSubscribeProperty pProtocol = new
        CPartnerAccessProtocolActiveSubscribeProperty();

    /**
     * Actions 0 and 1 feed the fields to the entry helpers, and action 2 reads them back into
     * pProtocol. The export helpers take no position, so both branches must keep the same field
     * order. Any other action does nothing and returns 0.
     */
    public int format(int emAction) throws Exception {
        switch (emAction) {
            case 0:
            case 1:
                MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrServiceCode(),
                                           emAction);
                MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrMsisdn(), emAction);
                MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrFeeCode(),
                                           emAction);
                MESSAGE_BYTE_ENTRY(pProtocol.getBMediaType(), emAction);
                return 0;
            case 2:
                pProtocol.setStrServiceCode(MESSAGE_ASCII_STRING_EXPORT());
                pProtocol.setStrMsisdn(MESSAGE_ASCII_STRING_EXPORT());
                pProtocol.setStrFeeCode(MESSAGE_ASCII_STRING_EXPORT());
                pProtocol.setBMediaType(MESSAGE_BYTE_EXPORT());
                return 0;
        }
        return 0;
    }

    public CPartnerAccessProtocolActiveSubscribe() {
    }
}
