package com.welrarix.vas.msplatform.common.partnerprotocol;

/**
 * ÏÂÐÐÏûÏ¢
 */
public class CPartnerAccessProtocolSendBill extends CPartnerAccessProtocol{

	/**
	 * Holds the values that format writes from, and that action 2 fills in.
	 */
	public CPartnerAccessProtocolSendBillProperty pProtocol = new CPartnerAccessProtocolSendBillProperty();
	/**
	 * @param emAction
	 * ÂÊ ÐÌÐèÒªÐÓ³»ÓÉkKMEnMessageActionEntryÃÉÉÉ ×óÂÊ ÐÌÐèÒªÐÓ³»ÓÉkKMEnMessageActionEntryÃÉÉÉ ×óÂÊ ÐÌÐèÒªÐÓ³»ÓÉkKMEnMessageActionEntryÃÉÉÉ ×óÂÊ ÐÌÐèÒªÐÓ³»ÓÉkKMEnMessageActionEntryÃÉÉÉ ¼óÂÊ ÐÌ¿ÉÄÜÐèÒªÐÓ³»ÓÉkKMEnMessageActionEntryÃÉÉÉ ×óÂÊ ÐÌÐèÒªÐÓ³»ÓÉkKMEnMessageActionEntryÃÉÉÉ ×óÂÊ ÐÌÐèÒªÐÓ³»ÓÉkKMEnMessageActionEntryÃÉÉÉ ×óÂÊ ÐÌÐèÒªÐÓ³»ÓÉkKMEnMessageActionEntryÃÉÉÉ ×óÂÊ ÐÌÐèÒªÐÓ³»ÓÉkKMEnMessageActionEntryÃÉÉÉ ×óÂÊ ÐÌÐèÒªÐÓ³»ÓÉkKMEnMessageActionEntryÃÉÉÉ Âê€ŸŽ„ž¤¥¦½¾¿À€©ª«¬­®°±²³´µ
	 */
	public int format(int emAction) throws Exception{
		// actions 0 and 1 write the fields to the buffer, action 2 reads them back
		switch (emAction)
		{
			case 0:
			case 1:
				// Wire order is msisdn, service code, business code, media type. Case 2 must read
				// in exactly this order, or every later field is misread.
				MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrMsisdn(),emAction);
				MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrServiceCode(),emAction);
				// Business code is sent as UCS2 here, unlike the ASCII strings around it.
				MESSAGE_UCS2_STRING_ENTRY(pProtocol.getStrBusinessCode(),emAction);
				MESSAGE_BYTE_ENTRY(pProtocol.getBMediaType(),emAction);
				break;
			case 2:
				pProtocol.setStrMsisdn(MESSAGE_ASCII_STRING_EXPORT());
				pProtocol.setStrServiceCode(MESSAGE_ASCII_STRING_EXPORT());
				pProtocol.setStrBusinessCode(MESSAGE_UCS2_STRING_EXPORT());
				pProtocol.setBMediaType(MESSAGE_BYTE_EXPORT());
				break;
		}

		// Always returns 0 whatever the action. An action other than 0, 1 or 2 does nothing.
		return(0);
	}

}
