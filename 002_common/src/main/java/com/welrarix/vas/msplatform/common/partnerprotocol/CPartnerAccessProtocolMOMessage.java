/*
 * Encodes and decodes the MO message. An optional leading total length comes first, then priority,
 * connecter id, link id, receive date and time, gateway id, city and province codes and names,
 * MSISDN, service code, long code, media type and byte-vector content. City and province names
 * travel as GBK bytes in dynamic vectors, while the other text fields use the ASCII string
 * helpers. On decode, the content length is also derived and stored in pProtocol.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

public class CPartnerAccessProtocolMOMessage extends CPartnerAccessProtocol {

    /**
     * Written or read as the first integer only when bContainTotalLength is true. Nothing in this
     * class computes it, so the caller sets it before encoding.
     */
    public int iTotalLength;

    /**
     * Both sides must agree on this flag: decoding reads the leading integer only when it is set,
     * and otherwise takes the first byte as the priority.
     */
    public boolean bContainTotalLength;

    public CPartnerAccessProtocolMOMessageProperty pProtocol = new
        CPartnerAccessProtocolMOMessageProperty();

    public int format(int emAction) throws Exception {
        switch (emAction) {
        case 0:
        case 1:

            if (bContainTotalLength) {

                MESSAGE_INTEGER_ENTRY(iTotalLength, emAction);
            }

            MESSAGE_BYTE_ENTRY(pProtocol.getBPriority(), emAction);
            MESSAGE_INTEGER_ENTRY(pProtocol.getIConnecterId(), emAction);
            MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrLinkId(), emAction);
            MESSAGE_INTEGER_ENTRY(pProtocol.getIReceiveDate(), emAction);
            MESSAGE_INTEGER_ENTRY(pProtocol.getIReceiveTime(), emAction);
            MESSAGE_INTEGER_ENTRY(pProtocol.getIGatewayId(), emAction);
            MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrCityCode(), emAction);
            // getBytes throws NullPointerException on a null name, and the exception propagates
            // out of format. In GBK each common Chinese character takes two bytes, so a
            // two-character city name becomes a 4-byte vector.
            byte[] abyeCityName = pProtocol.getStrCityName().getBytes("gbk");
            MESSAGE_DYNAMIC_VECTOR_ALLOC_MEMORY_ENTRY(abyeCityName,
                emAction);
            MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrProvinceCode(),
                                       emAction);
            byte[] abyeProvinceName = pProtocol.getStrProvinceName().getBytes("gbk");
            MESSAGE_DYNAMIC_VECTOR_ALLOC_MEMORY_ENTRY(abyeProvinceName,
                emAction);
            MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrMsisdn(), emAction);
            MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrServiceCode(),
                                       emAction);
            MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrLongCode(), emAction);
            MESSAGE_BYTE_ENTRY(pProtocol.getBMediaType(), emAction);
            MESSAGE_DYNAMIC_VECTOR_ALLOC_MEMORY_ENTRY(pProtocol.getBsContent(),
                emAction);
            return 0;
        case 2:
            if (bContainTotalLength) {
                iTotalLength = MESSAGE_INTEGER_EXPORT();
            }
            pProtocol.setBPriority(MESSAGE_BYTE_EXPORT());
            pProtocol.setIConnecterId(MESSAGE_INTEGER_EXPORT());
            pProtocol.setStrLinkId(MESSAGE_ASCII_STRING_EXPORT());
            pProtocol.setIReceiveDate(MESSAGE_INTEGER_EXPORT());
            pProtocol.setIReceiveTime(MESSAGE_INTEGER_EXPORT());
            pProtocol.setIGatewayId(MESSAGE_INTEGER_EXPORT());
            pProtocol.setStrCityCode(MESSAGE_ASCII_STRING_EXPORT());
            // Names are decoded with the same GBK charset used to encode them, so the text
            // survives the round trip.
            byte[] abyeCityNameExport = MESSAGE_DYNAMIC_VECTOR_ALLOC_MEMORY_EXPORT();
            pProtocol.setStrCityName(new String(abyeCityNameExport, "gbk"));
            pProtocol.setStrProvinceCode(MESSAGE_ASCII_STRING_EXPORT());
            byte[] abyeProvinceNameExport = MESSAGE_DYNAMIC_VECTOR_ALLOC_MEMORY_EXPORT();
            pProtocol.setStrProvinceName(new String(abyeProvinceNameExport, "gbk"));
            pProtocol.setStrMsisdn(MESSAGE_ASCII_STRING_EXPORT());
            pProtocol.setStrServiceCode(MESSAGE_ASCII_STRING_EXPORT());
            pProtocol.setStrLongCode(MESSAGE_ASCII_STRING_EXPORT());
            pProtocol.setBMediaType(MESSAGE_BYTE_EXPORT());
            pProtocol.setBsContent(MESSAGE_DYNAMIC_VECTOR_ALLOC_MEMORY_EXPORT());
            // The content length is taken from the decoded array, for example 5 for 5 bytes of
            // content. If the array is null, reading its length throws and the catch stores 0
            // instead.
            try {
            	pProtocol.setILengthOfContent(pProtocol.getBsContent().length);
            }
            catch(Exception e) {
            	pProtocol.setILengthOfContent(0);
            }
            return 0;
        }
        return 0;
    }

    /**
     * Defaults to no total-length prefix and a total length of 0.
     */
    public CPartnerAccessProtocolMOMessage() {
        iTotalLength = 0;
        bContainTotalLength = false;
    }


}
