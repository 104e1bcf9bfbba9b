package com.welrarix.common;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the maker's base library: reads an ini file of [section] and key=value lines. An
 * absent file, section or key gives the default passed in.
 */
public class ConfigurationFile {

	/** values by "section/key" */
	private final Map<String, String> objValues = new HashMap<>();

	public ConfigurationFile(String strFileName) {
		String strSection = "";
		try {
			for (String strLine : Files.readAllLines(Paths.get(strFileName), StandardCharsets.UTF_8)) {
				strLine = strLine.trim();
				int iEqual = strLine.indexOf('=');
				if (strLine.startsWith("[") && strLine.endsWith("]")) {
					strSection = strLine.substring(1, strLine.length() - 1).trim();
				} else if (iEqual > 0 && !strLine.startsWith(";") && !strLine.startsWith("#")) {
					objValues.put(strSection + "/" + strLine.substring(0, iEqual).trim(), strLine.substring(iEqual + 1).trim());
				}
			}
		} catch (IOException e) {
			// no file: every read gives its default
		}
	}

	public String getProfileString(String strSection, String strKey, String strDefault) {
		return objValues.getOrDefault(strSection + "/" + strKey, strDefault);
	}

	// an absent or non-numeric value gives the default
	public int getProfileInt(String strSection, String strKey, int iDefault) {
		try {
			return Integer.parseInt(objValues.get(strSection + "/" + strKey));
		} catch (NumberFormatException e) {
			return iDefault;
		}
	}
}
