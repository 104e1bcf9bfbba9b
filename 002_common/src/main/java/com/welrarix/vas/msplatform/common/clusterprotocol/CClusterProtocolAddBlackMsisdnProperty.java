package com.welrarix.vas.msplatform.common.clusterprotocol;

/**
 * 集群协议的添加黑名单命令属性类
 */
public class CClusterProtocolAddBlackMsisdnProperty {
	    /**
	     * 黑名单手机号码
	     */
	    public String strMsisdn;

	    /**
	     * 业务扩展权限
	     */
	    public String strParameter;

	    /**
	     * 黑名单类型
	     */
	    public byte bBlackMsisdnType;

	    /**
	     * 命令备注
	     */
	    public String strRemark;

	    /**
	     * 构造集群协议的添加黑名单命令属性类对象
	     */
	    public CClusterProtocolAddBlackMsisdnProperty() {
	        super();
	    }

	    /**
	     * 获取属性 strMsisdn 的值
	     * @return 返回的 strMsisdn 的值
	     */
	    public String getStrMsisdn() {
	        // Written as an ASCII string field, first in the message.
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
	     * 获取属性 strParameter 的值
	     * @return 返回的 strParameter 的值
	     */
	    public String getStrParameter() {
	        // Written as an ASCII string right after the number.
	        return strParameter;
	    }

	    /**
	     * 设置属性 strParameter 的值
	     * @param strParameter 要设置的 strParameter 的值
	     */
	    public void setStrParameter(String strParameter) {
	        this.strParameter = strParameter;
	    }

	    /**
	     * 获取属性 bBlackMsisdnType 的值
	     * @return 返回的 bBlackMsisdnType 的值
	     */
	    public byte getBBlackMsisdnType() {
	        // Sent as a single byte, between the parameter and the remark.
	        return bBlackMsisdnType;
	    }

	    /**
	     * 设置属性 bBlackMsisdnType 的值
	     * @param bBlackMsisdnType 要设置的 bBlackMsisdnType 的值
	     */
	    public void setBBlackMsisdnType(byte bBlackMsisdnType) {
	        this.bBlackMsisdnType = bBlackMsisdnType;
	    }

	    /**
	     * 获取属性 strRemark 的值
	     * @return 返回的 strRemark 的值
	     */
	    public String getStrRemark() {
	        // The only field of this command sent as UCS2 rather than ASCII, so it is the one
	        // field that can carry Chinese text.
	        return strRemark;
	    }

	    /**
	     * 设置属性 strRemark 的值
	     * @param strRemark 要设置的 strRemark 的值
	     */
	    public void setStrRemark(String strRemark) {
	        this.strRemark = strRemark;
	    }

	}
