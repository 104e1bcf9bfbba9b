package com.welrarix.vas.msplatform.common.clusterprotocol;

/**
 * 集群协议的删除白名单命令属性类
 */
public class CClusterProtocolDeleteWhiteMsisdnProperty {

    /**
     * 白名单号码
     */
    public String strMsisdn;

    /**
     * 网关号
     */
    public int iGatewayId;

    /**
     * 资费代码
     */
    public String strFeeCode;

    /**
     * 长号码
     */
    public String strLongCode;

    /**
     * 构造集群协议的删除白名单命令属性类对象
     */
    public CClusterProtocolDeleteWhiteMsisdnProperty() {
        super();
    }

    /**
     * 获取属性 strMsisdn 的值
     * @return 返回的 strMsisdn 的值
     */
    public String getStrMsisdn() {
        // Written as an ASCII string, first in the message.
        return strMsisdn;
    }

    /**
     * 设置属性 strMsisdn 的值
     * @param strMsisdn 要设置的 strMsisdn 的值
     */
    public void setStrMsisdn(String strMsisdn) {
        this.strMsisdn = strMsisdn;
    }

    /**
     * 获取属性 iGatewayId 的值
     * @return 返回的 iGatewayId 的值
     */
    public int getIGatewayId() {
        // Written as an integer after the number. If it is never set, it defaults to 0.
        return iGatewayId;
    }

    /**
     * 设置属性 iGatewayId 的值
     * @param iGatewayId 要设置的 iGatewayId 的值
     */
    public void setIGatewayId(int iGatewayId) {
        this.iGatewayId = iGatewayId;
    }

    /**
     * 获取属性 strFeeCode 的值
     * @return 返回的 strFeeCode 的值
     */
    public String getStrFeeCode() {
        // Written as an ASCII string after the gateway id.
        return strFeeCode;
    }

    /**
     * 设置属性 strFeeCode 的值
     * @param strFeeCode 要设置的 strFeeCode 的值
     */
    public void setStrFeeCode(String strFeeCode) {
        this.strFeeCode = strFeeCode;
    }

    /**
     * 获取属性 strLongCode 的值
     * @return 返回的 strLongCode 的值
     */
    public String getStrLongCode() {
        // Written as an ASCII string, last in the message.
        return strLongCode;
    }

    /**
     * 设置属性 strLongCode 的值
     * @param strLongCode 要设置的 strLongCode 的值
     */
    public void setStrLongCode(String strLongCode) {
        this.strLongCode = strLongCode;
    }
}
