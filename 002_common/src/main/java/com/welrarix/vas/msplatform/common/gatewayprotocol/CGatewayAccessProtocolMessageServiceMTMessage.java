/*
 * Encodes and decodes one message record held in the separate protocol object, using the field
 * helpers inherited from CGatewayAccessProtocol. Actions 0 and 1 push every field through the
 * ENTRY helpers, and action 2 pulls them back through the EXPORT helpers in the same order, so
 * both branches must be edited together. An optional leading total-length integer, two GBK-encoded
 * names and a trailing TLV block are the only fields that are not written as plain bytes, integers
 * or ASCII strings. Action 1 reuses TLV bytes captured by an earlier action 0 call on the same
 * instance.
 */
package com.welrarix.vas.msplatform.common.gatewayprotocol;

public class CGatewayAccessProtocolMessageServiceMTMessage extends CGatewayAccessProtocol {
	public  CGatewayAccessProtocolMessageServiceMTMessageProperty protocol = new CGatewayAccessProtocolMessageServiceMTMessageProperty();
	
	public int					g_iTotalLength ;
	/**
	 * Sender and receiver must set this the same way before calling format: when true,
	 * g_iTotalLength is the first field, and when false it is neither written nor read, so a
	 * mismatch shifts every later field.
	 */
	public boolean					g_bContainTotalLength ;
	/**
	 * TLV bytes cached by an action 0 call; action 1 reuses them without refreshing.
	 */
	private byte	   	    bTLV[]              = null;
	
	public CGatewayAccessProtocolMessageServiceMTMessage(){
		g_iTotalLength = 0;
		g_bContainTotalLength = false;
	}
	
