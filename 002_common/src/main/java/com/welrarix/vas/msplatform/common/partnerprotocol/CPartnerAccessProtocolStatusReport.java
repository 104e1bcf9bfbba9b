/*
 * Encodes or decodes a status report through the inherited helpers. The report holds a priority
 * byte, a connector id, two ASCII codes, a gateway id and four date and time integers, then the
 * number and the report text. Decoding reads each field in exactly the encode order and stores it
 * in pProtocol.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

/**
 * ÏÂÐÐÏûÏ¢
 */
public class CPartnerAccessProtocolStatusReport extends CPartnerAccessProtocol{

	public CPartnerAccessProtocolStatusReportProperty pProtocol = new CPartnerAccessProtocolStatusReportProperty();
	/**
	 * @param emAction
	 * Âê€ŸŽ„ž¤¥¦½¾¿À€©ª«¬­®°±²³´µ
	 */
	public int format(int emAction) throws Exception{
		// actions 0 and 1 write the fields to the buffer, action 2 reads them back
		switch (emAction)
		{
			case 0:
			case 1:
				// Actions 0 and 1 share these calls and differ only in the action passed to each
				// helper.
				MESSAGE_BYTE_ENTRY(pProtocol.getBPriority(),emAction);
				MESSAGE_INTEGER_ENTRY(pProtocol.getIConnecterId(),emAction);
				MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrBusinessCode(),emAction);
				MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrMessageId(),emAction);
				MESSAGE_INTEGER_ENTRY(pProtocol.getIGatewayId(),emAction);
				MESSAGE_INTEGER_ENTRY(pProtocol.getISendDate(),emAction);
				MESSAGE_INTEGER_ENTRY(pProtocol.getISendTime(),emAction);
				MESSAGE_INTEGER_ENTRY(pProtocol.getIFinishedDate(),emAction);
				MESSAGE_INTEGER_ENTRY(pProtocol.getIFinishedTime(),emAction);
				MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrMsisdn(),emAction);
				MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrStatusReport(),emAction);
				break;
			// Any field added above needs a matching read here at the same position, or every
			// later field is read from the wrong offset.
			case 2:
				pProtocol.setBPriority(MESSAGE_BYTE_EXPORT());
				pProtocol.setIConnecterId(MESSAGE_INTEGER_EXPORT());
				pProtocol.setStrBusinessCode(MESSAGE_ASCII_STRING_EXPORT());
				pProtocol.setStrMessageId(MESSAGE_ASCII_STRING_EXPORT());
				pProtocol.setIGatewayId(MESSAGE_INTEGER_EXPORT());
				pProtocol.setISendDate(MESSAGE_INTEGER_EXPORT());
				pProtocol.setISendTime(MESSAGE_INTEGER_EXPORT());
				pProtocol.setIFinishedDate(MESSAGE_INTEGER_EXPORT());
				pProtocol.setIFinishedTime(MESSAGE_INTEGER_EXPORT());
				pProtocol.setStrMsisdn(MESSAGE_ASCII_STRING_EXPORT());
				pProtocol.setStrStatusReport(MESSAGE_ASCII_STRING_EXPORT());
				break;
		}
		return(0);
	}

}
