/*
 * Holds the single bill identifier that the send-bill reply codec writes or reads.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

public class CPartnerAccessProtocolSendBillRetProperty {

	public String strBillId;

	public String getStrBillId() {
		return strBillId;
	}

	public void setStrBillId(String strBillId) {
		this.strBillId = strBillId;
	}
	
	
}
