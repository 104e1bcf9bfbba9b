/*
 * Data for a finished MT message: the original MT properties plus send status, MT message id, and
 * send date and time.
 */
package com.welrarix.vas.msplatform.common.gatewayprotocol;

public class CGatewayAccessProtocolFinishedMTMessageProperty {

    public CGatewayAccessProtocolMessageServiceMTMessageProperty msMTMessage = new CGatewayAccessProtocolMessageServiceMTMessageProperty();
    public int iSendStatus;
    public String strMTMessageId;
    public int iSendDate;
    public int iSendTime;
}
