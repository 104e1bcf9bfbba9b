/*
 * Encodes and decodes the add-black-MSISDN message: MSISDN and parameter as ASCII strings, a
 * one-byte list type, then a UCS-2 remark, all held in pProtocol.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

public class CPartnerAccessProtocolAddBlackMsisdn
    extends CPartnerAccessProtocol {

    public CPartnerAccessProtocolAddBlackMsisdnProperty pProtocol = new
        CPartnerAccessProtocolAddBlackMsisdnProperty();

    /**
     * Entry (actions 0 and 1) and export (action 2) must list the fields in the same order, since
     * export reads them one after another. Unknown actions return 0 and do nothing.
     */
    public int format(int emAction) throws Exception {
        switch (emAction) {
            case 0:
            case 1:
                MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrMsisdn(), emAction);
                MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrParameter(),
                                           emAction);
                MESSAGE_BYTE_ENTRY(pProtocol.getBBlackMsisdnType(), emAction);
                // Only the remark goes through the UCS-2 helpers rather than the ASCII ones, on
                // both the entry and export paths.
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

    public CPartnerAccessProtocolAddBlackMsisdn() {
    }
}
