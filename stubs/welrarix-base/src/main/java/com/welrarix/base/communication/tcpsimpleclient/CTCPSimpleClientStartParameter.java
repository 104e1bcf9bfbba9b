package com.welrarix.base.communication.tcpsimpleclient;

/**
 * Stand-in for the maker's base library: what CTCPSimpleClient connects to, logs in with, logs to
 * and reports to.
 */
public class CTCPSimpleClientStartParameter {

	public String strServerIP;
	public int iServerPort;
	public int iClientId;
	public String strPassword;
	public int iServiceId;
	public String strLocalIP;
	public String strClientIp;
	/** the log file is strRelativeLogPath + strLogFilePrefixName + yyyyMMdd + strLogFileSuffixName */
	public String strRelativeLogPath;
	public String strLogFilePrefixName;
	public String strLogFileSuffixName;
	/** the period of the timer event; 0 raises none */
	public int iSecondsofActiveTest;
	/** how long to wait for the connection and the login reply; 0 waits forever */
	public int iSecondsOfLoginTimeout;
	public ITCPSimpleClientEvent objSimpleClientEvent;

	public void setServerIP(String strServerIP) {
		this.strServerIP = strServerIP;
	}

	public void setServerPort(int iServerPort) {
		this.iServerPort = iServerPort;
	}

	public int getClientId() {
		return iClientId;
	}

	public void setClientId(int iClientId) {
		this.iClientId = iClientId;
	}

	public void setPassword(String strPassword) {
		this.strPassword = strPassword;
	}

	public void setServiceId(int iServiceId) {
		this.iServiceId = iServiceId;
	}

	public String getLocalIP() {
		return strLocalIP;
	}

	public void setLocalIP(String strLocalIP) {
		this.strLocalIP = strLocalIP;
	}

	public void setClientIp(String strClientIp) {
		this.strClientIp = strClientIp;
	}

	public void setRelativeLogPath(String strRelativeLogPath) {
		this.strRelativeLogPath = strRelativeLogPath;
	}

	public void setLogFilePrefixName(String strLogFilePrefixName) {
		this.strLogFilePrefixName = strLogFilePrefixName;
	}

	public void setLogFileSuffixName(String strLogFileSuffixName) {
		this.strLogFileSuffixName = strLogFileSuffixName;
	}

	public void setSecondsofActiveTest(int iSecondsofActiveTest) {
		this.iSecondsofActiveTest = iSecondsofActiveTest;
	}

	public void setSecondsOfLoginTimeout(int iSecondsOfLoginTimeout) {
		this.iSecondsOfLoginTimeout = iSecondsOfLoginTimeout;
	}

	public void setSimpleClientEvent(ITCPSimpleClientEvent objSimpleClientEvent) {
		this.objSimpleClientEvent = objSimpleClientEvent;
	}
}
