package com.welrarix.common;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;

/**
 * Stand-in for the maker's base library: Base64 of files and strings, on java.util.Base64.
 */
public class BASE64 {

	// the whole file as Base64 text
	public static String GetStrFromFile(String strFileName) throws IOException {
		return Base64.getEncoder().encodeToString(Files.readAllBytes(Paths.get(strFileName)));
	}

	public static byte[] Decoder(String strBase64) {
		return Base64.getDecoder().decode(strBase64);
	}
}
