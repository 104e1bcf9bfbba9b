/*
 * Round-trips a CClusterProtocolAddBlackMsisdn: the fields are set, marshalled, then read back by
 * a fresh instance and compared. The non-ASCII remark checks that multi-byte text survives the
 * encoding.
 */
package com.welrarix.vas.msplatform.common.clusterprotocol;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class CClusterProtocolTest {

	// a cluster command goes to bytes and back
	@Test
	void addBlackMsisdnRoundTrip() {
		CClusterProtocolAddBlackMsisdn objOut = new CClusterProtocolAddBlackMsisdn();
		objOut.pProtocol.setStrMsisdn("13800138000");
		objOut.pProtocol.setStrParameter("ALL");
		objOut.pProtocol.setBBlackMsisdnType((byte) 2);
		objOut.pProtocol.setStrRemark("集群同步");
		// A result of 0 means marshalling succeeded and nLengthOfBuffer holds the message length.
		assertEquals(0, objOut.marshalMessage());
		// The buffer can be larger than the message, so it is cut to nLengthOfBuffer and the
		// reader sees exactly the marshalled bytes.
		byte[] bsWire = Arrays.copyOf(objOut.buffer.array(), objOut.nLengthOfBuffer);

		CClusterProtocolAddBlackMsisdn objIn = new CClusterProtocolAddBlackMsisdn();
		// The byte[] overload of unmarshalMessage takes the length and the trimmed array.
		assertEquals(0, objIn.unmarshalMessage(bsWire.length, bsWire));
		assertEquals("13800138000", objIn.pProtocol.getStrMsisdn());
		assertEquals("ALL", objIn.pProtocol.getStrParameter());
		assertEquals(2, objIn.pProtocol.getBBlackMsisdnType());
		assertEquals("集群同步", objIn.pProtocol.getStrRemark());
	}
}
