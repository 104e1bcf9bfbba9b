/*
 * Holds the settings CMSLongConnectionAPI needs to start: server address and port, client and
 * service ids, password, local IP, thread, queue and buffer sizes, and log file naming. Callers
 * fill the public fields and call amendData so blank strings get defaults. The getters then hand
 * the values on, some under other names than their fields.
 */
package com.welrarix.vas.msplatform.api.partner;

import com.welrarix.common.Utils;

/**
 * Start parameters of CMSLongConnectionAPI. The getters name the properties that start copies onto
 * the TCP client's start parameter.
 */
public class CMSAPIStartParameter {

	public int iClientId;
	public int iGroupId;
	public int iMaxConnections;
	public int iMaxPackageSize;
	public int iMaxPendingCommand;
	public int iNumberOfCommunicationMaxThreads;
	public int iNumberOfCommunicationMinThreads;
	public int iNumberOfDisposeCommandResultThreads;
	public int iNumberOfDisposeCommandThreads;
	public int iPort;
	public int iReceiveRequestBufferSize;
	public int iServiceId;
	public String strClientName;
	public String strLocalIP;
	/**
	 * Spelled with one "s"; getPassword returns it, and the ini key read by start uses the same
	 * spelling.
	 */
	public String strPasword;
	public String strRelativeLogPath;
	public String strLogFilePrefixName;
	public String strLogFileSuffixName;
	public String strServerIP;

	/**
	 * Fills blanks: the local IP becomes this machine's address, the log names plain defaults.
	 */
	public void amendData() {
		if (isBlank(strLocalIP)) {
			strLocalIP = Utils.getMyIP();
		}
		if (isBlank(strRelativeLogPath)) {
			strRelativeLogPath = "./logs/";
		}
		if (isBlank(strLogFilePrefixName)) {
			strLogFilePrefixName = "api";
		}
		if (isBlank(strLogFileSuffixName)) {
			strLogFileSuffixName = ".log";
		}
	}

	/**
	 * Null and "" count as blank, but a string of spaces does not, so amendData keeps it as given.
	 */
	private static boolean isBlank(String str) {
		return str == null || str.equals("");
	}

	public String getServerIP() {
		return strServerIP;
	}

	/**
	 * The port is kept in iPort; this getter only renames it.
	 */
	public int getServerPort() {
		return iPort;
	}

	public int getClientId() {
		return iClientId;
	}

	public String getPassword() {
		return strPasword;
	}

	public int getServiceId() {
		return iServiceId;
	}

	public String getLocalIP() {
		return strLocalIP;
	}

	public String getRelativeLogPath() {
		return strRelativeLogPath;
	}

	public String getLogFilePrefixName() {
		return strLogFilePrefixName;
	}

	public String getLogFileSuffixName() {
		return strLogFileSuffixName;
	}
}
