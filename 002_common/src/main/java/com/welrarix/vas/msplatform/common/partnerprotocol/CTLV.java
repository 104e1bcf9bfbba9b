package com.welrarix.vas.msplatform.common.partnerprotocol;

import java.nio.ByteBuffer;
import java.util.Vector;

/**
 * Optional tag-length-value tail of a message. Each entry goes as a 2-byte tag, a 2-byte length
 * and the value; an empty list gives no bytes.
 */
public class CTLV {

	public static class CTLVEntry {
		public short sTag;
		public byte[] bsValue;

		public CTLVEntry(short sTag, byte[] bsValue) {
			this.sTag = sTag;
			this.bsValue = bsValue;
		}
	}

	public Vector<CTLVEntry> vEntry = new Vector<CTLVEntry>();

	public byte[] getBytes() {
		int iLength = 0;
		for (CTLVEntry objEntry : vEntry)
			iLength += 4 + objEntry.bsValue.length;
		ByteBuffer bfTLV = ByteBuffer.allocate(iLength);
		for (CTLVEntry objEntry : vEntry) {
			bfTLV.putShort(objEntry.sTag);
			bfTLV.putShort((short) objEntry.bsValue.length);
			bfTLV.put(objEntry.bsValue);
		}
		return bfTLV.array();
	}

	// replaces the entries with those read from bsTLV
	public void parseBytes(byte[] bsTLV) {
		vEntry.clear();
		ByteBuffer bfTLV = ByteBuffer.wrap(bsTLV);
		while (bfTLV.hasRemaining()) {
			short sTag = bfTLV.getShort();
			byte[] bsValue = new byte[bfTLV.getShort() & 0xFFFF];
			bfTLV.get(bsValue);
			vEntry.add(new CTLVEntry(sTag, bsValue));
		}
	}
}
