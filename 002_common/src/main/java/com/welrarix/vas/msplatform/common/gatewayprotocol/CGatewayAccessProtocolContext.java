/*
 * Mutable holder for one command's context ids and timeout in seconds, which formatContext prints.
 */
package com.welrarix.vas.msplatform.common.gatewayprotocol;

public class CGatewayAccessProtocolContext {
    public int g_iContextId;
    public int g_iConnecterId;
    public int g_iProxyConnecterId;
    public int g_iSecondsOfTimeout;
    public int g_iCommandId;
}
