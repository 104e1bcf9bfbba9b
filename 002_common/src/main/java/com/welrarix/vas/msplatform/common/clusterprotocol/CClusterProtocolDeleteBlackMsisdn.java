/*
 * Encodes and decodes the delete-blacklist cluster command body in pProtocol. It uses the same
 * four-field layout as add-blacklist: two ASCII strings, a type byte and a UCS2 remark.
 */
package com.welrarix.vas.msplatform.common.clusterprotocol;

public class CClusterProtocolDeleteBlackMsisdn
        extends CClusterProtocol {

    /**
     * 定义命令对象属性
     */
    public CClusterProtocolDeleteBlackMsisdnProperty pProtocol = new CClusterProtocolDeleteBlackMsisdnProperty();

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
                // Case 2 must export in exactly this order to rebuild the fields. Unrecognised
                // action values skip both branches and still return 0, so they are not reported as
                // errors.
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
