/*
 * Maps error codes of the long-connection SMS platform client to Chinese description text. Codes
 * are the base 51800 plus an offset from 1 to 14, and 0 means success. getErrorDescription
 * resolves these in its own switch and hands every other code to the TCP simple-client error
 * table, so this table sits on top of that one. Callers such as CClusterProtocol store the
 * returned text in sError and return the code itself.
 */
package com.welrarix.vas.msplatform.common;

import com.welrarix.base.communication.tcpsimpleclient.CTCPSimpleClientErrorInfo;

/**
 * 短信平台长连接客户端服务接口的错误信息类
 */
public class CMSLongConnectionAPIErrorInfo {
    //定义短信平台长连接客户端的错误代码基准
    public static final int CMSLONGCONNECTIONAPI_ERROR_CODE_BASE = 51800;


    //操作成功
    public static final int CMSLONGCONNECTIONAPI_DISPOSE_SUCCEED = 0;
    //计算编码缓存长度出现错误
    public static final int CMSLONGCONNECTIONAPI_CALC_MARSHAL_BUFFER_SIZE_ERROR = CMSLONGCONNECTIONAPI_ERROR_CODE_BASE + 1;
    //列集操作时出现错误
    public static final int CMSLONGCONNECTIONAPI_MARSHAL_MESSAGE_ERROR = CMSLONGCONNECTIONAPI_ERROR_CODE_BASE + 2;
    //散集操作时出现错误
    public static final int CMSLONGCONNECTIONAPI_UNMARSHAL_MESSAGE_ERROR = CMSLONGCONNECTIONAPI_ERROR_CODE_BASE + 3;
    //向服务器端发送命令失败
    public static final int CMSLONGCONNECTIONAPI_SEND_CMD_FAILD = CMSLONGCONNECTIONAPI_ERROR_CODE_BASE + 4;
    //向服务器端发送XML命令失败
    public static final int CMSLONGCONNECTIONAPI_SEND_XML_CMD_FAILD = CMSLONGCONNECTIONAPI_ERROR_CODE_BASE + 5;
    //启动简单客户端服务失败
    public static final int CMSLONGCONNECTIONAPI_START_SIMPLECLIENT_ERROR = CMSLONGCONNECTIONAPI_ERROR_CODE_BASE + 6;
    //设置服务状态失败
    public static final int CMSLONGCONNECTIONAPI_SETSTATUS_ERROR = CMSLONGCONNECTIONAPI_ERROR_CODE_BASE + 7;
    //事件接口为null
    public static final int CMSLONGCONNECTIONAPI_EVENT_INTERFACE_NULL = CMSLONGCONNECTIONAPI_ERROR_CODE_BASE + 8;
    //服务器未启动
    public static final int CMSLONGCONNECTIONAPI_SERVICE_STATUS_NO_STARTED = CMSLONGCONNECTIONAPI_ERROR_CODE_BASE + 9;
    //媒体类型错误
    public static final int CMSLONGCONNECTIONAPI_MEDIA_TYPE_ERROR = CMSLONGCONNECTIONAPI_ERROR_CODE_BASE + 10;
    //短信正文数据格式化出现错误
    public static final int CMSLONGCONNECTIONAPI_SHORT_MESSAGE_CONTENT_FORMAT_ERRROR = CMSLONGCONNECTIONAPI_ERROR_CODE_BASE + 11;
    //解析彩信XML信息出现错误
    public static final int CMSLONGCONNECTIONAPI_MMS_MESSAGE_XML_PARSER_ERRROR = CMSLONGCONNECTIONAPI_ERROR_CODE_BASE + 12;
    //在复制命令的属性时，出现错误
    public static final int COMMAND_COPYPROPERTIES_ERROR = CMSLONGCONNECTIONAPI_ERROR_CODE_BASE + 13;
    //同步长连接，在同步接收返回信息时出现错误
    public static final int COMMAND_SYSC_RET_ERROR = CMSLONGCONNECTIONAPI_ERROR_CODE_BASE + 14;

    /**
     * 根据指定的错误代码返回对应的错误描述信息
     *
     * @param nErrorCode 错误代码
     * @return 返回错误代码对应的错误描述信息
     */
    public static String getErrorDescription(int nErrorCode) {
        // Starts empty, and each matched case appends one fixed text, so a matched code yields
        // exactly that description.
        String strError = "";

        // Worked example: 51805 is base 51800 plus 5, so it matches the XML-command send failure
        // case; 51803 matches the unmarshal case that CClusterProtocol returns.
        switch (nErrorCode) {
            // Success is handled here rather than passed on, so code 0 maps to this table's own
            // text.
            case CMSLONGCONNECTIONAPI_DISPOSE_SUCCEED:
                strError = strError + "操作成功";
                break;
            // Offset 1, 51801, is what CClusterProtocol returns when sizing the marshal buffer
            // throws, before any encoding starts.
            case CMSLONGCONNECTIONAPI_CALC_MARSHAL_BUFFER_SIZE_ERROR:
                strError = strError + "计算缓存区长度出现错误";
                break;
            case CMSLONGCONNECTIONAPI_MARSHAL_MESSAGE_ERROR:
                strError = strError + "列集操作时出现错误";
                break;
            case CMSLONGCONNECTIONAPI_UNMARSHAL_MESSAGE_ERROR:
                strError = strError + "散集操作时出现错误";
                break;
            case CMSLONGCONNECTIONAPI_SEND_CMD_FAILD:
                strError = strError + "向服务器端发送命令失败";
                break;
            case CMSLONGCONNECTIONAPI_SEND_XML_CMD_FAILD:
                strError = strError + "向服务器端发送XML命令失败";
                break;
            case CMSLONGCONNECTIONAPI_START_SIMPLECLIENT_ERROR:
                strError = strError + "启动简单客户端服务失败";
                break;
            case CMSLONGCONNECTIONAPI_SETSTATUS_ERROR:
                strError = strError + "设置服务状态失败";
                break;
            case CMSLONGCONNECTIONAPI_EVENT_INTERFACE_NULL:
                strError = strError + "事件接口为null";
                break;
            case CMSLONGCONNECTIONAPI_SERVICE_STATUS_NO_STARTED:
                strError = strError + "服务器未启动";
                break;
            case CMSLONGCONNECTIONAPI_MEDIA_TYPE_ERROR:
                strError = strError + "媒体类型错误";
                break;
            case CMSLONGCONNECTIONAPI_SHORT_MESSAGE_CONTENT_FORMAT_ERRROR:
                strError = strError + "短信正文数据格式化出现错误";
                break;
            case CMSLONGCONNECTIONAPI_MMS_MESSAGE_XML_PARSER_ERRROR:
                strError = strError + "解析彩信XML出现错误";
                break;
            // Offsets 13 and 14 lack the CMSLONGCONNECTIONAPI_ prefix but still sit on the same
            // 51800 base, as 51813 and 51814.
            case COMMAND_COPYPROPERTIES_ERROR:
                strError = strError + "在复制命令的属性时，出现错误";
                break;
            case COMMAND_SYSC_RET_ERROR:
                strError = strError + "同步长连接，在同步接收返回信息时出现错误";
                break;
            // Any code other than 0 and 51801 to 51814 is resolved by the TCP simple-client error
            // table. Its result replaces the empty start value rather than being appended to it.
            default:
                strError = CTCPSimpleClientErrorInfo.getErrorDescription(nErrorCode);
                break;
        }
        // The method reads no fields, so the result depends only on the code passed in.
        return strError;
    }
}
