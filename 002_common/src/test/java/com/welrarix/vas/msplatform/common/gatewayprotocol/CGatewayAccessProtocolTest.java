/*
 * Round-trips gateway protocol messages. An MT message is checked with and without the leading
 * total length, with GBK-encoded names and a TLV tail. A finished-MT message has its TLV in the
 * middle and send fields after it. A status report cut short by one byte must fail with 51803 and
 * set sError to that code's text.
 */
package com.welrarix.vas.msplatform.common.gatewayprotocol;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import com.welrarix.vas.msplatform.common.CMSLongConnectionAPIErrorInfo;
import com.welrarix.vas.msplatform.common.partnerprotocol.CTLV;

class CGatewayAccessProtocolTest {

	// the optional leading total length, GBK names, and the TLV tail after the content
	@ParameterizedTest
	@ValueSource(booleans = { false, true })
	void mtMessageRoundTrip(boolean bContainTotalLength) {
		CGatewayAccessProtocolMessageServiceMTMessage objOut = new CGatewayAccessProtocolMessageServiceMTMessage();
		// Writer and reader must use the same flag; the reader sets it again at 537.
		objOut.g_bContainTotalLength = bContainTotalLength;
		// Written only when the flag is true; otherwise the reader keeps the default 0, as the
		// check at 539 expects.
		objOut.g_iTotalLength = 123;
		objOut.protocol.g_strProvinceName = "广东";
		objOut.protocol.g_strCityName = "深圳";
		objOut.protocol.g_strDesMsisdn = "13800138000";
		objOut.protocol.g_iFee = 10;
		objOut.protocol.g_abyeContent = new byte[] { 7, 8 };
		// One entry with tag 0x0101 and two value bytes makes a TLV tail of 6 bytes.
		objOut.protocol.tlv.vEntry.add(new CTLV.CTLVEntry((short) 0x0101, new byte[] { 1, 2 }));
		assertEquals(0, objOut.marshalMessage());

		CGatewayAccessProtocolMessageServiceMTMessage objIn = new CGatewayAccessProtocolMessageServiceMTMessage();
		objIn.g_bContainTotalLength = bContainTotalLength;
		// This overload takes the writer's ByteBuffer itself, together with the message length.
		assertEquals(0, objIn.unmarshalMessage(objOut.nLengthOfBuffer, objOut.buffer));
		assertEquals(bContainTotalLength ? 123 : 0, objIn.g_iTotalLength);
		assertEquals("广东", objIn.protocol.g_strProvinceName);
		assertEquals("深圳", objIn.protocol.g_strCityName);
		assertEquals("13800138000", objIn.protocol.g_strDesMsisdn);
		assertEquals(10, objIn.protocol.g_iFee);
		assertArrayEquals(new byte[] { 7, 8 }, objIn.protocol.g_abyeContent);
		// The reader derives the content length from what it read: 2 for the two content bytes.
		assertEquals(2, objIn.protocol.g_iLengthOfContent);
		assertEquals(1, objIn.protocol.tlv.vEntry.size());
		assertEquals(0x0101, objIn.protocol.tlv.vEntry.get(0).sTag);
		assertArrayEquals(new byte[] { 1, 2 }, objIn.protocol.tlv.vEntry.get(0).bsValue);
	}

	// here the TLV goes with its length in the middle, and the send result follows it
	@Test
	void finishedMTMessageReadsFieldsAfterTlv() {
		CGatewayAccessProtocolFinishedMTMessage objOut = new CGatewayAccessProtocolFinishedMTMessage();
		// The one-byte value checks that the TLV is read correctly even though fields follow it.
		objOut.protocol.msMTMessage.tlv.vEntry.add(new CTLV.CTLVEntry((short) 5, "x".getBytes()));
		objOut.protocol.iSendStatus = 2;
		objOut.protocol.strMTMessageId = "MT0001";
		objOut.protocol.iSendTime = 235959;
		assertEquals(0, objOut.marshalMessage());

		CGatewayAccessProtocolFinishedMTMessage objIn = new CGatewayAccessProtocolFinishedMTMessage();
		assertEquals(0, objIn.unmarshalMessage(objOut.nLengthOfBuffer, objOut.buffer));
		assertEquals(1, objIn.protocol.msMTMessage.tlv.vEntry.size());
		assertArrayEquals("x".getBytes(), objIn.protocol.msMTMessage.tlv.vEntry.get(0).bsValue);
		assertEquals(2, objIn.protocol.iSendStatus);
		assertEquals("MT0001", objIn.protocol.strMTMessageId);
		assertEquals(235959, objIn.protocol.iSendTime);
	}

	@Test
	void truncatedBufferGives51803() {
		CGatewayAccessProtocolStatusReport objOut = new CGatewayAccessProtocolStatusReport();
		objOut.protocol.strMsisdn = "13800138000";
		assertEquals(0, objOut.marshalMessage());
		// Dropping the last byte leaves the report one byte short, so unmarshalling runs out of
		// data.
		byte[] bsCut = Arrays.copyOf(objOut.buffer.array(), objOut.nLengthOfBuffer - 1);

		CGatewayAccessProtocolStatusReport objIn = new CGatewayAccessProtocolStatusReport();
		assertEquals(51803, objIn.unmarshalMessage(bsCut.length, bsCut));
		// sError holds the long-connection text for the same code, not a separate text.
		assertEquals(CMSLongConnectionAPIErrorInfo.getErrorDescription(51803), objIn.sError);
	}
}
