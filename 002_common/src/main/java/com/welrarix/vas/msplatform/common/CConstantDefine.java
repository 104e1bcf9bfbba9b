/*
 * Holds shared numeric constants: two media-type bytes (1 for SMS, 2 for MMS) and command numbers
 * for the gateway-access protocol and the platform cluster protocol. The same values recur across
 * these sets, so a command number only has meaning together with its protocol and direction.
 */
package com.welrarix.vas.msplatform.common;

/**
 * The values overlap across sets. For example, 0x12 is a received status report, a sent subscriber
 * sync and a received delete-blacklist cluster command. Dispatch code must therefore know which
 * protocol and direction a frame came from before it reads the number.
 */
public class CConstantDefine {
    //短信
    public static final byte ENUM_MEDIA_TYPE_SMS = 1;
    //彩信
    public static final byte ENUM_MEDIA_TYPE_MMS = 2;

    //命令号与网关接入的通信协议-接收命令类型：发送完成的短信针/彩信
    public static final int GATEWAY_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_FINISHED_MT_MESSAGE = 0x11;
    //命令号与网关接入的通信协议-接收命令类型：接收到的状态报告
    public static final int GATEWAY_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_STATUSREPORT =   0x12;
    //命令号与网关接入的通信协议-接收命令类型：接收到的上行短信
    public static final int GATEWAY_ACCESS_PROTOCOL_RECEIVE_COMMAND_TYPE_MOMESSAGE =  0x13;

    //命令号与网关接入的通信协议-发送命令类型：发送短信/彩信的 上行短信
    public static final int GATEWAY_ACCESS_PROTOCOL_SEND_COMMAND_TYPE_SEND_MESSAGE_SERVICE_MTMESSAGE = 0x11;
    //命令号与网关接入的通信协议-发送命令类型：同步流量侦码模块统计信息的 选号服务订购关系信息
    public static final int GATEWAY_ACCESS_PROTOCOL_SEND_COMMAND_TYPE_SYN_SUBSCRIBER =   0x12;
    //命令号与网关接入的通信协议-发送命令类型：同步流量侦码模块统计信息的 白名单信息
    public static final int GATEWAY_ACCESS_PROTOCOL_SEND_COMMAND_TYPE_SYN_WHITEMSISDN = 0x13;

    //短信平台集群通信协议-接收命令类型:添加黑名单命令号
    public static final int CLUSTER_PROTOCOL_RECEIVE_COMMAND_TYPE_ADD_BLACK_MSISDN = 0x11;
    //短信平台集群通信协议-接收命令类型:删除黑名单命令号
    public static final int CLUSTER_PROTOCOL_RECEIVE_COMMAND_TYPE_DELETE_BLACK_MSISDN = 0x12;
    //短信平台集群通信协议-接收命令类型:添加白名单命令号
    public static final int CLUSTER_PROTOCOL_RECEIVE_COMMAND_TYPE_ADD_WHITE_MSISDN = 0x13;
    //短信平台集群通信协议-接收命令类型:删除白名单命令号
    public static final int CLUSTER_PROTOCOL_RECEIVE_COMMAND_TYPE_DELETE_WHITE_MSISDN = 0x14;
    //短信平台集群通信协议-接收命令类型:添加携号转网用户信息命令号
    public static final int CLUSTER_PROTOCOL_RECEIVE_COMMAND_TYPE_ADD_NUMBER_PORTABILITY = 0x15;
    //短信平台集群通信协议-接收命令类型:更新业务停用截止日期命令号
    public static final int CLUSTER_PROTOCOL_RECEIVE_COMMAND_TYPE_UPDATE_SERVICE_STOP_DATE = 0x16;
}
