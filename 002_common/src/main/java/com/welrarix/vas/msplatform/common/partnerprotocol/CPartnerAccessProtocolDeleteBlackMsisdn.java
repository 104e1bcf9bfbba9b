/*
 * Encodes and decodes the delete-black-MSISDN message: MSISDN and parameter as ASCII strings, a
 * one-byte list type and a UCS-2 remark, kept in pProtocol. Its layout is the same as that of the
 * add-black-MSISDN message.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

public class CPartnerAccessProtocolDeleteBlackMsisdn
    extends CPartnerAccessProtocol {

    public CPartnerAccessProtocolDeleteBlackMsisdnProperty pProtocol = new
        CPartnerAccessProtocolDeleteBlackMsisdnProperty();

    /**
     * The entry branch for actions 0 and 1 and the export branch for action 2 must keep the same
     * field order, because export reads fields in call order. Any other action returns 0
     * untouched.
     */
    public int format(int emAction) throws Exception {
        switch (emAction) {
            case 0:
            case 1:
                MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrMsisdn(), emAction);
                MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrParameter(),
                                           emAction);
                MESSAGE_BYTE_ENTRY(pProtocol.getBBlackMsisdnType(), emAction);
                // Only the remark uses the UCS-2 helpers, and the export side mirrors this.
                MESSAGE_UCS2_STRING_ENTRY(pProtocol.getStrRemark(), emAction);
                return 0;
            case 2:
                pProtocol.setStrMsisdn(MESSAGE_ASCII_STRING_EXPORT());
                pProtocol.setStrParameter(MESSAGE_ASCII_STRING_EXPORT());
                pProtocol.setBBlackMsisdnType(MESSAGE_BYTE_EXPORT());
                pProtocol.setStrRemark(MESSAGE_UCS2_STRING_EXPORT());
                return 0;
        }
        return 0;
    }

    public CPartnerAccessProtocolDeleteBlackMsisdn() {
    }
}
