package com.welrarix.base.communication.tcpsimpleclient;

/**
 * Stand-in for the maker's base library: the error texts of the stand-in TCP clients.
 */
public class CTCPSimpleClientErrorInfo {

	//定义简单客户端的错误代码基准
	public static final int TCPSIMPLECLIENT_ERROR_CODE_BASE = 51900;
	//连接服务器失败
	public static final int TCPSIMPLECLIENT_CONNECT_ERROR = TCPSIMPLECLIENT_ERROR_CODE_BASE + 1;
	//登录服务器失败
	public static final int TCPSIMPLECLIENT_LOGIN_ERROR = TCPSIMPLECLIENT_ERROR_CODE_BASE + 2;
	//客户端未启动或连接已断开
	public static final int TCPSIMPLECLIENT_NOT_CONNECTED = TCPSIMPLECLIENT_ERROR_CODE_BASE + 3;
	//发送命令失败
	public static final int TCPSIMPLECLIENT_SEND_ERROR = TCPSIMPLECLIENT_ERROR_CODE_BASE + 4;
	//等待命令返回超时
	public static final int TCPSIMPLECLIENT_COMMAND_TIMEOUT = TCPSIMPLECLIENT_ERROR_CODE_BASE + 5;
	//连接断开，命令未返回
	public static final int TCPSIMPLECLIENT_CONNECTION_LOST = TCPSIMPLECLIENT_ERROR_CODE_BASE + 6;

	public static String getErrorDescription(int nErrorCode) {
		switch (nErrorCode) {
		case TCPSIMPLECLIENT_CONNECT_ERROR:
			return "连接服务器失败";
		case TCPSIMPLECLIENT_LOGIN_ERROR:
			return "登录服务器失败";
		case TCPSIMPLECLIENT_NOT_CONNECTED:
			return "客户端未启动或连接已断开";
		case TCPSIMPLECLIENT_SEND_ERROR:
			return "发送命令失败";
		case TCPSIMPLECLIENT_COMMAND_TIMEOUT:
			return "等待命令返回超时";
		case TCPSIMPLECLIENT_CONNECTION_LOST:
			return "连接断开，命令未返回";
		default:
			return "未知错误代码:" + nErrorCode;
		}
	}
}
