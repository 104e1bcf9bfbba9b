/*
 * Copies a whitelist query between pProtocol and the base protocol's message. Actions 0 and 1 pass
 * msisdn, service code, long code, business code and media type to the entry helpers, and action 2
 * fills them from the export helpers.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

/**
 * 用户白名单查询请求协议
 * 
 */
public class CPartnerAccessProtocolQueryWhiteMsisdn extends CPartnerAccessProtocol {

	/**
	 * 用户白名单查询请求协议属性类
	 */
	public CPartnerAccessProtocolQueryWhiteMsisdnProperty pProtocol = new CPartnerAccessProtocolQueryWhiteMsisdnProperty();

	@Override
	public int format(int emAction) throws Exception {
		switch (emAction) {
		// Both actions run the same calls and pass emAction through, so the helpers alone tell
		// them apart.
		case 0:
		case 1:			
			MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrMsisdn(), emAction);		
			MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrServiceCode(), emAction);
			MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrLongCode(), emAction);
			MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrBusinessCode(), emAction);
			MESSAGE_BYTE_ENTRY(pProtocol.getBMediaType(), emAction);
			break;
		// Same field order as above, which the argument-free export calls depend on.
		case 2:
			pProtocol.setStrMsisdn(MESSAGE_ASCII_STRING_EXPORT());	
			pProtocol.setStrServiceCode(MESSAGE_ASCII_STRING_EXPORT());
			pProtocol.setStrLongCode(MESSAGE_ASCII_STRING_EXPORT());
			pProtocol.setStrBusinessCode(MESSAGE_ASCII_STRING_EXPORT());
			pProtocol.setBMediaType(MESSAGE_BYTE_EXPORT());
			break;
		default:
			break;
		}
		return 0;
	}
}
