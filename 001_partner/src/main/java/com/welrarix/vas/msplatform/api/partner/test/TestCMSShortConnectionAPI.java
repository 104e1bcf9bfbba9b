/*
 * Opens a small Swing window whose six buttons each send one fixed command to the message service
 * platform and print the outcome to standard output. The constructor fills a
 * CMSShortAPILoginInformation, builds one CMSShortConnectionAPI from it and wires every button to
 * actionPerformed. That method routes by button to a handler that builds its command, attaches a
 * CMSCommandContext with client id and timeout, and calls pApi. Each handler waits for the call to
 * return a result object and then prints success when iResult is 0, or the error code and text
 * otherwise.
 */
package com.welrarix.vas.msplatform.api.partner.test;

import com.welrarix.vas.msplatform.api.partner.CMSShortAPILoginInformation;
import com.welrarix.vas.msplatform.api.partner.CMSShortConnectionAPI;
import com.welrarix.vas.msplatform.api.partner.command.CMSAddBlackMsisdnCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSAddWhiteMsisdnCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSCommandContext;
import com.welrarix.vas.msplatform.api.partner.command.CMSDeleteBlackMsisdnCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSMTMessage;
import com.welrarix.vas.msplatform.api.partner.command.CMSMTMessageRet;
import com.welrarix.vas.msplatform.api.partner.command.CMSManageCommandRet;
import com.welrarix.vas.msplatform.api.partner.command.CMSMessageManageCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSQueryBlackMsisdnCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSShortConnectionRequestRet;
import com.welrarix.vas.msplatform.api.partner.command.CMSShortMessage;
import com.welrarix.vas.msplatform.common.CConstantDefine;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolBasic;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class TestCMSShortConnectionAPI extends JFrame implements ActionListener
{

	/**
	 * Created once in the constructor and shared by every handler, so all six commands use the
	 * same login settings.
	 */
	CMSShortConnectionAPI pApi;
	JPanel jp;
	JButton jbAddBlackMsisdn;
	JButton jbDeleteBlackMsisdn;
	/**
	 * Each button's identity is what actionPerformed compares against, so these fields must stay
	 * assigned to the exact instances added to the panel.
	 */
	JButton jbQueryBlackMsisdn,jbSendSMS,jbManageCommand,jbAddWhiteMsisdn;

	/**
	 * Everything is set up here, including making the frame visible, so the window appears as soon
	 * as the object is constructed.
	 */
	public TestCMSShortConnectionAPI()
	{

		/* 连接服务器的认证信息 */
		CMSShortAPILoginInformation objStartParameter  = new CMSShortAPILoginInformation();

		objStartParameter.setIClientId(1);//客户端ID
		objStartParameter.setStrPassword("1");// 客户端密码
		objStartParameter.setStrLocalIP("0.0.0.0");//本地建立连接使用的IP地址，0.0.0.0表示使用本地操作系统任意可用的IP
		// Integer.getInteger reads the system property msplatform.serverPort and falls back to
		// 6001 when it is unset or not a valid integer, so -Dmsplatform.serverPort=7001 gives
		// 7001.
		objStartParameter.setIServerPort(Integer.getInteger("msplatform.serverPort", 6001));//消息服务平台服务端口号
		// The server IP likewise comes from the msplatform.serverIP system property, with the
		// literal used only when the property is absent.
		objStartParameter.setStrServerIP(System.getProperty("msplatform.serverIP", "192.168.2.3"));//消息服务平台的IP地址
		/* 连接服务器的认证信息 */

		pApi = new CMSShortConnectionAPI(objStartParameter);

		jp = new JPanel();
		jbAddBlackMsisdn = new JButton("添加黑名单");
		jbAddBlackMsisdn.addActionListener(this);
		jbDeleteBlackMsisdn = new JButton("删除黑名单");
		jbDeleteBlackMsisdn.addActionListener(this);
		jbQueryBlackMsisdn = new JButton("查询黑名单");
		jbQueryBlackMsisdn.addActionListener(this);
		jbSendSMS = new JButton("发送短信");
		jbSendSMS.addActionListener(this);
		jbManageCommand = new JButton("发送管理命令");
		jbManageCommand.addActionListener(this);
		jbAddWhiteMsisdn = new JButton("添加白名单");
		jbAddWhiteMsisdn.addActionListener(this);
		this.add(jp);
		jp.add(jbAddBlackMsisdn);
		jp.add(jbDeleteBlackMsisdn);
		jp.add(jbQueryBlackMsisdn);
		jp.add(jbSendSMS);
		jp.add(jbManageCommand);
		jp.add(jbAddWhiteMsisdn);
		this.setTitle("消息服务平台同步短连接API测试程序");
		// A JFrame only hides itself on close by default, so System.exit is what ends the process
		// when the window is closed.
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				TestCMSShortConnectionAPI.this.setVisible(false);
				System.exit( 0 );
			}
		});

		// The size is fixed and resizing is turned off, so the six buttons keep the layout the
		// panel gives them at this size.
		this.setSize(400, 350);
		this.setVisible(true);
		this.setResizable(false);

	}

	/**
	 * Sources are compared by reference, and one event has one source, so at most one of these
	 * branches runs per click even though they are separate ifs.
	 */
	public void actionPerformed(ActionEvent e) {
		// Handlers run on the Swing event thread and block until the API returns, so the window
		// stays unresponsive for up to the command's timeout.
		if (e.getSource() == jbAddBlackMsisdn) {
			AddBlackMsisdn();
		}
		if (e.getSource() == jbDeleteBlackMsisdn) {
			DeleteBlackMsisdn();
		}
		if (e.getSource() == jbQueryBlackMsisdn) {
			QueryBlackMsisdn();
		}
		if (e.getSource() == jbSendSMS) {
			SendShortMessage();
		}
		if (e.getSource() == jbManageCommand) {
			MSManageCommand();
		}
		if (e.getSource() == jbAddWhiteMsisdn) {
			AddWhiteMsisdn();
		}
	}


	/**
	 * 添加黑名单命令
	 */
	public void AddBlackMsisdn() {
		// All values are hard-coded; to test another number or type, edit the fields below before
		// the call.
		CMSAddBlackMsisdnCommand cmd = new CMSAddBlackMsisdnCommand();
		CMSShortConnectionRequestRet result = null;

		/* 命令内容 */
		cmd.bBlackMsisdnType = CPartnerAccessProtocolBasic.ENUM_MMS_BLACK_MSISDN_TYPE_BUSINESS;
		cmd.strMsisdn = "13800138123";
		cmd.strParameter = "TESTFREE";
		cmd.strRemark = "api测试程序添加黑名单";
		/* 命令内容 */

		/* 相关参数 */
		CMSCommandContext context = new CMSCommandContext();

		context.iProxyClientId = 1; //API客户端ID
		// This add command waits up to 100 seconds, while delete and query below use 20.
		context.sSecondsOfTimeout = 100; //命令超时时间

		// The context must be attached before the API call, since the command carries its client
		// id and timeout only through it.
		cmd.setContext(context);
		/* 相关参数 */

		result = pApi.MSAddBlackMsisdn(cmd);
		/* 处理执行结果 */
		if (result.iResult == 0) {
			/* 执行成功 */
			System.out.println("手机号是:" + cmd.getStrMsisdn()
					+ "的黑名单命令已经被成功的添加到消息服务平台了!!");
		} else {
			/* 执行出错 */
			System.out
					.println("手机号是:" + cmd.getStrMsisdn()
							+ "的黑名单命令在添加过程中出现了错误，错误代码是："
							+ result.getIResult() + " 错误信息是："
							+ result.getStrErrorInfo());
		}
		/* 处理执行结果 */
	}


	/**
	 * 删除黑名单命令
	 */
	public void DeleteBlackMsisdn() {
		CMSDeleteBlackMsisdnCommand cmd = new CMSDeleteBlackMsisdnCommand();
		CMSShortConnectionRequestRet result = null;

		/* 命令内容 */
		cmd.bBlackMsisdnType = CPartnerAccessProtocolBasic.ENUM_MMS_BLACK_MSISDN_TYPE_BUSINESS;
		cmd.strMsisdn = "13800138123";
		cmd.strParameter = "TESTFREE";
		cmd.strRemark = "api测试程序删除黑名单";
		/* 命令内容 */

		/* 相关参数 */
		CMSCommandContext context = new CMSCommandContext();

		context.iProxyClientId = 1; //API客户端ID
		// A shorter 20 second timeout than the add command, so a slow delete reports failure
		// sooner.
		context.sSecondsOfTimeout = 20; //命令超时时间

		cmd.setContext(context);
		/* 相关参数 */

		result = pApi.MSDeleteBlackMsisdn(cmd);
		/* 处理执行结果 */
		if (result.iResult == 0) {
			/* 执行成功 */
			System.out.println("手机号是:" + cmd.getStrMsisdn()
					+ "的黑名单命令已经被成功删除!!");
		} else {
			/* 执行出错 */
			System.out
					.println("手机号是:" + cmd.getStrMsisdn()
							+ "的黑名单命令在删除过程中出现了错误，错误代码是："
							+ result.getIResult() + " 错误信息是："
							+ result.getStrErrorInfo());
		}
		/* 处理执行结果 */
	}
	
	/**
	 * 查询黑名单命令
	 */
	public void QueryBlackMsisdn() {
		CMSQueryBlackMsisdnCommand cmd = new CMSQueryBlackMsisdnCommand();
		CMSShortConnectionRequestRet result = null;

		/* 命令内容 */
		cmd.bBlackMsisdnType = CPartnerAccessProtocolBasic.ENUM_MMS_BLACK_MSISDN_TYPE_BUSINESS;
		cmd.strMsisdn = "13800138123";
		cmd.strParameter = "TESTFREE";
		/* 命令内容 */

		/* 相关参数 */
		CMSCommandContext context = new CMSCommandContext();

		context.iProxyClientId = 1; //API客户端ID
		context.sSecondsOfTimeout = 20; //命令超时时间

		// Same ordering rule as the other handlers: the context goes on the command before
		// MSQueryBlackMsisdn is called.
		cmd.setContext(context);
		/* 相关参数 */

		result = pApi.MSQueryBlackMsisdn(cmd);
		/* 处理执行结果 */
		if (result.iResult == 0) {
			/* 执行成功 */
			System.out.println("手机号是:" + cmd.getStrMsisdn()
					+ "的黑名单命令查询成功!!");
		} else {
			/* 执行出错 */
			System.out
					.println("手机号是:" + cmd.getStrMsisdn()
							+ "的黑名单命令在查询过程中出现错误，错误代码是："
							+ result.getIResult() + " 错误信息是："
							+ result.getStrErrorInfo());
		}
		/* 处理执行结果 */
	}

	
	
	/**
	 * 添加白名单命令
	 */
	public void AddWhiteMsisdn() {
		// Unlike the blacklist commands, this one sets service code, long code, business code and
		// media type and no blacklist type.
		CMSAddWhiteMsisdnCommand cmd = new CMSAddWhiteMsisdnCommand();
		CMSShortConnectionRequestRet result = null;

		/* 命令内容 */
		cmd.strServiceCode = "1065790206";
		cmd.strLongCode = "1"; 
		cmd.strBusinessCode = "TESTFREE"; 
		cmd.bMediaType = CConstantDefine.ENUM_MEDIA_TYPE_SMS;
		cmd.strMsisdn = "13800138123"; 
		cmd.strRemark = "api测试程序添加黑名单"; 
		/* 命令内容 */

		/* 相关参数 */
		CMSCommandContext context = new CMSCommandContext();

		context.iProxyClientId = 1; //API客户端ID
		context.sSecondsOfTimeout = 100; //命令超时时间

		// The context is set just as for the blacklist commands, with the longer 100 second
		// timeout.
		cmd.setContext(context);
		/* 相关参数 */

		result = pApi.MSAddWhiteMsisdn(cmd);
		/* 处理执行结果 */
		if (result.iResult == 0) {
			/* 执行成功 */
			System.out.println("手机号是:" + cmd.getStrMsisdn()
					+ "的白名单命令已经被成功的添加到消息服务平台了!!");
		} else {
			/* 执行出错 */
			System.out
					.println("手机号是:" + cmd.getStrMsisdn()
							+ "的白名单命令在添加过程中出现了错误，错误代码是："
							+ result.getIResult() + " 错误信息是："
							+ result.getStrErrorInfo());
		}
		/* 处理执行结果 */
	}

	
	/**
	 *发送短消息示例
	 */
	public void SendShortMessage(){
		// Sending uses two objects: MessageProperty carries routing and billing fields plus the
		// context, and objShortMessage carries the content; both are passed to MSSendShortMessage.
		CMSMTMessage MessageProperty = new CMSMTMessage();
		CMSMTMessageRet messageRet = null;
		
		/* 通用下发命令属性设置 */
		MessageProperty.strDesMsisdn = "13800000000";//目标用户号码
		MessageProperty.strBusinessCode = "15"; // 计费代码
		MessageProperty.strFeeMsisdn = "13800000000";
		MessageProperty.strLinkId = "LinkId"; //联接ID
		MessageProperty.bMediaType = CConstantDefine.ENUM_MEDIA_TYPE_SMS;//媒体类型
		MessageProperty.strLongCode = "0118";//长号码
		MessageProperty.strServiceCode = "1065790206";//服务代码
		/* 通用下发命令属性设置  END*/

		/* 条目相关参数配置 */
		CMSCommandContext context = new CMSCommandContext();

		context.iProxyClientId = 1; //API客户端ID
		context.sSecondsOfTimeout = 20; //命令超时时间
		// The context goes on MessageProperty only; objShortMessage receives none.
		MessageProperty.setContext(context);
		/* 条目相关参数配置 END*/
		
		/* 短消息具体内容属性值赋值 */
		CMSShortMessage objShortMessage = new CMSShortMessage();
		// These byte fields are copied as set into the content object; the values are left as
		// fixed test settings.
		objShortMessage.bContentType = 15;
		objShortMessage.bPKNumber = 1;
		objShortMessage.bPKTotal = 1;
		objShortMessage.bTpPid = 0;
		objShortMessage.bTpUdhi = 0;
		objShortMessage.strContent = "API短连接测试发送短信息........";
		/* 短消息具体内容属性值赋值 END*/

		messageRet = pApi.MSSendShortMessage(MessageProperty, objShortMessage);
		/* 处理执行结果 */
		if (messageRet.iResult == 0) {
			// On success the result's strMessageId is printed along with the target number.
			System.out.println("发送到:" + MessageProperty.getStrDesMsisdn()
					+ "的消息已经被成功发送!!" + "MessageId:" + messageRet.strMessageId);
		}
		else {
			// The send result reports its text through getStrErrorDescription, not getStrErrorInfo
			// as the other results do.
			System.out.println("发送到:" + MessageProperty.getStrDesMsisdn()
					+ "的消息，在发送过程中出现错误，错误代码是：" + messageRet.getIResult()
					+ " 错误信息是：" + messageRet.getStrErrorDescription());
		}
		/* 处理执行结果 */

	}
	
	/**
	 * Sends the fixed management command string and prints code, error text and additional
	 * information whether or not the call succeeded.
	 */
	public void MSManageCommand() {
		//系统管理相关类
		CMSMessageManageCommand command = new CMSMessageManageCommand();
		CMSManageCommandRet commandRet ;
		
		/* 通用下发命令属性设置 */
		command.iSecondsOfTimeout = 1000;//通用接口超时时间 单位：秒
		command.iProxyClientId = 1; //客户端id
		command.strManageCommand = "RELOADDATA:127";
		commandRet = pApi.MSManageCommand(command);
		/* 处理执行结果 */
		System.out.println("管理命令" + commandRet.getIResult() + " 错误信息："
				+ commandRet.getStrErrorInfo() + " 命令返回：" + commandRet.getStrAdditionalInformation());
	}

	public static void main(String[] args)
	{
		// main only constructs the frame; after it returns, the Swing event thread keeps the
		// program running until the window is closed.
		new TestCMSShortConnectionAPI();
	}
}
