package com.welrarix.vas.msplatform.common.partnerprotocol;

/**
 * ÏÂÐÐÓ¦´ð
 */
public class CPartnerAccessProtocolSendBillRet extends CPartnerAccessProtocol{
	
	public CPartnerAccessProtocolSendBillRetProperty pProtocol = new CPartnerAccessProtocolSendBillRetProperty();
	/**
	 * @param emAction
	 * ÂÊ ÐÌÐèÒªÐÓ³»ÓÉkKMEnMessageActionEntryÃÉÉÉ ×óÂÊ ÐÌÐèÒªÐÓ³»ÓÉkKMEnMessageActionEntryÃÉÉÉ ¼óÂÊ ÐÌ¿ÉÄÜÐèÒªÐÓ³»ÓÉkKMEnMessageActionEntryÃÉÉÉ Âê€ŸŽ„ž¤¥¦½¾¿À€©ª«¬­®°±²³´µ
	 */
	public int format(int emAction) throws Exception{
		// actions 0 and 1 write the fields to the buffer, action 2 reads them back
		switch (emAction)
		{
			case 0:
			case 1:
				// The reply carries only the bill id as an ASCII string. A new field must be added
				// at the same place in both branches.
				MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrBillId(),emAction);
				break;
			case 2:
				pProtocol.setStrBillId(MESSAGE_ASCII_STRING_EXPORT());
				break;
		}

		return(0);
	}
}
