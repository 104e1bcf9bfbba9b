/*
 * Carries what a short-connection login needs, namely client id, password, local address and the
 * server's address and port, as public fields with bean-style accessors named after the fields'
 * prefixed names.
 */
package com.welrarix.vas.msplatform.api.partner;

/**
 * Login details for CMSShortConnectionAPI. A blank local IP means the machine's own address.
 */
public class CMSShortAPILoginInformation {

	public int iClientId;

	public String strPassword;

	public String strLocalIP;

	public String strServerIP;

	/**
	 * Read together with strServerIP as the address the short connection dials.
	 */
	public int iServerPort;

	public int getIClientId() {
		return iClientId;
	}

	public void setIClientId(int clientId) {
		iClientId = clientId;
	}

	public String getStrPassword() {
		return strPassword;
	}

	public void setStrPassword(String strPassword) {
		this.strPassword = strPassword;
	}

	public String getStrLocalIP() {
		return strLocalIP;
	}

	public void setStrLocalIP(String strLocalIP) {
		this.strLocalIP = strLocalIP;
	}

	public String getStrServerIP() {
		return strServerIP;
	}

	public void setStrServerIP(String strServerIP) {
		this.strServerIP = strServerIP;
	}

	public int getIServerPort() {
		return iServerPort;
	}

	public void setIServerPort(int serverPort) {
		iServerPort = serverPort;
	}
}
