/*
 * Base for partner access messages. It wraps the marshalling and unmarshalling of
 * CMessageConvertBase so that every failure, whether thrown or returned, comes back as one of
 * three CMSLongConnectionAPIErrorInfo codes, with 0 meaning success. Subclasses supply the field
 * layout. Callers marshal and then read this.buffer, or hand received bytes to either unmarshal
 * overload.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

import com.welrarix.base.util.CMessageConvertBase;
import com.welrarix.vas.msplatform.common.CMSLongConnectionAPIErrorInfo;

import java.nio.ByteBuffer;

public abstract class CPartnerAccessProtocol extends CMessageConvertBase {

	public int marshalMessage() {
		try {
			// Sizing runs before marshalling; if it throws, nothing is marshalled and the size
			// error code is returned.
			calcMarshalBufferSize();
		} catch (Exception e) {
			sError = CMSLongConnectionAPIErrorInfo
					.getErrorDescription(CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_CALC_MARSHAL_BUFFER_SIZE_ERROR);
			return CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_CALC_MARSHAL_BUFFER_SIZE_ERROR;
		}
		try {
			int iResult = super.marshalMessage();
			if (iResult != 0) {
				return CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_MARSHAL_MESSAGE_ERROR;
			}
			// Flips the buffer so its limit marks the end of the written bytes and reading starts
			// at position 0, ready to send.
			this.buffer.flip();
			return 0;
		} catch (Exception e) {
			sError = CMSLongConnectionAPIErrorInfo
					.getErrorDescription(CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_MARSHAL_MESSAGE_ERROR);
			return CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_MARSHAL_MESSAGE_ERROR;
		}
	}

	public int unmarshalMessage(int nLengthOfBuffer, ByteBuffer pBuffer) {
		try {
			int iResult = super.unmarshalMessage(nLengthOfBuffer, pBuffer);
			if (iResult == 0) {
				return 0;
			} else {
				return CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_UNMARSHAL_MESSAGE_ERROR;
			}
		} catch (Exception e) {
			sError = CMSLongConnectionAPIErrorInfo
					.getErrorDescription(CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_UNMARSHAL_MESSAGE_ERROR);
			return CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_UNMARSHAL_MESSAGE_ERROR;
		}
	}

	/**
	 * Copies the array into a new buffer and flips it before delegating. nLengthOfBuffer is passed
	 * on unchanged, and a null array returns the unmarshal error code at once.
	 */
	public int unmarshalMessage(int nLengthOfBuffer, byte pBuffer[]) {
		if (pBuffer == null)
			return CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_UNMARSHAL_MESSAGE_ERROR;
		ByteBuffer objBuffer = ByteBuffer.allocate(pBuffer.length);
		objBuffer.put(pBuffer);
		objBuffer.flip();
		return unmarshalMessage(nLengthOfBuffer, objBuffer);
	}

}
