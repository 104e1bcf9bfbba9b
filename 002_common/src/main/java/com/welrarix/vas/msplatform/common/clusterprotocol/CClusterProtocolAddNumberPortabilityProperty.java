package com.welrarix.vas.msplatform.common.clusterprotocol;

/**
 * 集群协议的添加携号转网用户命令属性类
 */
public class CClusterProtocolAddNumberPortabilityProperty {
    /**
     * 用户号码
     */
    public String msisdn;

    /**
     * 运营商ID
     */
    public int teleoperatorId;

    /**
     * 构造集群协议的添加携号转网用户命令属性类对象
     */
    public CClusterProtocolAddNumberPortabilityProperty() {
        super();
    }

    /**
     * 获取属性 msisdn 的值
     * @return 返回的 msisdn 的值
     */
    public String getMsisdn() {
        // Written as an ASCII string. It stays null until it is set or decoded.
        return msisdn;
    }

    /**
     * 设置属性 msisdn 的值
     * @param msisdn 要设置的 msisdn 的值
     */
    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * 获取属性 teleoperatorId 的值
     * @return 返回的 teleoperatorId 的值
     */
    public int getTeleoperatorId() {
        // Written as an integer after the number. If it is never set, the field defaults to 0.
        return teleoperatorId;
    }

    /**
     * 设置属性 teleoperatorId 的值
     * @param teleoperatorId 要设置的 teleoperatorId 的值
     */
    public void setTeleoperatorId(int teleoperatorId) {
        this.teleoperatorId = teleoperatorId;
    }
}
