/*
 * Data holder used by CGatewayAccessProtocolStatusReport.format; strings start null and integers
 * zero.
 */
package com.welrarix.vas.msplatform.common.gatewayprotocol;

public class CGatewayAccessProtocolStatusReportProperty {
	public int					iGatewayId;
	public String	strMTMessageId;             
	public String	strStatusReport;            	
	public String	strSubmitTime;              
	public String	strDoneTime;                
	public String	strMsisdn;                  
	public int				    iReceiveDate;
	public int				    iReceiveTime;
}
