/*
 * Plain holder of five public int fields: a context id, two connecter ids, a timeout in seconds
 * and a command id, with no behavior.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

public class CPartnerAccessProtocolContext {

    public int g_iContextId;
    public int g_iConnecterId;
    public int g_iProxyConnecterId;
    public int g_iSecondsOfTimeout;
    public int g_iCommandId;
}
