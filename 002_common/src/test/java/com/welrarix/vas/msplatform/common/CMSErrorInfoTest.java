/*
 * Checks the text lookups of three error-info classes. Codes a class defines map to its own text.
 * For codes it does not define, the two API classes answer with CTCPSimpleClientErrorInfo's text,
 * while the multimedia class gives a fixed text.
 */
package com.welrarix.vas.msplatform.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.welrarix.base.communication.tcpsimpleclient.CTCPSimpleClientErrorInfo;
import com.welrarix.vas.msplatform.common.partnerprotocol.mms.CMSMultimediaMessageErrorInfo;

class CMSErrorInfoTest {

	// own codes get their own text, others fall to the client's table or "未知错误"
	@Test
	void errorTexts() {
		assertEquals("散集操作时出现错误", CMSLongConnectionAPIErrorInfo.getErrorDescription(51803));
		// 51901 is not among the long-connection class's own codes, so it gets the client table's
		// text.
		assertEquals(CTCPSimpleClientErrorInfo.getErrorDescription(51901), CMSLongConnectionAPIErrorInfo.getErrorDescription(51901));
		assertEquals("媒体类型错误", CMSShortConnectionAPIErrorInfo.getErrorDescription(52003));
		assertEquals(CTCPSimpleClientErrorInfo.getErrorDescription(0), CMSShortConnectionAPIErrorInfo.getErrorDescription(0));
		assertEquals("将读取文件时出现错误", CMSMultimediaMessageErrorInfo.getErrorDescription(1004));
		// For 0 the multimedia class gives the fixed text, not the client table's.
		assertEquals("未知错误", CMSMultimediaMessageErrorInfo.getErrorDescription(0));
	}
}
