/*
 * Maps short-connection SMS platform client error codes, base 52000 plus offsets 1 to 6, to
 * description text, and passes every other code to the TCP simple-client error table. The offsets
 * differ from the long-connection table: unmarshal failure is 52002 here but 51803 there.
 */
package com.welrarix.vas.msplatform.common;

import com.welrarix.base.communication.tcpsimpleclient.CTCPSimpleClientErrorInfo;

public class CMSShortConnectionAPIErrorInfo {
    //定义短信平台短连接客户端定义异常代码基准
    public static final int ERROR_CODE_BASE = 52000;
    //操作成功
    public static final int DISPOSE_SUCCEED = 0;
    //在复制命令的属性时，出现错误
    public static final int COMMAND_COPYPROPERTIES_ERROR = ERROR_CODE_BASE + 1;
    //散集操作时出现错误
    public static final int UNMARSHAL_MESSAGE_ERROR = ERROR_CODE_BASE + 2;
    //媒体类型错误
    public static final int MEDIA_TYPE_ERROR = ERROR_CODE_BASE + 3;
    //短信正文数据格式化出现错误
    public static final int SHORT_MESSAGE_CONTENT_FORMAT_ERRROR = ERROR_CODE_BASE + 4;
    //列集操作时出现错误
    public static final int MARSHAL_MESSAGE_ERROR = ERROR_CODE_BASE + 5;
    //解析彩信XML信息出现错误
    public static final int MMS_MESSAGE_XML_PARSER_ERRROR = ERROR_CODE_BASE + 6;


    /**
     * 根据指定的错误代码，获取对应的错误描述信息
     *
     * @param nErrorCode 错误代码
     * @return 返回错误对应的描述信息
     */
    public static String getErrorDescription(final int nErrorCode) {
        String strError = "";

        // Success code 0 has no case here, so DISPOSE_SUCCEED is described by the TCP
        // simple-client table.
        switch (nErrorCode) {

            case COMMAND_COPYPROPERTIES_ERROR:
                strError = strError + "在复制命令的属性时，出现错误";
                break;

            case UNMARSHAL_MESSAGE_ERROR:
                strError = strError + "散集操作时出现错误";
                break;
            // Example: MEDIA_TYPE_ERROR is 52000 plus 3, so code 52003 lands on this branch.
            case MEDIA_TYPE_ERROR:
                strError = strError + "媒体类型错误";
                break;
            case SHORT_MESSAGE_CONTENT_FORMAT_ERRROR:
                strError = strError + "短信正文数据格式化出现错误";
                break;
            case MARSHAL_MESSAGE_ERROR:
                strError = strError + "列集操作时出现错误";
                break;
            case MMS_MESSAGE_XML_PARSER_ERRROR:
                strError = strError + "解析彩信XML出现错误";
                break;
            // Unmatched codes, including 0, get the passed-on description appended to the empty
            // start value.
            default:
                strError = strError + CTCPSimpleClientErrorInfo.getErrorDescription(nErrorCode);
                break;
        }
        return strError;
    }

}
