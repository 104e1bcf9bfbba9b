/*
 * Encodes and decodes the add-blacklist cluster command body held in pProtocol. The body is the
 * number and extension parameter as ASCII strings, a type byte, then a remark written with the
 * UCS2 string helper.
 */
package com.welrarix.vas.msplatform.common.clusterprotocol;

public class CClusterProtocolAddBlackMsisdn
        extends CClusterProtocol {

    public CClusterProtocolAddBlackMsisdnProperty pProtocol = new CClusterProtocolAddBlackMsisdnProperty();

    // 0、1：计算长度或编码；2：解码
    public int format(final int emAction) throws Exception {
        switch (emAction) {
            case 0:
            case 1:
                // Case 2 reads the same four fields in this order, and changing the order in only
                // one branch shifts every later field. Action values other than 0 to 2 do nothing
                // and still return 0.
                MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrMsisdn(), emAction);
                MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrParameter(), emAction);
                MESSAGE_BYTE_ENTRY(pProtocol.getBBlackMsisdnType(), emAction);
                MESSAGE_UCS2_STRING_ENTRY(pProtocol.getStrRemark(), emAction);
                break;
            case 2:
                pProtocol.setStrMsisdn(MESSAGE_ASCII_STRING_EXPORT());
                pProtocol.setStrParameter(MESSAGE_ASCII_STRING_EXPORT());
                pProtocol.setBBlackMsisdnType(MESSAGE_BYTE_EXPORT());
                pProtocol.setStrRemark(MESSAGE_UCS2_STRING_EXPORT());
                break;
        }
        return 0;
    }
}
