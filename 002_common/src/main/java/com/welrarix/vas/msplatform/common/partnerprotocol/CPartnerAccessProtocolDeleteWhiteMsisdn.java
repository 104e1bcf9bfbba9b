/*
 * Encodes and decodes the delete-white-MSISDN message. MSISDN, service code, long code and
 * business code go as ASCII strings, then a one-byte media type and a UCS-2 remark, all held in
 * pProtocol, in the same layout as the add-white-MSISDN message.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

public class CPartnerAccessProtocolDeleteWhiteMsisdn
    extends CPartnerAccessProtocol {

    public CPartnerAccessProtocolDeleteWhiteMsisdnProperty pProtocol = new
        CPartnerAccessProtocolDeleteWhiteMsisdnProperty();

    /**
     * Actions 0 and 1 pass the six fields to the entry helpers and action 2 reads them back.
     * Because the export helpers read fields in sequence, any reordering or new field must change
     * both branches the same way. Other actions return 0.
     */
    public int format(int emAction) throws Exception {
        switch (emAction) {
            case 0:
            case 1:
                MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrMsisdn(), emAction);
                MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrServiceCode(), emAction);
                MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrLongCode(), emAction);
                MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrBusinessCode(),
                                           emAction);
                MESSAGE_BYTE_ENTRY(pProtocol.getBMediaType(), emAction);
                MESSAGE_UCS2_STRING_ENTRY (pProtocol.getStrRemark(), emAction);
                return 0;
            case 2:
                pProtocol.setStrMsisdn(MESSAGE_ASCII_STRING_EXPORT());
                pProtocol.setStrServiceCode(MESSAGE_ASCII_STRING_EXPORT());
                pProtocol.setStrLongCode(MESSAGE_ASCII_STRING_EXPORT());
                pProtocol.setStrBusinessCode(MESSAGE_ASCII_STRING_EXPORT());
                pProtocol.setBMediaType(MESSAGE_BYTE_EXPORT());
                pProtocol.setStrRemark(MESSAGE_UCS2_STRING_EXPORT());
                return 0;
        }
        return 0;
    }

    public CPartnerAccessProtocolDeleteWhiteMsisdn() {
    }
}
