/*
 * Carries only the service stop date, as one ASCII string, for the update-service-stop-date
 * cluster command.
 */
package com.welrarix.vas.msplatform.common.clusterprotocol;

/**
 * 集群协议的更新业务停用日期类
 */
public class CClusterProtocolServiceStopDate extends CClusterProtocol {
    /**
     * 定义命令对象属性
     */
    public CClusterProtocolServiceStopDateProperty pProtocol = new CClusterProtocolServiceStopDateProperty();

    // 0、1：计算长度或编码；2：解码
    public int format(final int emAction) throws Exception {
        switch (emAction) {
            case 0:
            case 1:
                // The text is sent exactly as set; no date format is checked here.
                MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStopDate(), emAction);
                break;
            case 2:
                pProtocol.setStopDate(MESSAGE_ASCII_STRING_EXPORT());
                break;
        }
        return 0;
    }
}
