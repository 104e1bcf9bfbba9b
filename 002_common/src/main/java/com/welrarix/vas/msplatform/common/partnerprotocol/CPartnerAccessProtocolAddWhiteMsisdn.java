/*
 * Encodes and decodes the add-white-MSISDN message. MSISDN, service code, long code and business
 * code go as ASCII strings, followed by a one-byte media type and a UCS-2 remark, all kept in
 * pProtocol.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

public class CPartnerAccessProtocolAddWhiteMsisdn
    extends CPartnerAccessProtocol {

    public CPartnerAccessProtocolAddWhiteMsisdnProperty pProtocol = new
        CPartnerAccessProtocolAddWhiteMsisdnProperty();

    /**
     * Actions 0 and 1 share the entry path and action 2 takes the export path. Export calls carry
     * no field position, so the six fields must appear in the same order in both branches, and a
     * new field must be added to both at the same place. Other actions return 0.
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

    public CPartnerAccessProtocolAddWhiteMsisdn() {
    }
}
