package com.welrarix.common;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the maker's base library: reads and writes whole files, text in UTF-8 unless an
 * encoding is given.
 */
public class FileSystem {

	public static String readToFileContent(String strFileName, String strEncode) throws IOException {
		return new String(Files.readAllBytes(Paths.get(strFileName)), strEncode.isEmpty() ? "UTF-8" : strEncode);
	}

	public static void SaveStringToFile(String strContent, String strFileName) throws IOException {
		Files.writeString(Paths.get(strFileName), strContent);
	}

	public static void SaveBytesToFile(byte[] bsContent, String strFileName) throws IOException {
		Files.write(Paths.get(strFileName), bsContent);
	}
}