	/**
	 * Returns 0 for every action; values other than 0, 1 and 2 touch neither the buffer nor the
	 * properties.
	 */
	public int format(int emAction) throws Exception{
		if(emAction == 0 || emAction == 1){
			if(g_bContainTotalLength){
				MESSAGE_INTEGER_ENTRY(g_iTotalLength,emAction);
			}

			MESSAGE_BYTE_ENTRY(protocol.g_byeNumberOfResend, emAction);
			MESSAGE_BYTE_ENTRY(protocol.g_byeStorageType,emAction);
			MESSAGE_BYTE_ENTRY(protocol.g_byePriority,emAction);
			MESSAGE_INTEGER_ENTRY(protocol.g_iSecondsOfLifeTime,emAction);
			MESSAGE_INTEGER_ENTRY(protocol.g_iEnterpriseId,emAction);
			MESSAGE_INTEGER_ENTRY(protocol.g_iConnecterId,emAction);
			MESSAGE_INTEGER_ENTRY(protocol.g_iProxyConnecterId,emAction);
			MESSAGE_ASCII_STRING_ENTRY(protocol.g_strBusinessCode,emAction);
			MESSAGE_INTEGER_ENTRY(protocol.g_iBusinessCodeOwnerConnecterId,emAction);
			MESSAGE_ASCII_STRING_ENTRY(protocol.g_strMessageId,emAction);
			MESSAGE_INTEGER_ENTRY(protocol.g_iRecvDate,emAction);
			MESSAGE_INTEGER_ENTRY(protocol.g_iRecvTime,emAction);
			MESSAGE_INTEGER_ENTRY(protocol.g_iGatewayId,emAction);
			MESSAGE_BYTE_ENTRY(	protocol.g_byeTransmitReport,emAction);
			MESSAGE_ASCII_STRING_ENTRY(protocol.g_strProvinceCode,emAction);
			MESSAGE_ASCII_STRING_ENTRY(protocol.g_strCityCode,emAction);
			
			// Names go out as GBK byte vectors rather than ASCII strings, so non-ASCII text
			// survives; decoding must use the same charset, and the name field must be non-null.
			byte[] abyeProvinceName = protocol.g_strProvinceName.getBytes("gbk");
			MESSAGE_DYNAMIC_VECTOR_ALLOC_MEMORY_ENTRY(abyeProvinceName, emAction);
			
			byte[] abyeCityName = protocol.g_strCityName.getBytes("gbk");
			MESSAGE_DYNAMIC_VECTOR_ALLOC_MEMORY_ENTRY (abyeCityName, emAction);
			
			MESSAGE_INTEGER_ENTRY(protocol.g_iTeleOperatorId,emAction);
			MESSAGE_BYTE_ENTRY(	protocol.g_byeReportPriority,emAction);
			MESSAGE_ASCII_STRING_ENTRY(protocol.g_strLinkId,emAction);
			MESSAGE_ASCII_STRING_ENTRY(protocol.g_strServiceCode,emAction);
			MESSAGE_ASCII_STRING_ENTRY(protocol.g_strLongCode,emAction);
			MESSAGE_ASCII_STRING_ENTRY(protocol.g_strFeeMsisdn,emAction);
			MESSAGE_ASCII_STRING_ENTRY(protocol.g_strDesMsisdn,emAction);
			MESSAGE_ASCII_STRING_ENTRY(protocol.g_strFeeCode,emAction);
			MESSAGE_BYTE_ENTRY(protocol.g_byeFeeType,emAction);
			MESSAGE_INTEGER_ENTRY(protocol.g_iFee,emAction);
			MESSAGE_BYTE_ENTRY( protocol.g_byeRequireReport,emAction);
			MESSAGE_BYTE_ENTRY(protocol.g_byeMediaType,emAction);						
			// g_iLengthOfContent is not written; decoding recomputes it from this array.
			MESSAGE_DYNAMIC_VECTOR_ALLOC_MEMORY_ENTRY(protocol.g_abyeContent,emAction);					
			
			// Only action 0 serializes the CTLV, so action 0 must run on this instance before
			// action 1.
			if(emAction == 0) bTLV = protocol.tlv.getBytes();
			// An empty TLV adds nothing, so the record ends after the content and the decoder
			// leaves tlv untouched.
			if(bTLV.length > 0){
				MESSAGE_FIXED_VECTOR_ENTRY(bTLV,emAction);
			}
		}
		else if(emAction == 2){
			if(g_bContainTotalLength){
				g_iTotalLength = MESSAGE_INTEGER_EXPORT();
			}
			
			protocol.g_byeNumberOfResend = MESSAGE_BYTE_EXPORT();
			protocol.g_byeStorageType = MESSAGE_BYTE_EXPORT();
			protocol.g_byePriority = MESSAGE_BYTE_EXPORT();
			protocol.g_iSecondsOfLifeTime = MESSAGE_INTEGER_EXPORT();
			protocol.g_iEnterpriseId = MESSAGE_INTEGER_EXPORT();
			protocol.g_iConnecterId = MESSAGE_INTEGER_EXPORT();
			protocol.g_iProxyConnecterId = MESSAGE_INTEGER_EXPORT();
			protocol.g_strBusinessCode = MESSAGE_ASCII_STRING_EXPORT();
			protocol.g_iBusinessCodeOwnerConnecterId= MESSAGE_INTEGER_EXPORT();		
			protocol.g_strMessageId = MESSAGE_ASCII_STRING_EXPORT();				
			protocol.g_iRecvDate	= MESSAGE_INTEGER_EXPORT();
			protocol.g_iRecvTime = MESSAGE_INTEGER_EXPORT();
			protocol.g_iGatewayId = MESSAGE_INTEGER_EXPORT();
			protocol.g_byeTransmitReport = MESSAGE_BYTE_EXPORT();
			protocol.g_strProvinceCode = MESSAGE_ASCII_STRING_EXPORT();
			protocol.g_strCityCode = MESSAGE_ASCII_STRING_EXPORT();
			byte[] abyeProvinceName = MESSAGE_DYNAMIC_VECTOR_ALLOC_MEMORY_EXPORT();
			protocol.g_strProvinceName = new String (abyeProvinceName, "gbk");
			
			byte[] abyeCityName = MESSAGE_DYNAMIC_VECTOR_ALLOC_MEMORY_EXPORT();
			protocol.g_strCityName = new String (abyeCityName, "gbk");

			protocol.g_iTeleOperatorId = MESSAGE_INTEGER_EXPORT();
			protocol.g_byeReportPriority = MESSAGE_BYTE_EXPORT();
			protocol.g_strLinkId = MESSAGE_ASCII_STRING_EXPORT();
			protocol.g_strServiceCode = MESSAGE_ASCII_STRING_EXPORT();
			protocol.g_strLongCode = MESSAGE_ASCII_STRING_EXPORT();
			protocol.g_strFeeMsisdn= MESSAGE_ASCII_STRING_EXPORT();			
			protocol.g_strDesMsisdn = MESSAGE_ASCII_STRING_EXPORT();
			protocol.g_strFeeCode = MESSAGE_ASCII_STRING_EXPORT();
			protocol.g_byeFeeType = MESSAGE_BYTE_EXPORT();
			protocol.g_iFee = MESSAGE_INTEGER_EXPORT();
			protocol.g_byeRequireReport = MESSAGE_BYTE_EXPORT();
			protocol.g_byeMediaType = MESSAGE_BYTE_EXPORT();
			protocol.g_abyeContent = MESSAGE_DYNAMIC_VECTOR_ALLOC_MEMORY_EXPORT();									
			
			// If the exported content array were null, the length access would throw and the
			// length falls back to 0.
			try{
			    protocol.g_iLengthOfContent = protocol.g_abyeContent.length;
			}
			catch(Exception e){
			    protocol.g_iLengthOfContent = 0;
			}
			
			//Parse TLV
	        if(buffer.hasRemaining()){
	            protocol.tlv.parseBytes(MESSAGE_FIXED_VECTOR_EXPORT(buffer.remaining()));
	        }			
		}
		
		return 0;
	}
	
	
	
}
