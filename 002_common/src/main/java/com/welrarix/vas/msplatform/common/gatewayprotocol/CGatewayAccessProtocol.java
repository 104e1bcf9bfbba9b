/*
 * Adapts the inherited marshal and unmarshal calls so that each failure, whether a nonzero result
 * or a thrown exception, comes back as one of the long-connection API error codes. Marshalling
 * first sizes the buffer, then writes through the superclass, then flips the buffer so it can be
 * read. The byte-array unmarshal overload copies the bytes into a new ByteBuffer and hands that to
 * the ByteBuffer version.
 */
package com.welrarix.vas.msplatform.common.gatewayprotocol;

import com.welrarix.base.util.CMessageConvertBase;
import com.welrarix.vas.msplatform.common.CMSLongConnectionAPIErrorInfo;

import java.nio.ByteBuffer;

public abstract class CGatewayAccessProtocol extends CMessageConvertBase {
    @Override
    public int marshalMessage() {
        try {
            // Sizing runs before writing. An exception here returns its own code, separate from
            // the marshal error, so callers can tell which stage failed.
            calcMarshalBufferSize();
        } catch (Exception e) {
            sError = CMSLongConnectionAPIErrorInfo.getErrorDescription(CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_CALC_MARSHAL_BUFFER_SIZE_ERROR);
            return CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_CALC_MARSHAL_BUFFER_SIZE_ERROR;
        }
        try {
            int iResult = super.marshalMessage();
            if (iResult != 0) {
                return CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_MARSHAL_MESSAGE_ERROR;
            }
            // Flip sets the limit to the bytes written and the position to 0, so readers of buffer
            // see exactly the marshalled message.
            buffer.flip();
            return 0;
        } catch (Exception e) {
            sError = CMSLongConnectionAPIErrorInfo.getErrorDescription(CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_MARSHAL_MESSAGE_ERROR);
            return CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_MARSHAL_MESSAGE_ERROR;
        }
    }

    @Override
    public int unmarshalMessage(int nLengthOfBuffer, ByteBuffer pBuffer) {
        try {
            int iResult = super.unmarshalMessage(nLengthOfBuffer, pBuffer);
            if (iResult == 0) {
                return 0;
            } else {
                return CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_UNMARSHAL_MESSAGE_ERROR;
            }
        } catch (Exception e) {
            sError = CMSLongConnectionAPIErrorInfo.getErrorDescription(CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_UNMARSHAL_MESSAGE_ERROR);
            return CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_UNMARSHAL_MESSAGE_ERROR;
        }
    }

    public int unmarshalMessage(int nLengthOfBuffer, byte[] pBuffer) {
        if (pBuffer == null) {
            return CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_UNMARSHAL_MESSAGE_ERROR;
        }
        ByteBuffer objBuffer = ByteBuffer.allocate(pBuffer.length);
        objBuffer.put(pBuffer);
        // Without the flip, position would sit at the end of the copied bytes and the delegate
        // would see no remaining bytes.
        objBuffer.flip();
        return unmarshalMessage(nLengthOfBuffer, objBuffer);
    }
}
