/*
 * Round-trips partner protocol commands through marshalMessage and unmarshalMessage: a writer
 * object fills buffer and nLengthOfBuffer, and a fresh reader object is fed either that ByteBuffer
 * or a byte array copied from it. The cases cover null strings, GBK and UCS2 text, an optional
 * leading total length, and nested content with a TLV tail. They also check the error codes and
 * sError text for truncated input and unset names.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import com.welrarix.vas.msplatform.common.CMSLongConnectionAPIErrorInfo;

class CPartnerAccessProtocolTest {

	// marshal fills buffer and nLengthOfBuffer, unmarshal reads them back; a null string goes as ""
	@Test
	void marshalThenUnmarshalAddBlackMsisdn() {
		CPartnerAccessProtocolAddBlackMsisdn objOut = new CPartnerAccessProtocolAddBlackMsisdn();
		objOut.pProtocol.strMsisdn = "13800138000";
		objOut.pProtocol.bBlackMsisdnType = CPartnerAccessProtocolBasic.ENUM_MMS_BLACK_MSISDN_TYPE_SYSTEM;
		objOut.pProtocol.strRemark = "投诉用户";
		assertEquals(0, objOut.marshalMessage());
		// 4+11 msisdn, 4 empty parameter, 1 type, 4+8 UCS2 remark
		assertEquals(32, objOut.nLengthOfBuffer);
		// After marshalling, the buffer reads from its start, with position 0 and limit equal to
		// nLengthOfBuffer, so it can be passed straight to unmarshalMessage.
		assertEquals(0, objOut.buffer.position());
		assertEquals(32, objOut.buffer.limit());

		CPartnerAccessProtocolAddBlackMsisdn objIn = new CPartnerAccessProtocolAddBlackMsisdn();
		assertEquals(0, objIn.unmarshalMessage(objOut.nLengthOfBuffer, objOut.buffer));
		assertEquals("13800138000", objIn.pProtocol.strMsisdn);
		// strParameter was never set, yet it comes back as an empty string, not null.
		assertEquals("", objIn.pProtocol.strParameter);
		assertEquals(3, objIn.pProtocol.bBlackMsisdnType);
		assertEquals("投诉用户", objIn.pProtocol.strRemark);
	}

	// the optional leading total length, GBK names and a byte vector content
	@ParameterizedTest
	@ValueSource(booleans = { false, true })
	void moMessageRoundTrip(boolean bContainTotalLength) {
		CPartnerAccessProtocolMOMessage objOut = new CPartnerAccessProtocolMOMessage();
		objOut.bContainTotalLength = bContainTotalLength;
		objOut.iTotalLength = 99;
		objOut.pProtocol.strCityName = "深圳";
		objOut.pProtocol.strProvinceName = "广东";
		objOut.pProtocol.iReceiveTime = 93005;
		objOut.pProtocol.strMsisdn = "13800138000";
		objOut.pProtocol.bMediaType = 2;
		objOut.pProtocol.bsContent = new byte[] { 1, 2, 3 };
		assertEquals(0, objOut.marshalMessage());
		// two GBK names of 4 bytes each; the total length adds one int in front
		assertEquals(bContainTotalLength ? 80 : 76, objOut.nLengthOfBuffer);
		// buffer.get copies the 76 or 80 bytes out, so the reader below uses the byte array
		// overload.
		byte[] bsWire = new byte[objOut.nLengthOfBuffer];
		objOut.buffer.get(bsWire);

		CPartnerAccessProtocolMOMessage objIn = new CPartnerAccessProtocolMOMessage();
		objIn.bContainTotalLength = bContainTotalLength;
		assertEquals(0, objIn.unmarshalMessage(bsWire.length, bsWire));
		// The flag must match on both sides: with it off, the reader leaves iTotalLength at 0
		// although the writer set 99, and no total length is on the wire.
		assertEquals(bContainTotalLength ? 99 : 0, objIn.iTotalLength);
		assertEquals("深圳", objIn.pProtocol.strCityName);
		assertEquals("广东", objIn.pProtocol.strProvinceName);
		assertEquals(93005, objIn.pProtocol.iReceiveTime);
		assertEquals("13800138000", objIn.pProtocol.strMsisdn);
		assertEquals(2, objIn.pProtocol.bMediaType);
		assertArrayEquals(new byte[] { 1, 2, 3 }, objIn.pProtocol.bsContent);
		// The writer never set iLengthOfContent; the reader fills it from the three content bytes.
		assertEquals(3, objIn.pProtocol.iLengthOfContent);
	}

	// a marshalled short message as ByteBuffer content, then a TLV tail
	@Test
	void sendMessageCarriesBufferContentAndTlvTail() {
		CPartnerAccessProtocolShortMessage objShort = new CPartnerAccessProtocolShortMessage();
		objShort.pProtocol.bContentType = 8;
		objShort.pProtocol.bsContent = "你好".getBytes(StandardCharsets.UTF_16BE);
		assertEquals(0, objShort.marshalMessage());

		CPartnerAccessProtocolSendMessage objOut = new CPartnerAccessProtocolSendMessage();
		objOut.pProtocol.strDesMsisdn = "13800138000";
		// bfContent takes the whole marshalled short message as it stands, from position 0 to
		// nLengthOfBuffer.
		objOut.pProtocol.bfContent = objShort.buffer;
		objOut.pProtocol.tlv.vEntry.add(new CTLV.CTLVEntry((short) 1, new byte[] { 9 }));
		objOut.pProtocol.tlv.vEntry.add(new CTLV.CTLVEntry((short) 2, "abc".getBytes()));
		assertEquals(0, objOut.marshalMessage());
		// Marshalling the outer message leaves the inner buffer's position at 0, so the same
		// buffer can still be read.
		assertEquals(0, objShort.buffer.position());

		CPartnerAccessProtocolSendMessage objIn = new CPartnerAccessProtocolSendMessage();
		assertEquals(0, objIn.unmarshalMessage(objOut.nLengthOfBuffer, objOut.buffer));
		assertEquals("13800138000", objIn.pProtocol.strDesMsisdn);
		assertEquals(objShort.nLengthOfBuffer, objIn.pProtocol.iLengthOfContent);
		CPartnerAccessProtocolShortMessage objShortIn = new CPartnerAccessProtocolShortMessage();
		// The received bfContent holds iLengthOfContent bytes that decode as a short message in
		// their own right; here content type 8 goes with UTF-16BE text.
		assertEquals(0, objShortIn.unmarshalMessage(objIn.pProtocol.iLengthOfContent, objIn.pProtocol.bfContent));
		assertEquals(8, objShortIn.pProtocol.bContentType);
		assertEquals("你好", new String(objShortIn.pProtocol.bsContent, StandardCharsets.UTF_16BE));
		// TLV entries come back in the order added, so the second one is tag 2 with the three
		// bytes of abc.
		assertEquals(2, objIn.pProtocol.tlv.vEntry.size());
		assertEquals(2, objIn.pProtocol.tlv.vEntry.get(1).sTag);
		assertArrayEquals("abc".getBytes(), objIn.pProtocol.tlv.vEntry.get(1).bsValue);
	}

	@Test
	void truncatedBufferGives51803() {
		CPartnerAccessProtocolLog objOut = new CPartnerAccessProtocolLog();
		objOut.pProtocol.strLogContent = "日志内容";
		assertEquals(0, objOut.marshalMessage());
		// The copy keeps all but the last byte, so the final field cannot be read whole and
		// unmarshalling returns 51803 with its description in sError.
		byte[] bsCut = Arrays.copyOf(objOut.buffer.array(), objOut.nLengthOfBuffer - 1);

		CPartnerAccessProtocolLog objIn = new CPartnerAccessProtocolLog();
		assertEquals(51803, objIn.unmarshalMessage(bsCut.length, bsCut));
		assertEquals(CMSLongConnectionAPIErrorInfo.getErrorDescription(51803), objIn.sError);
	}

	// the GBK names can't be sized when unset
	@Test
	void unsetNameGives51801() {
		CPartnerAccessProtocolMOMessage objOut = new CPartnerAccessProtocolMOMessage();
		assertEquals(51801, objOut.marshalMessage());
		assertEquals(CMSLongConnectionAPIErrorInfo.getErrorDescription(51801), objOut.sError);
	}
}
