/*
 * Copies a subscribe sync message between pProtocol and the base protocol's message. Actions 0 and
 * 1 pass service code, long code, msisdn, fee code, link id, content and media type to the entry
 * helpers. Action 2 reads the same seven fields back in the same order.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

/**
 * 用户订购同步协议
 * 
 */
public class CPartnerAccessProtocolSYNSubscribe extends CPartnerAccessProtocol {

	/**
	 * 用户订购同步协议属性类
	 */
	public CPartnerAccessProtocolSYNSubscribeProperty pProtocol = new CPartnerAccessProtocolSYNSubscribeProperty();

	@Override
	public int format(int emAction) throws Exception {
		switch (emAction) {
		case 0:
		case 1:			
			MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrServiceCode(), emAction);		
			MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrLongCode(), emAction);
			MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrMsisdn(), emAction);
			MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrFeeCode(), emAction);
			MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrLinkId(), emAction);
			// Content is the only field passed to a UCS2 helper; every other string uses the ASCII
			// ones.
			MESSAGE_UCS2_STRING_ENTRY(pProtocol.getStrContent(), emAction);				
			MESSAGE_BYTE_ENTRY(pProtocol.getBMediaType(), emAction);				
			break;
		// Reads back in entry order, taking content from the matching UCS2 export so both
		// directions use the same helper family.
		case 2:
			pProtocol.setStrServiceCode(MESSAGE_ASCII_STRING_EXPORT());			
			pProtocol.setStrLongCode(MESSAGE_ASCII_STRING_EXPORT());	
			pProtocol.setStrMsisdn(MESSAGE_ASCII_STRING_EXPORT());	
			pProtocol.setStrFeeCode(MESSAGE_ASCII_STRING_EXPORT());	
			pProtocol.setStrLinkId(MESSAGE_ASCII_STRING_EXPORT());	
			pProtocol.setStrContent(MESSAGE_UCS2_STRING_EXPORT());	
			pProtocol.setBMediaType(MESSAGE_BYTE_EXPORT());	
			break;
		default:
			break;
		}
		return 0;
	}
}
