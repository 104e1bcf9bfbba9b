/*
 * Encodes and decodes an MO message through one format method. Actions 0 and 1 push the link id,
 * send code, msisdn, receive date and time, media type and content through the ENTRY calls. Action
 * 2 reads them back in the same order, and any other action does nothing.
 */
package com.welrarix.vas.msplatform.common.gatewayprotocol;

public class CGatewayAccessProtocolMOMessage extends CGatewayAccessProtocol {
    public CGatewayAccessProtocolMOMessageProperty protocol = new CGatewayAccessProtocolMOMessageProperty();

    public int format(int emAction) throws Exception {
        if ((emAction == 0)
                || (emAction == 1)) {
            MESSAGE_ASCII_STRING_ENTRY(protocol.strLinkId, emAction);
            MESSAGE_ASCII_STRING_ENTRY(protocol.strSendCode, emAction);
            MESSAGE_ASCII_STRING_ENTRY(protocol.strMsisdn, emAction);
            MESSAGE_INTEGER_ENTRY(protocol.iReceiveDate, emAction);
            MESSAGE_INTEGER_ENTRY(protocol.iReceiveTime, emAction);
            MESSAGE_BYTE_ENTRY(protocol.byeMediaType, emAction);
            MESSAGE_DYNAMIC_VECTOR_ALLOC_MEMORY_ENTRY(protocol.abyeContent,
                    emAction);
            return 0;
        } else if (emAction == 2) {
            protocol.strLinkId = MESSAGE_ASCII_STRING_EXPORT();
            protocol.strSendCode = MESSAGE_ASCII_STRING_EXPORT();
            protocol.strMsisdn = MESSAGE_ASCII_STRING_EXPORT();
            protocol.iReceiveDate = MESSAGE_INTEGER_EXPORT();
            protocol.iReceiveTime = MESSAGE_INTEGER_EXPORT();
            protocol.byeMediaType = MESSAGE_BYTE_EXPORT();
            protocol.abyeContent = MESSAGE_DYNAMIC_VECTOR_ALLOC_MEMORY_EXPORT();
            // iLengthOfContent is never encoded. Decode sets it from the content array, or to 0
            // when that array is null and the length access throws.
            try {
                protocol.iLengthOfContent = protocol.abyeContent.length;
            } catch (Exception e) {
                protocol.iLengthOfContent = 0;
            }
            return 0;
        }
        return 0;
    }
}
