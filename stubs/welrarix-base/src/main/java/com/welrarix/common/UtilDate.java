package com.welrarix.common;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stand-in for the maker's base library: date formatting.
 */
public class UtilDate {

	// e.g. "2024-05-01 13:45:00"
	public static String getDateTime(Date objDate) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(objDate);
	}
}
