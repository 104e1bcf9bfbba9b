package com.welrarix.base.util.syncmanager;

/**
 * Stand-in for the maker's base library: the error codes of the synchronous context manager.
 */
public class CSynchronousContextErrorInfo {

	public static final int SYNCHRONOUS_CONTEXT_ERROR_CODE_BASE = 52100;
	//等待结果超时
	public static final int SYNCHRONOUS_CONTEXT_TIMEOUT = SYNCHRONOUS_CONTEXT_ERROR_CODE_BASE + 1;
	//同步管理器未启动或已停止
	public static final int SYNCHRONOUS_CONTEXT_NOT_STARTED = SYNCHRONOUS_CONTEXT_ERROR_CODE_BASE + 2;
	//等待被中断
	public static final int SYNCHRONOUS_CONTEXT_INTERRUPTED = SYNCHRONOUS_CONTEXT_ERROR_CODE_BASE + 3;

	public static String getErrorDescription(int nErrorCode) {
		switch (nErrorCode) {
		case SYNCHRONOUS_CONTEXT_TIMEOUT:
			return "等待结果超时";
		case SYNCHRONOUS_CONTEXT_NOT_STARTED:
			return "同步管理器未启动或已停止";
		case SYNCHRONOUS_CONTEXT_INTERRUPTED:
			return "等待结果被中断";
		default:
			return "未知错误代码:" + nErrorCode;
		}
	}
}
