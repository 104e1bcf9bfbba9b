package com.welrarix.common;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Stand-in for the maker's base library: an exception's stack trace as text.
 */
public class ExceptionToString {

	public static String getExString(Throwable e) {
		StringWriter objText = new StringWriter();
		e.printStackTrace(new PrintWriter(objText));
		return objText.toString();
	}
}
