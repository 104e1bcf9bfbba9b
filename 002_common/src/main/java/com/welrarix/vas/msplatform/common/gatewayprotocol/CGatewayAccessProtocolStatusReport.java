/*
 * Writes (actions 0 and 1) or reads (action 2) a status report record of five ASCII strings
 * followed by two integers, with the protocol object as the only source and destination; format
 * returns 0 for every action.
 */
package com.welrarix.vas.msplatform.common.gatewayprotocol;

public class CGatewayAccessProtocolStatusReport extends CGatewayAccessProtocol {
	public  CGatewayAccessProtocolStatusReportProperty protocol = new CGatewayAccessProtocolStatusReportProperty();
		
	public CGatewayAccessProtocolStatusReport(){		
	}
	
	public int format(int emAction) throws Exception{
		if(emAction == 0 || emAction == 1){		
			MESSAGE_ASCII_STRING_ENTRY(protocol.strMTMessageId,emAction);
			MESSAGE_ASCII_STRING_ENTRY(protocol.strStatusReport,emAction);
			MESSAGE_ASCII_STRING_ENTRY(protocol.strSubmitTime,emAction);
			MESSAGE_ASCII_STRING_ENTRY(protocol.strDoneTime,emAction);
			MESSAGE_ASCII_STRING_ENTRY(protocol.strMsisdn,emAction);
			// The integers come after all five strings, so the decoder must read them in this same
			// order; keep both branches aligned.
			MESSAGE_INTEGER_ENTRY(protocol.iReceiveDate,emAction);
			MESSAGE_INTEGER_ENTRY(protocol.iReceiveTime,emAction);
		}
		else if(emAction == 2){
			protocol.strMTMessageId = MESSAGE_ASCII_STRING_EXPORT();
			protocol.strStatusReport = MESSAGE_ASCII_STRING_EXPORT();
			protocol.strSubmitTime = MESSAGE_ASCII_STRING_EXPORT();
			protocol.strDoneTime = MESSAGE_ASCII_STRING_EXPORT();
			protocol.strMsisdn = MESSAGE_ASCII_STRING_EXPORT();	
			protocol.iReceiveDate = MESSAGE_INTEGER_EXPORT();
			protocol.iReceiveTime = MESSAGE_INTEGER_EXPORT();					
		}
		
		return 0;
	}
		

}
