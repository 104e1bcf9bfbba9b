/*
 * Copies a single-service cancel request between pProtocol and the base protocol's message.
 * Service code, msisdn, business code and media type go to the entry helpers for actions 0 and 1,
 * and come back from the export helpers for action 2.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

/**
 * 用户取消业务请求协议
 * 
 */
public class CPartnerAccessProtocolRequestCancel extends CPartnerAccessProtocol {

	/**
	 * 用户取消业务请求协议属性类
	 */
	public CPartnerAccessProtocolRequestCancelProperty pProtocol = new CPartnerAccessProtocolRequestCancelProperty();

	@Override
	public int format(int emAction) throws Exception {
		switch (emAction) {
		case 0:
		case 1:			
			MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrServiceCode(), emAction);		
			MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrMsisdn(), emAction);
			MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrBusinessCode(), emAction);
			MESSAGE_BYTE_ENTRY(pProtocol.getBMediaType(), emAction);
			break;
		// Reads fields in the order the entry branch wrote them; the two lists must change
		// together.
		case 2:
			pProtocol.setStrServiceCode(MESSAGE_ASCII_STRING_EXPORT());			
			pProtocol.setStrMsisdn(MESSAGE_ASCII_STRING_EXPORT());	
			pProtocol.setStrBusinessCode(MESSAGE_ASCII_STRING_EXPORT());
			pProtocol.setBMediaType(MESSAGE_BYTE_EXPORT());
			break;
		default:
			break;
		}
		return 0;
	}
}
