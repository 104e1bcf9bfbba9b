/*
 * Holder for the log message's priority, type and content. It extends CPartnerAccessProtocolBasic,
 * so it also carries the context id, timeout, proxy client id and extra data, which the log format
 * does not marshal.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

public class CPartnerAccessProtocolLogProperty extends CPartnerAccessProtocolBasic{

    public byte bPriority;

    public byte bType;

    public String strLogContent;

    public byte getBPriority () {
	return bPriority;
    }

    public void setBPriority (byte priority) {
	bPriority = priority;
    }

    public byte getBType () {
	return bType;
    }

    public void setBType (byte type) {
	bType = type;
    }

    public String getStrLogContent () {
	return strLogContent;
    }

    public void setStrLogContent (String strLogContent) {
	this.strLogContent = strLogContent;
    }
}
