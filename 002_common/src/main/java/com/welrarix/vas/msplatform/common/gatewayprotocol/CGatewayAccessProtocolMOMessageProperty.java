/*
 * Plain data for one MO message. iLengthOfContent is not sent but is set on decode from the length
 * of abyeContent.
 */
package com.welrarix.vas.msplatform.common.gatewayprotocol;

public class CGatewayAccessProtocolMOMessageProperty {
    public String strLinkId;
    public String strSendCode;
    public String strMsisdn;
    public int iReceiveDate;
    public int iReceiveTime;
    public byte byeMediaType;
    public int iLengthOfContent;
    public byte[] abyeContent;
}
