package com.welrarix.base.util;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the maker's base library: the field codec the messages extend. format(0) measures
 * into nLengthOfBuffer, format(1) writes into buffer, format(2) reads from buffer. Integers are 4
 * bytes big-endian; strings and dynamic vectors carry a 4-byte length first, a null one goes as
 * empty.
 */
public abstract class CMessageConvertBase {

	public ByteBuffer buffer;
	public int nLengthOfBuffer;
	public String sError;

	public abstract int format(int emAction) throws Exception;

	// measures the message and allocates the buffer for it
	public void calcMarshalBufferSize() throws Exception {
		nLengthOfBuffer = 0;
		format(0);
		buffer = ByteBuffer.allocate(nLengthOfBuffer);
	}

	public int marshalMessage() throws Exception {
		return format(1);
	}

	public int unmarshalMessage(int nLengthOfBuffer, ByteBuffer pBuffer) throws Exception {
		this.nLengthOfBuffer = nLengthOfBuffer;
		buffer = pBuffer;
		return format(2);
	}

	protected void MESSAGE_BYTE_ENTRY(byte bValue, int emAction) {
		entry(new byte[] { bValue }, false, emAction);
	}

	protected byte MESSAGE_BYTE_EXPORT() {
		return buffer.get();
	}

	protected void MESSAGE_INTEGER_ENTRY(int iValue, int emAction) {
		entry(ByteBuffer.allocate(4).putInt(iValue).array(), false, emAction);
	}

	protected int MESSAGE_INTEGER_EXPORT() {
		return buffer.getInt();
	}

	protected void MESSAGE_ASCII_STRING_ENTRY(String strValue, int emAction) {
		entry(strValue == null ? new byte[0] : strValue.getBytes(StandardCharsets.US_ASCII), true, emAction);
	}

	protected String MESSAGE_ASCII_STRING_EXPORT() {
		return new String(export(buffer.getInt()), StandardCharsets.US_ASCII);
	}

	protected void MESSAGE_UCS2_STRING_ENTRY(String strValue, int emAction) {
		entry(strValue == null ? new byte[0] : strValue.getBytes(StandardCharsets.UTF_16BE), true, emAction);
	}

	protected String MESSAGE_UCS2_STRING_EXPORT() {
		return new String(export(buffer.getInt()), StandardCharsets.UTF_16BE);
	}

	protected void MESSAGE_DYNAMIC_VECTOR_ALLOC_MEMORY_ENTRY(byte[] bsValue, int emAction) {
		entry(bsValue == null ? new byte[0] : bsValue, true, emAction);
	}

	protected byte[] MESSAGE_DYNAMIC_VECTOR_ALLOC_MEMORY_EXPORT() {
		return export(buffer.getInt());
	}

	// takes the bytes between position and limit, leaving the caller's position alone
	protected void MESSAGE_DYNAMIC_BUFFER_ALLOC_MEMORY_ENTRY(ByteBuffer bfValue, int emAction) {
		byte[] bsValue = new byte[bfValue == null ? 0 : bfValue.remaining()];
		if (bfValue != null)
			bfValue.duplicate().get(bsValue);
		entry(bsValue, true, emAction);
	}

	protected ByteBuffer MESSAGE_DYNAMIC_BUFFER_ALLOC_MEMORY_EXPORT() {
		return ByteBuffer.wrap(export(buffer.getInt()));
	}

	protected void MESSAGE_FIXED_VECTOR_ENTRY(byte[] bsValue, int emAction) {
		entry(bsValue, false, emAction);
	}

	protected byte[] MESSAGE_FIXED_VECTOR_EXPORT(int iLength) {
		return export(iLength);
	}

	private void entry(byte[] bsValue, boolean bWithLength, int emAction) {
		if (emAction == 0) {
			nLengthOfBuffer += (bWithLength ? 4 : 0) + bsValue.length;
		} else {
			if (bWithLength)
				buffer.putInt(bsValue.length);
			buffer.put(bsValue);
		}
	}

	// a length past the end fails here rather than allocating it
	private byte[] export(int iLength) {
		if (iLength > buffer.remaining())
			throw new BufferUnderflowException();
		byte[] bsValue = new byte[iLength];
		buffer.get(bsValue);
		return bsValue;
	}
}
