/*
 * Copies a cancel-all request between pProtocol and the base protocol's message. Service code,
 * msisdn and media type go to the entry helpers for actions 0 and 1, and come back from the export
 * helpers for action 2.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

/**
 * 用户取消所有业务请求协议
 * 
 */
public class CPartnerAccessProtocolRequestCancelAll extends CPartnerAccessProtocol {

	/**
	 * 用户取消所有业务请求协议属性类
	 */
	public CPartnerAccessProtocolRequestCancelAllProperty pProtocol = new CPartnerAccessProtocolRequestCancelAllProperty();

	@Override
	public int format(int emAction) throws Exception {
		switch (emAction) {
		case 0:
		case 1:			
			MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrServiceCode(), emAction);		
			MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrMsisdn(), emAction);
			MESSAGE_BYTE_ENTRY(pProtocol.getBMediaType(), emAction);
			break;
		case 2:
			pProtocol.setStrServiceCode(MESSAGE_ASCII_STRING_EXPORT());			
			pProtocol.setStrMsisdn(MESSAGE_ASCII_STRING_EXPORT());	
			pProtocol.setBMediaType(MESSAGE_BYTE_EXPORT());
			break;
		// Any other action leaves pProtocol untouched, and the method still returns 0.
		default:
			break;
		}
		return 0;
	}
}
