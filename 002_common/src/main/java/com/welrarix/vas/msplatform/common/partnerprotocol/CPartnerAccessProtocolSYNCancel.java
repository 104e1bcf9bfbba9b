/*
 * Copies an unsubscribe sync message between pProtocol and the base protocol's message. Actions 0
 * and 1 pass service code, msisdn, fee code and media type to the entry helpers, and action 2
 * reads them back in that order.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

/**
 * 用户退订同步协议
 * 
 */
public class CPartnerAccessProtocolSYNCancel extends CPartnerAccessProtocol {

	/**
	 * 用户退订同步协议属性类
	 */
	public CPartnerAccessProtocolSYNCancelProperty pProtocol = new CPartnerAccessProtocolSYNCancelProperty();

	@Override
	public int format(int emAction) throws Exception {
		switch (emAction) {
		case 0:
		case 1:			
			MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrServiceCode(), emAction);		
			MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrMsisdn(), emAction);
			MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrFeeCode(), emAction);
			MESSAGE_BYTE_ENTRY(pProtocol.getBMediaType(), emAction);
			break;
		// Mirrors the entry branch field for field; the argument-free exports rely on it.
		case 2:
			pProtocol.setStrServiceCode(MESSAGE_ASCII_STRING_EXPORT());			
			pProtocol.setStrMsisdn(MESSAGE_ASCII_STRING_EXPORT());	
			pProtocol.setStrFeeCode(MESSAGE_ASCII_STRING_EXPORT());	
			pProtocol.setBMediaType(MESSAGE_BYTE_EXPORT());
			break;
		default:
			break;
		}
		return 0;
	}
}
