/*
 * Encodes or decodes a subscriber notification through the inherited helpers. The message holds
 * priority and action bytes, a connector id, three ASCII strings, a gateway id, date, time and
 * mode integers, then a trailing parameter string. Decoding stores each value in pProtocol in the
 * encode order.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

/**
 * ÏÂÐÐÏûÏ¢
 */
public class CPartnerAccessProtocolSubscriberNotify extends CPartnerAccessProtocol{

	public CPartnerAccessProtocolSubscriberNotifyProperty pProtocol = new CPartnerAccessProtocolSubscriberNotifyProperty();

	/**
	 * Returns 0 for every action; an action other than 0, 1 or 2 reads and writes nothing.
	 */
	public int format(int emAction) throws Exception{
		// actions 0 and 1 write the fields to the buffer, action 2 reads them back
		switch (emAction)
		{
			case 0:
			case 1:
				MESSAGE_BYTE_ENTRY(pProtocol.getBPriority(),emAction);
				MESSAGE_BYTE_ENTRY(pProtocol.getBAction(),emAction);
				MESSAGE_INTEGER_ENTRY(pProtocol.getIConnecterId(),emAction);
				MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrBusinessCode(),emAction);
				MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrServiceCode(),emAction);
				MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrMsisdn(),emAction);
				MESSAGE_INTEGER_ENTRY(pProtocol.getIGatewayId(),emAction);
				MESSAGE_INTEGER_ENTRY(pProtocol.getIActionDate(),emAction);
				MESSAGE_INTEGER_ENTRY(pProtocol.getIActionTime(),emAction);
				MESSAGE_INTEGER_ENTRY(pProtocol.getIActionMode(),emAction);
				MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrParameter(),emAction);
				break;
			// The reads must mirror the writes above one for one, and the two leading bytes come
			// before the first integer.
			case 2:
				pProtocol.setBPriority(MESSAGE_BYTE_EXPORT());
				pProtocol.setBAction(MESSAGE_BYTE_EXPORT());
				pProtocol.setIConnecterId(MESSAGE_INTEGER_EXPORT());
				pProtocol.setStrBusinessCode(MESSAGE_ASCII_STRING_EXPORT());
				pProtocol.setStrServiceCode(MESSAGE_ASCII_STRING_EXPORT());
				pProtocol.setStrMsisdn(MESSAGE_ASCII_STRING_EXPORT());
				pProtocol.setIGatewayId(MESSAGE_INTEGER_EXPORT());
				pProtocol.setIActionDate(MESSAGE_INTEGER_EXPORT());
				pProtocol.setIActionTime(MESSAGE_INTEGER_EXPORT());
				pProtocol.setIActionMode(MESSAGE_INTEGER_EXPORT());
				pProtocol.setStrParameter(MESSAGE_ASCII_STRING_EXPORT());
				break;
		}

		return(0);
	}

}
