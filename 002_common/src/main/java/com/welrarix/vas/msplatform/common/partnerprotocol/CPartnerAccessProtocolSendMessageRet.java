/*
 * Encodes or decodes the send-message reply: a message identifier as ASCII, then two integers, the
 * channel fee and the information fee. Decoding writes the results into pProtocol.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

/**
 * ÏÂÐÐÓ¦´ð
 */
public class CPartnerAccessProtocolSendMessageRet extends CPartnerAccessProtocol{

	public CPartnerAccessProtocolSendMessageRetProperty pProtocol = new CPartnerAccessProtocolSendMessageRetProperty();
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
				MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrMessageId(),emAction);
				// The channel fee goes before the information fee; the read order below must stay
				// the same, or the two values swap.
				MESSAGE_INTEGER_ENTRY(pProtocol.getIChannelFee(),emAction);
				MESSAGE_INTEGER_ENTRY(pProtocol.getIInformationFee(),emAction);
				break;
			case 2:
				pProtocol.setStrMessageId(MESSAGE_ASCII_STRING_EXPORT());
				pProtocol.setIChannelFee(MESSAGE_INTEGER_EXPORT());
				pProtocol.setIInformationFee(MESSAGE_INTEGER_EXPORT());
				break;
		}

		return(0);
	}

}
