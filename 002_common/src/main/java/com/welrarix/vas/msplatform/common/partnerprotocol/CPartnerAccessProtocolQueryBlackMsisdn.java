/*
 * Copies a blacklist query between pProtocol and the base protocol's message. Actions 0 and 1 pass
 * msisdn, parameter and blacklist type to the entry helpers, and action 2 sets them from the
 * export helpers in the same order.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

/**
 * 用户黑名单查询请求协议
 * 
 */
public class CPartnerAccessProtocolQueryBlackMsisdn extends CPartnerAccessProtocol {

	/**
	 * 用户黑名单查询请求协议属性类
	 */
	public CPartnerAccessProtocolQueryBlackMsisdnProperty pProtocol = new CPartnerAccessProtocolQueryBlackMsisdnProperty();

	@Override
	public int format(int emAction) throws Exception {
		switch (emAction) {
		case 0:
		case 1:			
			MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrMsisdn(), emAction);		
			MESSAGE_ASCII_STRING_ENTRY(pProtocol.getStrParameter(), emAction);
			MESSAGE_BYTE_ENTRY(pProtocol.getBBlackMsisdnType(), emAction);
			break;
		// The export helpers take no argument, so each field gets whichever value comes next; keep
		// this order the same as the entry branch.
		case 2:
			pProtocol.setStrMsisdn(MESSAGE_ASCII_STRING_EXPORT());	
			pProtocol.setStrParameter(MESSAGE_ASCII_STRING_EXPORT());
			pProtocol.setBBlackMsisdnType(MESSAGE_BYTE_EXPORT());
			break;
		default:
			break;
		}
		return 0;
	}
}
