package com.welrarix.vas.msplatform.common.partnerprotocol;

/**
 * ÏÂÐÐÏûÏ¢
 */
public class CPartnerAccessProtocolShortMessage extends CPartnerAccessProtocol{
	
	/**
	 * property data struct.
	 */
	public CPartnerAccessProtocolShortMessageProperty pProtocol = new CPartnerAccessProtocolShortMessageProperty();

	/**
	 * @param emAction
	 * ÂÊ ÐÌÐèÒªÐÓ³»ÓÉkKMEnMessageActionEntryÃÉÉÉ ×óÂÊ ÐÌÐèÒªÐÓ³»ÓÉkKMEnMessageActionEntryÃÉÉÉ ×óÂÊ ÐÌÐèÒªÐÓ³»ÓÉkKMEnMessageActionEntryÃÉÉÉ ×óÂÊ ÐÌÐèÒªÐÓ³»ÓÉkKMEnMessageActionEntryÃÉÉÉ ×óÂÊ ÐÌÐèÒªÐÓ³»ÓÉkKMEnMessageActionEntryÃÉÉÉ ×óÂÊ ÐÌÐèÒªÐÓ³»ÓÉkKMEnMessageActionEntryÃÉÉÉ ¼óÂÊ ÐÌ¿ÉÄÜÐèÒªÐÓ³»ÓÉkKMEnMessageActionEntryÃÉÉÉ Âê€ŸŽ„ž¤¥¦½¾¿À€©ª«¬­®°±²³´µ
	 */
	public int format(int emAction) throws Exception{
		// actions 0 and 1 write the fields to the buffer, action 2 reads them back
		switch (emAction)
		{
			case 0:
			case 1:
				// Six single-byte header fields come before the content, in the same order on both
				// sides.
				MESSAGE_BYTE_ENTRY(pProtocol.getBPKTotal(),emAction);
				MESSAGE_BYTE_ENTRY(pProtocol.getBPKNumber(),emAction);
				MESSAGE_BYTE_ENTRY(pProtocol.getBTpPid(),emAction);
				MESSAGE_BYTE_ENTRY(pProtocol.getBTpUdhi(),emAction);
				MESSAGE_BYTE_ENTRY(pProtocol.getBContentType(),emAction);
				MESSAGE_BYTE_ENTRY(pProtocol.getBLongSMS(),emAction);
				// Content goes last, as a variable-length byte array.
				MESSAGE_DYNAMIC_VECTOR_ALLOC_MEMORY_ENTRY(pProtocol.getBsContent(),emAction);
				break;
			case 2:
				pProtocol.setBPKTotal(MESSAGE_BYTE_EXPORT());
				pProtocol.setBPKNumber(MESSAGE_BYTE_EXPORT());
				pProtocol.setBTpPid(MESSAGE_BYTE_EXPORT());
				pProtocol.setBTpUdhi(MESSAGE_BYTE_EXPORT());
				pProtocol.setBContentType(MESSAGE_BYTE_EXPORT());
				pProtocol.setBLongSMS(MESSAGE_BYTE_EXPORT());
				pProtocol.setBsContent(MESSAGE_DYNAMIC_VECTOR_ALLOC_MEMORY_EXPORT());
				// The length is not read from the wire but taken from the decoded array, so the
				// export must yield an array, never null.
				pProtocol.setBLengthOfContent(pProtocol.getBsContent().length);
				break;
		}

		return(0);
	}
	
}
