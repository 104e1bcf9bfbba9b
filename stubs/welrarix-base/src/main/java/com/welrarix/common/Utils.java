package com.welrarix.common;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Stand-in for the maker's base library: the address of this machine.
 */
public class Utils {

	// the address the host name resolves to, 127.0.0.1 when it does not resolve
	public static String getMyIP() {
		try {
			return InetAddress.getLocalHost().getHostAddress();
		} catch (UnknownHostException e) {
			return "127.0.0.1";
		}
	}
}
