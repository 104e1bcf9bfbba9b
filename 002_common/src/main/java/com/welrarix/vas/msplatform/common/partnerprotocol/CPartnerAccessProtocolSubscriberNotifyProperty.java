/*
 * Holds one subscriber-notification packet as public fields. Each field has a getter and setter
 * that read or write it directly, with no checks. Nothing is defaulted, so the String fields are
 * null and the numeric fields zero until set. Because the fields are public, callers may also
 * write them without the setters, and the getters still return the latest value.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

//业务通知包
public class CPartnerAccessProtocolSubscriberNotifyProperty 
{
	public byte bPriority;
	public byte bAction;
	public int iConnecterId;    //点对点互联ID
	public String strBusinessCode;  //商户号   
	public String strServiceCode;   //服务号
	public String strMsisdn;        //手机号码
	public int iGatewayId;          //网关号
	/**
	 * Date and time are kept as separate ints. No format or range is checked here, so whatever
	 * number the caller supplies is carried as is.
	 */
	public int iActionDate;         //日期
	public int iActionTime;         //时间
	public int iActionMode;         //通知原因  
	public String strParameter;     //通知内容
	
	public byte getBPriority() {
		return bPriority;
	}
	public void setBPriority(byte priority) {
		bPriority = priority;
	}
	public byte getBAction() {
		return bAction;
	}
	public void setBAction(byte action) {
		bAction = action;
	}
	public int getIConnecterId() {
		return iConnecterId;
	}
	public void setIConnecterId(int connecterId) {
		iConnecterId = connecterId;
	}
	public String getStrBusinessCode() {
		return strBusinessCode;
	}
	public void setStrBusinessCode(String strBusinessCode) {
		this.strBusinessCode = strBusinessCode;
	}
	public String getStrServiceCode() {
		return strServiceCode;
	}
	public void setStrServiceCode(String strServiceCode) {
		this.strServiceCode = strServiceCode;
	}
	public String getStrMsisdn() {
		return strMsisdn;
	}
	public void setStrMsisdn(String strMsisdn) {
		this.strMsisdn = strMsisdn;
	}
	public int getIGatewayId() {
		return iGatewayId;
	}
	public void setIGatewayId(int gatewayId) {
		iGatewayId = gatewayId;
	}
	public int getIActionDate() {
		return iActionDate;
	}
	public void setIActionDate(int actionDate) {
		iActionDate = actionDate;
	}
	public int getIActionTime() {
		return iActionTime;
	}
	public void setIActionTime(int actionTime) {
		iActionTime = actionTime;
	}
	public int getIActionMode() {
		return iActionMode;
	}
	public void setIActionMode(int actionMode) {
		iActionMode = actionMode;
	}
	public String getStrParameter() {
		return strParameter;
	}
	public void setStrParameter(String strParameter) {
		this.strParameter = strParameter;
	}

}
