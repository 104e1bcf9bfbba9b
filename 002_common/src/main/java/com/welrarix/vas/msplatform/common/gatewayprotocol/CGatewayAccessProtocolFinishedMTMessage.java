/*
 * Encodes and decodes a finished MT message: the full MT message fields, then a length-prefixed
 * TLV block, then the send status, MT message id and send date and time. One format method serves
 * both directions. Actions 0 and 1 push each field through the inherited ENTRY calls, action 2
 * pulls them back with the EXPORT calls in the same order, and any other action does nothing. The
 * two field lists must stay in step field for field, or every later field lands in the wrong
 * place. The TLV bytes are captured into bTLV only on action 0, so that pass must run before
 * action 1 on the same instance.
 */
package com.welrarix.vas.msplatform.common.gatewayprotocol;

public class CGatewayAccessProtocolFinishedMTMessage extends CGatewayAccessProtocol {
    /**
     * Serves as the source of values on encode and is the target filled in place on decode.
     */
    public CGatewayAccessProtocolFinishedMTMessageProperty protocol = new CGatewayAccessProtocolFinishedMTMessageProperty();

    /**
     * tlv相关字段
     */
    private byte[] bTLV = null;

    public int format(int emAction) throws Exception {
        if ((emAction == 0)
                || (emAction == 1)) {
            MESSAGE_INTEGER_ENTRY(protocol.msMTMessage.g_iEnterpriseId,
                    emAction);
            MESSAGE_INTEGER_ENTRY(protocol.msMTMessage.g_iConnecterId,
                    emAction);
            MESSAGE_INTEGER_ENTRY(protocol.msMTMessage.g_iProxyConnecterId,
                    emAction);
            MESSAGE_ASCII_STRING_ENTRY(protocol.msMTMessage.g_strBusinessCode,
                    emAction);
            MESSAGE_INTEGER_ENTRY(
                    protocol.msMTMessage.g_iBusinessCodeOwnerConnecterId,
                    emAction);
            MESSAGE_ASCII_STRING_ENTRY(protocol.msMTMessage.g_strMessageId,
                    emAction);
            MESSAGE_INTEGER_ENTRY(protocol.msMTMessage.g_iRecvDate, emAction);
            MESSAGE_INTEGER_ENTRY(protocol.msMTMessage.g_iRecvTime, emAction);
            MESSAGE_INTEGER_ENTRY(protocol.msMTMessage.g_iGatewayId,
                    emAction);
            MESSAGE_BYTE_ENTRY(protocol.msMTMessage.g_byeTransmitReport,
                    emAction);

            MESSAGE_ASCII_STRING_ENTRY(protocol.msMTMessage.g_strProvinceCode,
                    emAction);
            MESSAGE_ASCII_STRING_ENTRY(protocol.msMTMessage.g_strCityCode,
                    emAction);
            // Province and city names travel as GBK bytes through the dynamic-vector entry, not
            // the ASCII string entry, and the decode branch must use the same charset. A null name
            // throws NullPointerException out of format.
            byte[] abyeProvinceName = protocol.msMTMessage.g_strProvinceName.getBytes("gbk");
            MESSAGE_DYNAMIC_VECTOR_ALLOC_MEMORY_ENTRY(abyeProvinceName,
                    emAction);
            byte[] abyeCityName = protocol.msMTMessage.g_strCityName.getBytes("gbk");
            MESSAGE_DYNAMIC_VECTOR_ALLOC_MEMORY_ENTRY(abyeCityName, emAction);
            MESSAGE_INTEGER_ENTRY(protocol.msMTMessage.g_iTeleOperatorId,
                    emAction);
            MESSAGE_BYTE_ENTRY(protocol.msMTMessage.g_byeReportPriority,
                    emAction);
            MESSAGE_ASCII_STRING_ENTRY(protocol.msMTMessage.g_strLinkId,
                    emAction);
            MESSAGE_ASCII_STRING_ENTRY(protocol.msMTMessage.g_strServiceCode,
                    emAction);
            MESSAGE_ASCII_STRING_ENTRY(protocol.msMTMessage.g_strLongCode,
                    emAction);
            MESSAGE_ASCII_STRING_ENTRY(protocol.msMTMessage.g_strFeeMsisdn,
                    emAction);
            MESSAGE_ASCII_STRING_ENTRY(protocol.msMTMessage.g_strDesMsisdn,
                    emAction);
            MESSAGE_ASCII_STRING_ENTRY(protocol.msMTMessage.g_strFeeCode,
                    emAction);
            MESSAGE_BYTE_ENTRY(protocol.msMTMessage.g_byeFeeType, emAction);
            MESSAGE_INTEGER_ENTRY(protocol.msMTMessage.g_iFee, emAction);
            MESSAGE_BYTE_ENTRY(protocol.msMTMessage.g_byeRequireReport,
                    emAction);
            MESSAGE_BYTE_ENTRY(protocol.msMTMessage.g_byeMediaType,
                    emAction);
            MESSAGE_DYNAMIC_VECTOR_ALLOC_MEMORY_ENTRY(
                    protocol.msMTMessage.g_abyeContent, emAction);
            // tlv相关字段
            if(emAction == 0) {
                bTLV = protocol.msMTMessage.tlv.getBytes();
            }
            // The TLV block is an integer length followed by that many raw bytes. For example, 6
            // TLV bytes give length 6 and then 6 bytes, while an empty TLV writes only the length
            // 0 and no bytes.
            MESSAGE_INTEGER_ENTRY(bTLV.length, emAction);
            if(bTLV.length>0)
                MESSAGE_FIXED_VECTOR_ENTRY(bTLV, emAction);

            // The send result fields of the finished record come after the embedded MT message and
            // its TLV block.
            MESSAGE_INTEGER_ENTRY(protocol.iSendStatus, emAction);
            MESSAGE_ASCII_STRING_ENTRY(protocol.strMTMessageId, emAction);
            MESSAGE_INTEGER_ENTRY(protocol.iSendDate, emAction);
            MESSAGE_INTEGER_ENTRY(protocol.iSendTime, emAction);
            return 0;
        } else if (emAction == 2) {
            // The read order here mirrors the encode branch one for one, starting with the
            // embedded MT message fields.
            protocol.msMTMessage.g_iEnterpriseId = MESSAGE_INTEGER_EXPORT();
            protocol.msMTMessage.g_iConnecterId = MESSAGE_INTEGER_EXPORT();
            protocol.msMTMessage.g_iProxyConnecterId = MESSAGE_INTEGER_EXPORT();
            protocol.msMTMessage.g_strBusinessCode = MESSAGE_ASCII_STRING_EXPORT();
            protocol.msMTMessage.g_iBusinessCodeOwnerConnecterId = MESSAGE_INTEGER_EXPORT();
            protocol.msMTMessage.g_strMessageId = MESSAGE_ASCII_STRING_EXPORT();
            protocol.msMTMessage.g_iRecvDate = MESSAGE_INTEGER_EXPORT();
            protocol.msMTMessage.g_iRecvTime = MESSAGE_INTEGER_EXPORT();
            protocol.msMTMessage.g_iGatewayId = MESSAGE_INTEGER_EXPORT();
            protocol.msMTMessage.g_byeTransmitReport = MESSAGE_BYTE_EXPORT();

            protocol.msMTMessage.g_strProvinceCode = MESSAGE_ASCII_STRING_EXPORT();
            protocol.msMTMessage.g_strCityCode = MESSAGE_ASCII_STRING_EXPORT();
            // Names are decoded from GBK, which matches how they were encoded.
            byte[] abyeProvinceName = MESSAGE_DYNAMIC_VECTOR_ALLOC_MEMORY_EXPORT();
            protocol.msMTMessage.g_strProvinceName = new String(abyeProvinceName, "gbk");
            byte[] abyeCityName = MESSAGE_DYNAMIC_VECTOR_ALLOC_MEMORY_EXPORT();
            protocol.msMTMessage.g_strCityName = new String(abyeCityName, "gbk");
            protocol.msMTMessage.g_iTeleOperatorId = MESSAGE_INTEGER_EXPORT();
            protocol.msMTMessage.g_byeReportPriority = MESSAGE_BYTE_EXPORT();
            protocol.msMTMessage.g_strLinkId = MESSAGE_ASCII_STRING_EXPORT();
            protocol.msMTMessage.g_strServiceCode = MESSAGE_ASCII_STRING_EXPORT();
            protocol.msMTMessage.g_strLongCode = MESSAGE_ASCII_STRING_EXPORT();
            protocol.msMTMessage.g_strFeeMsisdn = MESSAGE_ASCII_STRING_EXPORT();
            protocol.msMTMessage.g_strDesMsisdn = MESSAGE_ASCII_STRING_EXPORT();
            protocol.msMTMessage.g_strFeeCode = MESSAGE_ASCII_STRING_EXPORT();
            protocol.msMTMessage.g_byeFeeType = MESSAGE_BYTE_EXPORT();
            protocol.msMTMessage.g_iFee = MESSAGE_INTEGER_EXPORT();
            protocol.msMTMessage.g_byeRequireReport = MESSAGE_BYTE_EXPORT();
            protocol.msMTMessage.g_byeMediaType = MESSAGE_BYTE_EXPORT();
            protocol.msMTMessage.g_abyeContent = MESSAGE_DYNAMIC_VECTOR_ALLOC_MEMORY_EXPORT();
            // tlv相关字段
            int tlvLen = MESSAGE_INTEGER_EXPORT();
            // Bytes are read only for a positive length, mirroring the encode side. With length 0,
            // the tlv object keeps whatever it already held.
            if (tlvLen > 0) {
                protocol.msMTMessage.tlv.parseBytes(MESSAGE_FIXED_VECTOR_EXPORT(tlvLen));
            }

            protocol.iSendStatus = MESSAGE_INTEGER_EXPORT();
            protocol.strMTMessageId = MESSAGE_ASCII_STRING_EXPORT();
            protocol.iSendDate = MESSAGE_INTEGER_EXPORT();
            protocol.iSendTime = MESSAGE_INTEGER_EXPORT();

            // Content length is derived, not read from the message. For example, 140 decoded bytes
            // give 140. A null content array throws NullPointerException, which is caught here to
            // give 0.
            try {
                protocol.msMTMessage.g_iLengthOfContent = protocol.msMTMessage.g_abyeContent.length;
            } catch (Exception e) {
                protocol.msMTMessage.g_iLengthOfContent = 0;
            }
            return 0;
        }
        // Actions other than 0, 1 and 2 touch no field and still report success.
        return 0;
    }
}
