/*
 * Copies a pause-subscribe request between pProtocol and the message handled by the base protocol.
 * Actions 0 and 1 pass service code, msisdn, fee code and media type to the entry helpers, and
 * action 2 reads them back in that order.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

/**
 * 用户暂停订购请求协议
 * 
 */
public class CPartnerAccessProtocolPauseSubscribe extends CPartnerAccessProtocol {

	/**
	 * 用户暂停订购请求协议属性类
	 */
	public CPartnerAccessProtocolPauseSubscribeProperty pProtocol = new CPartnerAccessProtocolPauseSubscribeProperty();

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
		// The export calls take no position argument, so this order must stay identical to the
		// entry branch above.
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
