/*
 * Checks how slide content is loaded from a file and saved back: text files are held as text and
 * media files as Base64, and the extension sets the main and sub type codes. It also checks the
 * error codes for bad input and the fallbacks of the type conversions.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol.mms;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CMMSSlideContentPropertyTest {

	/**
	 * JUnit gives each test its own empty directory and removes it afterwards.
	 */
	@TempDir
	Path pathDir;

	// a text file is read as text and saved back the same
	@Test
	void textFileInAndOut() throws Exception {
		Path pathText = pathDir.resolve("greeting.txt");
		Files.writeString(pathText, "祝你生日快乐");
		CMMSSlideContentProperty objContent = new CMMSSlideContentProperty();
		assertEquals(0, objContent.setContentFromFile(pathText.toString()));
		assertEquals("祝你生日快乐", objContent.getMediaContent());
		assertEquals("7", objContent.getSubType());
		// A .txt file gives sub type 7 and main type 2, both as strings.
		assertEquals("2", objContent.getMainType());

		Path pathSaved = pathDir.resolve("saved.txt");
		assertEquals(0, objContent.SaveContentToFile(pathSaved.toString()));
		assertEquals("祝你生日快乐", Files.readString(pathSaved));
	}

	// a media file goes in as Base64 and is decoded when saved
	@Test
	void binaryFileInAndOut() throws Exception {
		// The bytes include 0, 0xFF and CR LF, so the byte-for-byte check below shows that the
		// Base64 path keeps them.
		byte[] bsImage = { (byte) 0x89, 'P', 'N', 'G', 0, (byte) 0xFF, 13, 10 };
		Path pathImage = pathDir.resolve("logo.png");
		Files.write(pathImage, bsImage);
		CMMSSlideContentProperty objContent = new CMMSSlideContentProperty();
		assertEquals(0, objContent.setContentFromFile(pathImage.toString()));
		assertEquals(Base64.getEncoder().encodeToString(bsImage), objContent.getMediaContent());
		assertEquals("3", objContent.getSubType());
		assertEquals("0", objContent.getMainType());

		Path pathSaved = pathDir.resolve("saved.png");
		assertEquals(0, objContent.SaveContentToFile(pathSaved.toString()));
		assertArrayEquals(bsImage, Files.readAllBytes(pathSaved));
	}

	@Test
	void badNameTypeOrFileGiveTheirCodes() {
		CMMSSlideContentProperty objContent = new CMMSSlideContentProperty();
		assertEquals(CMSMultimediaMessageErrorInfo.INPUT_FILE_NAME_ERROR, objContent.setContentFromFile(""));
		// a.xyz does not exist, yet it gives the unknown type code rather than the read error, so
		// the extension is checked before the file is opened.
		assertEquals(CMSMultimediaMessageErrorInfo.UNKNOWN_FILE_TYPE_ERROR, objContent.setContentFromFile(pathDir.resolve("a.xyz").toString()));
		assertEquals(CMSMultimediaMessageErrorInfo.READ_FILE_ERROR, objContent.setContentFromFile(pathDir.resolve("missing.txt").toString()));
	}

	@Test
	void conversionsOfUnknownValues() {
		// Unknown values do not throw: the main type conversions give an empty string or 0, the
		// sub type ones give Unknown, and a sub type that is not known maps to main number 4.
		assertEquals("", CMMSTypeParseBase.mainTypeToMainNum("FONT"));
		assertEquals(0, CMMSTypeParseBase.mainTypeToMainInt("FONT"));
		assertEquals("", CMMSTypeParseBase.mainNumToMainType("9"));
		assertEquals("Unknown", CMMSTypeParseBase.subTypeToSubNum("xyz"));
		assertEquals("Unknown", CMMSTypeParseBase.subNumToSubType("13"));
		assertEquals("4", CMMSTypeParseBase.getMainNumFromSubType("xyz"));
	}
}
