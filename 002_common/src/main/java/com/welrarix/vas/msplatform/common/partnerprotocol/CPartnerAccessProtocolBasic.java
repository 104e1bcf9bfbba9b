/*
 * Common base for message property classes; the log property extends it. It carries a context id,
 * a timeout in seconds, a proxy client id and an untyped extra object, and none of the format
 * methods here marshal these fields.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

public class CPartnerAccessProtocolBasic {


    /**
     * Byte constants 1, 2 and 3, of the same byte type as the black MSISDN type fields of the
     * black-list property classes.
     */
    public static final byte ENUM_MMS_BLACK_MSISDN_TYPE_BUSINESS = 1;
    public static final byte ENUM_MMS_BLACK_MSISDN_TYPE_ENTERPRISE = 2;
    public static final byte ENUM_MMS_BLACK_MSISDN_TYPE_SYSTEM = 3;

    public int iContextId;

    /**
     * Stored as a short, so the timeout cannot exceed 32767 seconds.
     */
    public short sSecondsOfTimeout;

    public int iProxyClientId;

    public Object additionalData;

    public int getIContextId() {
        return iContextId;
    }

    public void setIContextId(int contextId) {
        iContextId = contextId;
    }

    public short getSSecondsOfTimeout() {
        return sSecondsOfTimeout;
    }

    public void setSSecondsOfTimeout(short secondsOfTimeout) {
        sSecondsOfTimeout = secondsOfTimeout;
    }

    public int getIProxyClientId() {
        return iProxyClientId;
    }

    public void setIProxyClientId(int proxyClientId) {
        iProxyClientId = proxyClientId;
    }

    public Object getAdditionalData() {
        return additionalData;
    }

    public void setAdditionalData(Object additionalData) {
        this.additionalData = additionalData;
    }

    public CPartnerAccessProtocolBasic() {
    }
}
