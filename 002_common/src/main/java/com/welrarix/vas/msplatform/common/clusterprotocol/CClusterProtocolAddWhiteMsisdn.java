/*
 * Encodes and decodes the add-whitelist cluster command body in pProtocol: the number, an integer
 * gateway id, the fee code and the long code, with all three strings written as ASCII.
 */
package com.welrarix.vas.msplatform.common.clusterprotocol;

public class CClusterProtocolAddWhiteMsisdn
        extends CClusterProtocol {

    /**
     * 定义命令对象属性
     */
    public CClusterProtocolAddWhiteMsisdnProperty pProtocol = new CClusterProtocolAddWhiteMsisdnProperty();

    /**
     * 重写了报文的格式化方法
     *
     * @param emAction 转码或解码装入报文的行为（0、1：计算长度或编码；2：解码）
     * @return 解码的返回值，0为成功，其它为失败
     * @throws Exception 异常信息
     */
    public int format(final int emAction) throws Exception {
        switch (emAction) {
            case 0:
            case 1:
                // The byte layout matches the delete-whitelist command, so the body alone does not
                // tell the two apart. The export order in case 2 must stay identical to this entry
                // order.
                MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrMsisdn(), emAction);
                MESSAGE_INTEGER_ENTRY(pProtocol.getIGatewayId(), emAction);
                MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrFeeCode(), emAction);
                MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrLongCode(), emAction);
                break;
            case 2:
                pProtocol.setStrMsisdn(MESSAGE_ASCII_STRING_EXPORT());
                pProtocol.setIGatewayId(MESSAGE_INTEGER_EXPORT());
                pProtocol.setStrFeeCode(MESSAGE_ASCII_STRING_EXPORT());
                pProtocol.setStrLongCode(MESSAGE_ASCII_STRING_EXPORT());
                break;
        }
        return 0;
    }
}
