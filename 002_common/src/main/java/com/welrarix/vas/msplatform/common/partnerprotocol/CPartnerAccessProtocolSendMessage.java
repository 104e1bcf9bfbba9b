/*
 * Encodes and decodes a send-message request through the inherited helpers. The request holds
 * seven ASCII strings, a media byte, a content buffer and then an optional trailing TLV block.
 * Values are read from and written to the shared pProtocol object, so decoding fills it in place.
 * A call with action 1 uses the TLV bytes kept from an earlier action-0 call on the same object.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

/**
 * ÏÂÐÐÏûÏ¢
 */
public class CPartnerAccessProtocolSendMessage extends CPartnerAccessProtocol{

	public CPartnerAccessProtocolSendMessageProperty pProtocol = new CPartnerAccessProtocolSendMessageProperty();
	/**
	 * Holds the TLV bytes captured during action 0, which action 1 reuses; it stays null until
	 * action 0 runs.
	 */
	private byte[] bTLV = null;
	/**
	 * @param emAction 
	 * Âê€ŸŽ€Â€€ËŸ¥€ŸŽ€Âê€Ÿ€€€ŸŽ€Âê€Ÿ€€€ŸŽ€Âê€Ÿ€€€ŸŽ€Âê€Ÿ€€€ŸŽ€Âê€Ÿ€€€ŸŽ€Âê€Ÿ€€€ŸŽ€Âê€Ÿ€€€ŸŽ€Âê€Ÿ€€€ŸŽ€Âê€Ÿ€€€ŸŽ€Âê€Ÿ€€€ŸŽ€Âê€Ÿ€€€ŸŽ€Âê€Ÿ€€€ŸŽ€Âê€Ÿ€€€ŸŽ€Âê€Ÿ€€€ŸŽ€Âê€Ÿ€€€ŸŽ€Âê€Ÿ€€€ŸŽ€Ÿ€
	 */
	public int format(int emAction) throws Exception{
		// actions 0 and 1 write the fields to the buffer, action 2 reads them back
		switch (emAction)
		{
			case 0:
			case 1:
				MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrLinkId(),emAction);
				MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrServiceCode(),emAction);
				MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrLongCode(),emAction);
				MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrBusinessCode(),emAction);
				MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrFeeMsisdn(),emAction);
				MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrDesMsisdn(),emAction);
				MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrSendTime(),emAction);
				MESSAGE_BYTE_ENTRY(pProtocol.getBMediaType(),emAction);
				MESSAGE_DYNAMIC_BUFFER_ALLOC_MEMORY_ENTRY(pProtocol.getBfContent(),emAction);
				if(emAction == 0){
					this.bTLV = pProtocol.getTlv().getBytes();
				}
				// An empty TLV adds nothing to the message, so a decoder finds no trailing bytes
				// after the content.
				if (bTLV.length > 0) {
					MESSAGE_FIXED_VECTOR_ENTRY(bTLV, emAction);
				}
				break;
			case 2:
				pProtocol.setStrLinkId(MESSAGE_ASCII_STRING_EXPORT());
				pProtocol.setStrServiceCode(MESSAGE_ASCII_STRING_EXPORT());
				pProtocol.setStrLongCode(MESSAGE_ASCII_STRING_EXPORT());
				pProtocol.setStrBusinessCode(MESSAGE_ASCII_STRING_EXPORT());
				pProtocol.setStrFeeMsisdn(MESSAGE_ASCII_STRING_EXPORT());
				pProtocol.setStrDesMsisdn(MESSAGE_ASCII_STRING_EXPORT());
				pProtocol.setStrSendTime(MESSAGE_ASCII_STRING_EXPORT());
				pProtocol.setBMediaType(MESSAGE_BYTE_EXPORT());
				pProtocol.setBfContent(MESSAGE_DYNAMIC_BUFFER_ALLOC_MEMORY_EXPORT());
				try{
					// The length is the unread span of the content buffer; for example, limit 40
					// and position 0 gives 40. Any exception, such as one from a null buffer,
					// leaves the previous length in place.
					pProtocol.setILengthOfContent(pProtocol.bfContent.limit()-pProtocol.bfContent.position());
				}catch (Exception e){
				}
				// Every byte left in the inherited buffer after the content is handed to the TLV
				// parser.
				if (buffer.hasRemaining()) {
					pProtocol.getTlv().parseBytes(MESSAGE_FIXED_VECTOR_EXPORT(buffer.remaining()));
				}
				break;

		}

		return(0);
	}
	
}
