/*
 * Plain holder for the add-whitelist command fields. The command's format method reads them
 * through these accessors when encoding and fills them when decoding.
 */
package com.welrarix.vas.msplatform.common.clusterprotocol;

/**
 * 集群协议的添加白名单命令属性类
 */
public class CClusterProtocolAddWhiteMsisdnProperty {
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
     * 构造集群协议的添加白名单命令属性类对象
     */
    public CClusterProtocolAddWhiteMsisdnProperty() {
        // A new object has null strings and a gateway id of 0 until setters or a decode fill them.
        super();
    }

    public String getStrMsisdn() {
        return strMsisdn;
    }

    public void setStrMsisdn(String strMsisdn) {
        this.strMsisdn = strMsisdn;
    }

    /**
     * getIGatewayId and setIGatewayId are the names the format method calls, so renaming them
     * breaks the command class.
     */
    public int getIGatewayId() {
        return iGatewayId;
    }

    public void setIGatewayId(int iGatewayId) {
        this.iGatewayId = iGatewayId;
    }

    public String getStrFeeCode() {
        return strFeeCode;
    }

    public void setStrFeeCode(String strFeeCode) {
        this.strFeeCode = strFeeCode;
    }

    public String getStrLongCode() {
        return strLongCode;
    }

    public void setStrLongCode(String strLongCode) {
        this.strLongCode = strLongCode;
    }
}
