/*
 * Encodes and decodes a nine-field record through the inherited entry and export helpers: three
 * bytes, two integers, three ASCII strings and a closing status byte. Actions 0 and 1 write the
 * fields of protocol in a fixed order, action 2 reads them back in that same order, and any other
 * action does nothing; format always returns 0.
 */
package com.welrarix.vas.msplatform.common.gatewayprotocol;

public class CGatewayAccessProtocolSYNWhiteMsisdn extends CGatewayAccessProtocol {
	public  CGatewayAccessProtocolSYNWhiteMsisdnProperty protocol = new CGatewayAccessProtocolSYNWhiteMsisdnProperty();	;
	
	public CGatewayAccessProtocolSYNWhiteMsisdn(){
		
	}
	
	/**
	 * A new field must go at the same position in both branches, or every later field is misread.
	 */
	public int format(int emAction) throws Exception{
		if(emAction == 0 || emAction == 1){
			MESSAGE_BYTE_ENTRY(protocol.g_byNumberOfResend,emAction); 	
			MESSAGE_BYTE_ENTRY(protocol.g_byStorageType,emAction);
			MESSAGE_BYTE_ENTRY(protocol.g_byPriority,emAction);
			MESSAGE_INTEGER_ENTRY(protocol.g_iSecondsOfLifeTime,emAction);
			MESSAGE_INTEGER_ENTRY(protocol.g_iGatewayId,emAction);	
			MESSAGE_ASCII_STRING_ENTRY(protocol.g_strMsisdn,emAction);		
			MESSAGE_ASCII_STRING_ENTRY(protocol.g_strFeeCode,emAction);			
			MESSAGE_ASCII_STRING_ENTRY(protocol.g_strSendCode,emAction);	
			MESSAGE_BYTE_ENTRY(protocol.g_byStatus,emAction);			
		}
		else if(emAction == 2){
			protocol.g_byNumberOfResend = MESSAGE_BYTE_EXPORT();
			protocol.g_byStorageType = MESSAGE_BYTE_EXPORT();	
			protocol.g_byPriority = MESSAGE_BYTE_EXPORT();	
			protocol.g_iSecondsOfLifeTime = MESSAGE_INTEGER_EXPORT();	
			protocol.g_iGatewayId = MESSAGE_INTEGER_EXPORT();		
			protocol.g_strMsisdn = MESSAGE_ASCII_STRING_EXPORT();			
			protocol.g_strFeeCode = MESSAGE_ASCII_STRING_EXPORT();			
			protocol.g_strSendCode = MESSAGE_ASCII_STRING_EXPORT();			
			protocol.g_byStatus = MESSAGE_BYTE_EXPORT();				
		}
		
		return 0;
	}
}
