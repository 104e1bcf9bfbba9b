/*
 * Holds the reply values that the send-message reply codec fills: a message identifier plus the
 * channel and information fees as ints. The declaration order differs from the wire order, where
 * the channel fee comes first.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol;

public class CPartnerAccessProtocolSendMessageRetProperty extends CPartnerAccessProtocolBasic{

	public String strMessageId;
	public int iInformationFee;
	public int iChannelFee;
	public int getIInformationFee() {
		return iInformationFee;
	}
	public void setIInformationFee(int informationFee) {
		iInformationFee = informationFee;
	}
	public int getIChannelFee() {
		return iChannelFee;
	}
	public void setIChannelFee(int channelFee) {
		iChannelFee = channelFee;
	}
	public String getStrMessageId() {
		return strMessageId;
	}
	public void setStrMessageId(String strMessageId) {
		this.strMessageId = strMessageId;
	}
	
	
}
