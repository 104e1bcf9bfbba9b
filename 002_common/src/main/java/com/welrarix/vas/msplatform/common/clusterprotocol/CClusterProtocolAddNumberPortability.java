/*
 * Carries the number-portability command body through the inherited entry and export helpers. The
 * body is the user number as an ASCII string, followed by the operator id as an integer.
 */
package com.welrarix.vas.msplatform.common.clusterprotocol;

/**
 * 集群协议的添加携号转网用户命令类
 */
public class CClusterProtocolAddNumberPortability
        extends CClusterProtocol {

    /**
     * 定义命令对象属性
     */
    public CClusterProtocolAddNumberPortabilityProperty pProtocol = new CClusterProtocolAddNumberPortabilityProperty();

    /**
     * 重写了报文的格式化方法
     * @param emAction 转码或解码装入报文的行为（0、1：计算长度或编码；2：解码）
     * @return 解码的返回值，0为成功，其它为失败
     * @throws Exception 异常信息
     */
    public int format(final int emAction) throws Exception {
        switch (emAction) {
            case 0:
            case 1:
                // This order must match the export calls in case 2, number first and then the
                // integer id, or decoding misreads the bytes.
                MESSAGE_ASCII_STRING_ENTRY(pProtocol.getMsisdn(), emAction);
                MESSAGE_INTEGER_ENTRY(pProtocol.getTeleoperatorId(), emAction);
                break;
            case 2:
                pProtocol.setMsisdn(MESSAGE_ASCII_STRING_EXPORT());
                pProtocol.setTeleoperatorId(MESSAGE_INTEGER_EXPORT());
                break;
        }
        return 0;
    }
}
