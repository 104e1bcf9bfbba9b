/*
 * Copies a subscribe request between pProtocol and the base protocol's message. Actions 0 and 1
 * pass service code, msisdn, business code, link id and media type to the entry helpers. Action 2
 * sets the same fields, in the same order, from the export helpers.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

/**
 * 用户订购业务请求协议
 * 
 */
public class CPartnerAccessProtocolRequestSubscribe extends CPartnerAccessProtocol {

	/**
	 * 用户订购业务请求协议属性类
	 */
	public CPartnerAccessProtocolRequestSubscribeProperty pProtocol = new CPartnerAccessProtocolRequestSubscribeProperty();

	@Override
	public int format(int emAction) throws Exception {
		switch (emAction) {
		case 0:
		case 1:			
			MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrServiceCode(), emAction);		
			MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrMsisdn(), emAction);
			MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrBusinessCode(), emAction);
			MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrLinkId(), emAction);
			MESSAGE_BYTE_ENTRY(pProtocol.getBMediaType(), emAction);
			break;
		// The message order starts with service code even though the property class declares
		// msisdn first; the order comes from these calls, not from the declarations.
		case 2:
			pProtocol.setStrServiceCode(MESSAGE_ASCII_STRING_EXPORT());			
			pProtocol.setStrMsisdn(MESSAGE_ASCII_STRING_EXPORT());	
			pProtocol.setStrBusinessCode(MESSAGE_ASCII_STRING_EXPORT());
			pProtocol.setStrLinkId(MESSAGE_ASCII_STRING_EXPORT());
			pProtocol.setBMediaType(MESSAGE_BYTE_EXPORT());
			break;
		default:
			break;
		}
		return 0;
	}
}
