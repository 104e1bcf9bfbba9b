/*
 * Builds log strings from the gateway protocol objects using String.format. A command context and
 * an MO message each become one line, while an MT message and a finished MT message become several
 * CRLF-separated lines. Each method only reads public fields. A null argument throws
 * NullPointerException, while null string fields print as null.
 */
package com.welrarix.vas.msplatform.common.gatewayprotocol;

public class CGatewayAccessProtocolFormatter {

    public String formatContext(CGatewayAccessProtocolContext context) {
        // There are five fields and five specifiers, in the same order as the context object
        // declares them.
        return String.format("命令上下文信息：ContextId:%d,ConnecterId:%d,ProxyConnecterid:%d,SecondsOfTimeout:%d,CommandId:%d",
                context.g_iContextId,
                context.g_iConnecterId,
                context.g_iProxyConnecterId,
                context.g_iSecondsOfTimeout,
                context.g_iCommandId);
    }

    public String formatCommand(CGatewayAccessProtocolMessageServiceMTMessageProperty protocol) {
        // Specifiers and arguments pair purely by position. A missing argument throws
        // MissingFormatArgumentException, and a String given to %d throws
        // IllegalFormatConversionException, so any field added or moved must change both lists at
        // once. Byte fields print as signed decimals, so a byte holding 0xFF shows as -1.
        return String.format("NumberOfResend:%d,StorageType:%d,SecondsOfLifeTime:%d,\r\n" +
                "BusinessCode:%s,MessageId:%s,ProvinceCode:%s,\r\n" +
                "CityCode:%s,LinkId:%s,ServiceCode:%s,\r\n" +
                "LongCode:%s,FeeMsisdn:%s,DesMsisdn:%s,\r\n" +
                "FeeCode=%s,Priority:%d,StorageType:%d,\r\n" +
                "EnterPriseId:%d,ConnecterId:%d,ProxyConnecterId:%d,\r\n" +
                "RecvDate:%d,RecvTime:%d,GatewayId:%d,\r\n" +
                "TransmitReport:%d,TeleOperatorId:%d,ReportPriority:%d,\r\n" +
                "FeeType:%d,Fee:%d,RequireReport:%d",
                protocol.g_byeNumberOfResend,
                protocol.g_byeStorageType,
                protocol.g_iSecondsOfLifeTime,
                protocol.g_strBusinessCode,
                protocol.g_strMessageId,
                protocol.g_strProvinceCode,
                protocol.g_strCityCode,
                protocol.g_strLinkId,
                protocol.g_strServiceCode,
                protocol.g_strLongCode,
                protocol.g_strFeeMsisdn,
                protocol.g_strDesMsisdn,
                protocol.g_strFeeCode,
                protocol.g_byePriority,
                protocol.g_byeStorageType,
                protocol.g_iEnterpriseId,
                protocol.g_iConnecterId,
                protocol.g_iProxyConnecterId,
                protocol.g_iRecvDate,
                protocol.g_iRecvTime,
                protocol.g_iGatewayId,
                protocol.g_byeTransmitReport,
                protocol.g_iTeleOperatorId,
                protocol.g_byeReportPriority,
                protocol.g_byeFeeType,
                protocol.g_iFee,
                protocol.g_byeRequireReport
        );
    }

    public String formatCommand(CGatewayAccessProtocolFinishedMTMessageProperty protocol) {
        // The resend count, connecter id, fee number and report flags come from the embedded MT
        // message. The MT message id, send status and send date and time come from the finished
        // record itself.
        return String.format("NumberOfResend:%d,ConnecterId:%d,FeeMsisdn:%s,BusinessCode:%s,\r\n" +
                "MessageId:%s,MTMessageId:%s,TransmitReport:%d,\r\n" +
                "RequireReport:%d,ReportPriority:%d,SendStatus:%d,\r\n" +
                " iGatewayId:%d,iSendDate:%d,SendTime:%d",
                protocol.msMTMessage.g_byeNumberOfResend,
                protocol.msMTMessage.g_iConnecterId,
                protocol.msMTMessage.g_strFeeMsisdn,
                protocol.msMTMessage.g_strBusinessCode,
                protocol.msMTMessage.g_strMessageId,
                protocol.strMTMessageId,
                protocol.msMTMessage.g_byeTransmitReport,
                protocol.msMTMessage.g_byeRequireReport,
                protocol.msMTMessage.g_byeReportPriority,
                protocol.iSendStatus,
                protocol.msMTMessage.g_iGatewayId,
                protocol.iSendDate,
                protocol.iSendTime
        );
    }

    public String formatCommand(CGatewayAccessProtocolMOMessageProperty protocol) {
        // %06d zero-pads the receive time to six digits, so 93005 prints as 093005; the date uses
        // plain %d.
        return String.format("命令信息：LinkId:%s,SendCode:%s,Msisdn:%s,RecvDate:%d,RecvTime:%06d,MediaType:%d,LengthOfContent:%d",
                protocol.strLinkId,
                protocol.strSendCode,
                protocol.strMsisdn,
                protocol.iReceiveDate,
                protocol.iReceiveTime,
                protocol.byeMediaType,
                protocol.iLengthOfContent
        );
    }
}
