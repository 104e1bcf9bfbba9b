package com.welrarix.base.communication.tcpsimpleclient;

/**
 * Stand-in for the maker's base library: what CTCPSimpleShortClient connects to and logs in with.
 */
public class CTCPSimpleShortClientStartParameter {

	public int iClientId;
	public String strServerIP;
	public int iServerPort;
	public String strLocalIP;
	public String strPassword;

	public void setIClientId(int iClientId) {
		this.iClientId = iClientId;
	}

	public void setServerIP(String strServerIP) {
		this.strServerIP = strServerIP;
	}

	public void setServerPort(int iServerPort) {
		this.iServerPort = iServerPort;
	}

	public void setLocalIP(String strLocalIP) {
		this.strLocalIP = strLocalIP;
	}

	public void setPassword(String strPassword) {
		this.strPassword = strPassword;
	}
}
