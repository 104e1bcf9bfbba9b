/*
 * Defines the numeric result codes for multimedia message file handling and turns a code into a
 * short Chinese description.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol.mms;

/*
 * 多媒体消息错误信息
 *
 */
public class CMSMultimediaMessageErrorInfo {
    public static final int ERROR_CODE_BASE = 1000;
    public static final int DISPOSE_SUCCEED = 0; // 处理成功

    public static final int INPUT_FILE_NAME_ERROR = 1001;  // 输入的文件路径有错误
    public static final int UNKNOWN_FILE_TYPE_ERROR = 1002; // 非法的文件类型
    public static final int SAVE_FILE_ERROR = 1003; // 将内容保存到文件时出现错误
    public static final int READ_FILE_ERROR = 1004; // 将读取文件时出现错误

    /**
     * Only the four file error codes have descriptions; every other value, including
     * DISPOSE_SUCCEED and ERROR_CODE_BASE, falls to the default and yields "未知错误". The four codes
     * are literals equal to ERROR_CODE_BASE plus 1 to 4, so changing the base does not move them.
     */
    public static String getErrorDescription(int code) {
        String strError = "";

        switch (code) {
            case INPUT_FILE_NAME_ERROR: {
                strError += "输入的文件路径有错误";
                break;
            }

            case UNKNOWN_FILE_TYPE_ERROR: {
                strError += "非法的文件类型";
                break;
            }

            case SAVE_FILE_ERROR: {
                strError += "将内容保存到文件时出现错误";
                break;
            }

            case READ_FILE_ERROR: {
                strError += "将读取文件时出现错误";
                break;
            }

            default: {
                strError += "未知错误";
            }
        }

        return strError;
    }
}
