/*
 * Base for cluster protocol commands. It wraps the inherited encode and decode so that failures
 * and exceptions become long-connection error codes. Encoding sizes the buffer, encodes, then
 * flips it; decoding takes a ByteBuffer or a byte array copied into one. The shown subclasses each
 * define format(int) to list their fields.
 */
package com.welrarix.vas.msplatform.common.clusterprotocol;

import com.welrarix.base.util.CMessageConvertBase;
import com.welrarix.vas.msplatform.common.CMSLongConnectionAPIErrorInfo;

import java.nio.ByteBuffer;

public abstract class CClusterProtocol
        extends CMessageConvertBase {

    /**
     * 先计算编码长度，再调用父类进行编码，成功后翻转缓冲区以便读取
     *
     * @return 成功，返回0，否则返回错误代码
     */
    public int marshalMessage() {
        try {
            // Must run before super.marshalMessage. An exception here returns 51801 and stores its
            // description in sError.
            calcMarshalBufferSize();
        } catch (Exception ex) {
            sError = CMSLongConnectionAPIErrorInfo.getErrorDescription(CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_CALC_MARSHAL_BUFFER_SIZE_ERROR);
            return CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_CALC_MARSHAL_BUFFER_SIZE_ERROR;
        }

        try {
            int nResult = super.marshalMessage();
            // A nonzero parent result becomes 51802, and sError is not updated on this path.
            if (nResult != 0) {
                return CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_MARSHAL_MESSAGE_ERROR;
            }
            // Flip sets the limit to the bytes written and the position to 0, so the caller reads
            // the encoded frame from its start.
            buffer.flip();
        } catch (Exception ex) {
            sError = CMSLongConnectionAPIErrorInfo.getErrorDescription(CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_MARSHAL_MESSAGE_ERROR);
            return CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_MARSHAL_MESSAGE_ERROR;
        }
        return 0;
    }

    public int unmarshalMessage(final int nLengthOfBuffer, final ByteBuffer pBuffer) {
        try {
            int nResult = super.unmarshalMessage(nLengthOfBuffer, pBuffer);
            // Only a zero result succeeds. Any other parent result, or an exception, returns
            // 51803.
            if (nResult == 0) {
                return 0;
            }
        } catch (Exception ex) {
            sError = CMSLongConnectionAPIErrorInfo.getErrorDescription(CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_UNMARSHAL_MESSAGE_ERROR);
            return CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_UNMARSHAL_MESSAGE_ERROR;
        }
        return CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_UNMARSHAL_MESSAGE_ERROR;
    }


    public int unmarshalMessage(final int nLengthOfBuffer, final byte[] pBuffer) {
        if (pBuffer == null) {
            return CMSLongConnectionAPIErrorInfo.CMSLONGCONNECTIONAPI_UNMARSHAL_MESSAGE_ERROR;
        }
        // Copies the array into a new buffer and flips it so decoding starts at index 0.
        // nLengthOfBuffer is passed on unchanged and is not checked against the array length.
        ByteBuffer objBuffer = ByteBuffer.allocate(pBuffer.length);
        objBuffer.put(pBuffer);
        objBuffer.flip();

        return unmarshalMessage(nLengthOfBuffer, objBuffer);
    }
}
