/*
 * A Swing test window that drives the asynchronous long-connection API: each button builds one
 * kind of command, gives it a fresh context id from CMSContext.nextContextId, stores it in
 * cmsContext under that id and then passes it to pApi. The API later reports the outcome through
 * the matching OnMSLongConnectionAPIEvent_* callback. That callback takes the stored command back
 * out of cmsContext by the id it was given and prints the outcome. A command the API rejects at
 * once is taken out right away instead. Incoming short messages, multimedia messages and status
 * reports are acknowledged through MSSetCommandDisposeResult. The start button has to be pressed
 * before any other button, and closing the window stops the API and exits the JVM.
 */
package com.welrarix.vas.msplatform.api.partner.test;

import com.welrarix.common.BASE64;
import com.welrarix.common.UtilDate;
import com.welrarix.vas.msplatform.api.partner.CMSLongConnectionAPI;
import com.welrarix.vas.msplatform.api.partner.IMSLongConnectionAPIEvent;
import com.welrarix.vas.msplatform.api.partner.command.CMSAddBlackMsisdnCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSAddWhiteMsisdnCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSBillRet;
import com.welrarix.vas.msplatform.api.partner.command.CMSCommandContext;
import com.welrarix.vas.msplatform.api.partner.command.CMSDeleteBlackMsisdnCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSMOMessage;
import com.welrarix.vas.msplatform.api.partner.command.CMSMTMessage;
import com.welrarix.vas.msplatform.api.partner.command.CMSMTMessageRet;
import com.welrarix.vas.msplatform.api.partner.command.CMSManageCommandRet;
import com.welrarix.vas.msplatform.api.partner.command.CMSMessageManageCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSQueryBlackMsisdnCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSRequestRet;
import com.welrarix.vas.msplatform.api.partner.command.CMSShortMessage;
import com.welrarix.vas.msplatform.api.partner.command.CMSStatusReport;
import com.welrarix.vas.msplatform.api.partner.command.CMSSubscriberNotify;
import com.welrarix.vas.msplatform.common.CConstantDefine;
import com.welrarix.vas.msplatform.common.CMSLongConnectionAPIErrorInfo;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolBasic;
import com.welrarix.vas.msplatform.common.partnerprotocol.mms.CMMSSlideContentProperty;
import com.welrarix.vas.msplatform.common.partnerprotocol.mms.CMMSSlideProperty;
import com.welrarix.vas.msplatform.common.partnerprotocol.mms.CMSMultimediaMessage;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.util.Date;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * 消息服务平台异步长连接API(com.welrarix.vas.msplatform.api.partner.CMSLongConnectionAPI)的测试程序，演示该接口类的使用方法
 *
 */
public class TestCMSLongConnectionAPI extends JFrame implements ActionListener,IMSLongConnectionAPIEvent{
	int iNum=0;
	int iDelNum=0;
	int iQueNum=0;
	/**
	 * A single API instance is shared by all buttons and callbacks. Nothing is sent over it until
	 * button jbStart starts it.
	 */
	CMSLongConnectionAPI pApi=new CMSLongConnectionAPI();
	/**
	 * Commands waiting for their result, keyed by context id. It is filled from the Swing event
	 * thread and from the loop thread started in actionPerformed, and it is emptied by the result
	 * callbacks. The callbacks cast what removeCommand returns back to the type they registered,
	 * so each id must map to a command of the type its callback expects.
	 */
	CMSContext cmsContext = new CMSContext();
	JPanel   jp=new JPanel(); //建立面板
	/**
	 * Only this button is built here; the others are built in the constructor. Each one must get
	 * this frame as its ActionListener, because actionPerformed tells them apart only by comparing
	 * the event source.
	 */
	JButton   jbStart=new  JButton("启动api服务");
	JButton   jbStop;
	JButton   jbAddBlackMsisdn;
	JButton   jbDeleteBlackMsisdn;
	JButton   jbQueryBlackMsisdn;
	JButton   jbSendMMS;
	JButton   jbSendSMS;
	JButton   jbManageCommand;
	JButton   jbLoopSendSMS;

	/**
	 * Registers every button with this listener and adds them to the panel in the same order. The
	 * panel is added to the frame before the frame is sized and shown at 400x350.
	 */
	public TestCMSLongConnectionAPI(){
		jbStart.addActionListener(this);
		jbStop=new   JButton("停止api服务");
		jbStop.addActionListener(this);
		jbAddBlackMsisdn=new  JButton("添加1个黑名单");
		jbAddBlackMsisdn.addActionListener(this);
		jbDeleteBlackMsisdn=new   JButton("删除1个黑名单");
		jbDeleteBlackMsisdn.addActionListener(this);
		jbQueryBlackMsisdn=new  JButton("查询1个黑名单");
		jbQueryBlackMsisdn.addActionListener(this);
		jbSendMMS=new   JButton("发送一条MT彩信");
		jbSendMMS.addActionListener(this);
		jbSendSMS=new   JButton("发送一条MT短信");
		jbSendSMS.addActionListener(this);
		jbManageCommand=new   JButton("发送管理命令");
		jbManageCommand.addActionListener(this);
		jbLoopSendSMS=new   JButton("循环发送短信");
		jbLoopSendSMS.addActionListener(this);
		add(jp);
		jp.add(jbStart);
		jp.add(jbStop);
		jp.add(jbAddBlackMsisdn);
		jp.add(jbDeleteBlackMsisdn);
		jp.add(jbQueryBlackMsisdn);
		jp.add(jbSendMMS);
		jp.add(jbSendSMS);
		jp.add(jbManageCommand);
		jp.add(jbLoopSendSMS);
		setTitle("消息服务平台异步长连接API测试程序");
		// Closing the window hides it, stops the API and then calls System.exit, so the endless
		// loop thread from the loop button also ends with the process.
		addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				setVisible(false);
				pApi.stop();
				System.exit(0);
			}
		}); 
		
		setSize(400,350);
		setVisible(true);
		setResizable(false);//不能改变窗口大小
	}

	/**
	 * Each branch is a separate if, and only one can match because every button is a different
	 * object. Every handler runs on the Swing event thread except the send loop. The window
	 * therefore stays unresponsive until a long handler such as QueryBlackMsisdn has submitted all
	 * of its commands.
	 */
	public void actionPerformed(ActionEvent e) {
		if(e.getSource()==jbStart){
			
			int iState=0;
			// This frame is passed as the event sink for every callback below, along with a config
			// path relative to the working directory. The returned code is printed through
			// getErrorDescription whatever its value, including 0.
			iState=pApi.start(this, "./config/api.ini", "client");
			System.out.println(CMSLongConnectionAPIErrorInfo.getErrorDescription(iState));
		}	
		if(e.getSource()==jbStop){
			pApi.stop();
		}
		if(e.getSource()==jbAddBlackMsisdn){						
		    AddBlackMsisdn();

		}
		if(e.getSource()==jbDeleteBlackMsisdn){				
		    DeleteBlackMsisdn();
		}
		if(e.getSource()==jbQueryBlackMsisdn){		
	           QueryBlackMsisdn();
		}
		if(e.getSource()==jbSendMMS){
		    sendMtMMS();		    	
		}
		
		if(e.getSource()==jbSendSMS){		
			 SendShortMessage();		
		}
		if(e.getSource()==jbManageCommand){		
			MSManageCommand();							
		}
		
		if(e.getSource()==jbLoopSendSMS){
			// The loop runs on a thread of its own, so the window stays usable; it is started once.
			jbLoopSendSMS.setEnabled(false);
			// The thread has no exit condition and runs until the process ends. An interrupt
			// during the sleep is only printed, and the next round starts straight away.
			new Thread(){ public void run(){
			//	每轮发送100条随机短信，然后等待10秒
			while(true){		
				// Each round submits 100 messages and then pauses for 10 000 ms. That gives at
				// most 100 submissions per 10 seconds, plus the time the sends themselves take.
				for(int i=0;i<100;i++){
				        	SendRandomShortMessage();
				}
				try {
					Thread.sleep(10000);
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
			}
			}}.start();
		}	
		}
		
	//添加白名单命令
		public void AddWhiteMsisdn() {
			// Follows the same order as the blacklist methods: get an id, fill in the command,
			// attach the context, register it, call the API, and unregister it if the call fails.
			// It uses proxy client id 3 and sets a media type and service code that the blacklist
			// commands do not have.
			int iResult = 0;
			//	生成流水号，流水号必须保证唯一性
			int iContext = CMSContext.nextContextId();
			//	创建添加白名单命令
			CMSAddWhiteMsisdnCommand cmd = new CMSAddWhiteMsisdnCommand();
			//	填写添加白名单命令参数
			//	如果类型是pavo，那么strMsisdn的值请填写设备号码
			//	如果是其他类型，strMsisdn的值请填写手机号码
			cmd.strMsisdn = "13800138138";
			cmd.strRemark = "api测试程序添加白名单";
			cmd.bMediaType = CConstantDefine.ENUM_MEDIA_TYPE_SMS;	
			cmd.strServiceCode = "1065790206";
			//	填写命令上下文信息，该信息保证命令的前后关系
			CMSCommandContext context = new CMSCommandContext();
			context.iContextId = iContext;	//	流水号	
			context.iProxyClientId = 3;
			context.sSecondsOfTimeout = 20;
			cmd.setContext(context);
			//	将命令的前后文加入到当前API中保持前后关系
			cmsContext.addCommand(iContext, cmd);
			//	调用接口添加白名单命令
			iResult = pApi.MSAddWhiteMsisdn(cmd);	
			if (iResult == 0) {
				System.out.println("添加白名单命令成功!!");
			} else {
				//	如果有出错，则将当前命令从上下文中删除
				cmsContext.removeCommand(cmd.getContext().getIContextId());
				System.out.println("添加白名命令出现错误,错误代码是：" + iResult
						+ " 错误信息是：" + CMSLongConnectionAPIErrorInfo.getErrorDescription(iResult));
			}
		}
		
	/*
		发起添加黑名单的时候，需要指定黑名单的类型是业务黑名单还是媒体类型黑名单
	*/
		public void AddBlackMsisdn() {
			// The command is stored in cmsContext before MSAddBlackMsisdn is called, so the entry
			// is already there when the result callback looks it up by id. A non-zero return means
			// the command was not accepted, so the entry is removed here and not left for the
			// callback.
			int iResult = 0;
			//	生成流水号，流水号必须保证唯一性
			int iContext = CMSContext.nextContextId();
			//	创建添加黑名单命令
			CMSAddBlackMsisdnCommand cmd = new CMSAddBlackMsisdnCommand();
			//	填写添加黑名单命令参数
			//	如果类型是pavo，那么strMsisdn的值请填写设备号码
			//	如果是其他类型，strMsisdn的值请填写手机号码
			cmd.bBlackMsisdnType = CPartnerAccessProtocolBasic.ENUM_MMS_BLACK_MSISDN_TYPE_BUSINESS;
			cmd.strMsisdn = "13800138123";
			cmd.strParameter = "TESTFREE";
			cmd.strRemark = "api测试程序添加黑名单";
			//	填写命令上下文信息，该信息保证命令的前后关系
			CMSCommandContext context = new CMSCommandContext();
			context.iContextId = iContext;	//	流水号	
			context.iProxyClientId = 1;
			// The timeout and proxy client id travel in the context object, not in the command
			// itself. The delete and query methods use the same values, 20 and 1.
			context.sSecondsOfTimeout = 20;
			cmd.setContext(context);
			//	将命令的前后文加入到当前API中保持前后关系
			cmsContext.addCommand(iContext, cmd);
			//	调用接口添加黑名单命令
			iResult = pApi.MSAddBlackMsisdn(cmd);	
			if (iResult == 0) {
				System.out.println("添加黑名单命令成功!!");
			} else {
				//	如果有出错，则将当前命令从上下文中删除
				cmsContext.removeCommand(iContext);
				System.out.println("添加黑名命令出现错误,错误代码是：" + iResult
						+ " 错误信息是：" + CMSLongConnectionAPIErrorInfo.getErrorDescription(iResult));
			}
		}
		/*
		将添加黑名单异步返回结果抄送到这
	*/
	public void OnMSLongConnectionAPIEvent_AddBlackMsisdnRet(
			CMSRequestRet result) {
		//	从API调用上下文中删除当前命令
		CMSAddBlackMsisdnCommand cmd = (CMSAddBlackMsisdnCommand)cmsContext.removeCommand(result.getIContextId());
		if (result.iResult == 0) {
			//	命令成功
			System.out.println("手机号是:"+cmd.getStrMsisdn()+"的黑名单命令已经被成功的添加到消息服务平台了!!");
		} else {
			System.out.println("手机号是:"+cmd.getStrMsisdn()+"的黑名单命令在添加过程中出现了错误，错误代码是：" + result.getIResult()
					+ " 错误信息是：" + result.getStrErrorInfo());
		}
	}
	/*
		删除黑名单的时候，需要指定黑名单的类型是业务黑名单还是媒体类型黑名单
	*/
	public void DeleteBlackMsisdn() {
		// Uses the same type, number and parameter as AddBlackMsisdn, so pressing the add button
		// and then the delete button undoes the entry.
		int iResult = 0;
		//	生成流水号，流水号必须保证唯一性
		int iContext = CMSContext.nextContextId();
		//	创建删除黑名单命令
		CMSDeleteBlackMsisdnCommand cmd = new CMSDeleteBlackMsisdnCommand();
		//	填写删除黑名单命令参数
		//	如果类型是pavo，那么strMsisdn的值请填写设备号码
		//	如果是其他类型，strMsisdn的值请填写手机号码
		cmd.bBlackMsisdnType = CPartnerAccessProtocolBasic.ENUM_MMS_BLACK_MSISDN_TYPE_BUSINESS;
		cmd.strMsisdn = "13800138123";
		cmd.strParameter = "TESTFREE";
		cmd.strRemark = "api测试程序删除黑名单";
		//	填写命令上下文信息，该信息保证命令的前后关系
		CMSCommandContext context = new CMSCommandContext();
		context.iContextId = iContext;	//	流水号	
		context.iProxyClientId = 1;
		context.sSecondsOfTimeout = 20;
		cmd.setContext(context);
		//	将命令的前后文加入到当前API中保持前后关系
		cmsContext.addCommand(iContext, cmd);
		//	调用接口删除黑名单命令
		iResult = pApi.MSDeleteBlackMsisdn(cmd);	
		if (iResult == 0) {
			System.out.println("删除黑名单命令成功!!");
		} else {
			//	如果有出错，则将当前命令从上下文中删除
			cmsContext.removeCommand(iContext);
			System.out.println("删除黑名命令出现错误,错误代码是：" + iResult
					+ " 错误信息是：" + CMSLongConnectionAPIErrorInfo.getErrorDescription(iResult));
		}
	}
	/*
		将删除黑名单异步返回结果抄送到这
*/
public void OnMSLongConnectionAPIEvent_DeleteBlackMsisdnRet(
		CMSRequestRet result) {
	//	从API调用上下文中删除当前命令
	CMSDeleteBlackMsisdnCommand cmd = (CMSDeleteBlackMsisdnCommand)cmsContext.removeCommand(result.getIContextId());
	if (result.iResult == 0) {
		//	命令成功
		System.out.println("手机号是:"+cmd.getStrMsisdn()+"的黑名单命令已经被成功删除!!");
	} else {
		System.out.println("手机号是:"+cmd.getStrMsisdn()+"的黑名单命令在删除过程中出现了错误，错误代码是：" + result.getIResult()
				+ " 错误信息是：" + result.getStrErrorInfo());
	}
}	

	public void QueryBlackMsisdn() {
		// Submits 100 000 queries in a row, each with its own context id. Accepted queries stay in
		// cmsContext until their result callbacks arrive, so up to that many entries can be held
		// at once. Only submission failures are printed here.
		for(int i=0;i<100000;i++){
			int iResult = 0;
			//	生成流水号，流水号必须保证唯一性
			int iContext = CMSContext.nextContextId();
			//	创建查询黑名单命令
			CMSQueryBlackMsisdnCommand cmd = new CMSQueryBlackMsisdnCommand();
			//	填写查询黑名单命令参数
			//	如果类型是pavo，那么strMsisdn的值请填写设备号码
			//	如果是其他类型，strMsisdn的值请填写手机号码
			cmd.bBlackMsisdnType = CPartnerAccessProtocolBasic.ENUM_MMS_BLACK_MSISDN_TYPE_BUSINESS;
			cmd.strMsisdn = "13800138123";
			cmd.strParameter = "TESTFREE";
			//	填写命令上下文信息，该信息保证命令的前后关系
			CMSCommandContext context = new CMSCommandContext();
			context.iContextId = iContext;	//	流水号	
			context.iProxyClientId = 1;
			context.sSecondsOfTimeout = 20;
			cmd.setContext(context);
			//	将命令的前后文加入到当前API中保持前后关系
			cmsContext.addCommand(iContext, cmd);
			//	调用接口添加查询黑名单命令
			iResult = pApi.MSQueryBlackMsisdn(cmd);	
			
			if (iResult != 0) {
				//	如果有出错，则将当前命令从上下文中删除
				cmsContext.removeCommand(iContext);
				System.out.println("添加查询黑名命令出现错误,错误代码是：" + iResult
						+ " 错误信息是：" + CMSLongConnectionAPIErrorInfo.getErrorDescription(iResult));
			}
		}
	}
	/*
		将查询黑名单异步返回结果抄送到这
*/
public void OnMSLongConnectionAPIEvent_QueryBlackMsisdnRet(
		CMSRequestRet result) {
	//	从API调用上下文中删除当前命令
	CMSQueryBlackMsisdnCommand cmd = (CMSQueryBlackMsisdnCommand)cmsContext.removeCommand(result.getIContextId());
	// Successful query results are dropped without output; only failures print the number and the
	// error text. The entry is removed from cmsContext in both cases.
	if (result.iResult != 0) {
		System.out.println("手机号是:"+cmd.getStrMsisdn()+"的黑名单命令在查询过程中出现了错误，错误代码是：" + result.getIResult()
				+ " 错误信息是：" + result.getStrErrorInfo());
	}
}
	
	/*
	 * Method sendMtMMS
	 * 发送彩信消息测试程序
	 */
	public void  sendMtMMS()
	{
			
			// Builds a three-slide multimedia message, then sends it with one CMSMTMessage that
			// carries the addressing and context. The registered CMSMTMessage is what
			// OnMSLongConnectionAPIEvent_SendMessageRet later casts back.
			int iContext = CMSContext.nextContextId();
			///	发送彩信的两个基本参数，一个是彩信描述对象，一个是彩信具体内容
			CMSMultimediaMessage messageXML = new CMSMultimediaMessage();
			// A single variable is reused for each slide. Each slide gets a new object before it
			// is filled in, so the slides already added to vSlide are not changed.
			CMMSSlideProperty property;
			CMSMTMessage MessageProperty = new CMSMTMessage();
	///////////////////////////bean 说明信息
				messageXML.MMS.Title="测试彩信";
				messageXML.MMS.ManufacturerId="NOKIA";
				messageXML.MMS.Model="N72";
				
				/*
				测试彩信内容
				*/
				//帧时间就一样
				property = new CMMSSlideProperty();
				property.BeginTime="2s";
				property.EndTime="42s";
				property.TimeType="1";
				property.PeriodTime="40";
				//第一帧
				//图像，如:logo
				CMMSSlideContentProperty contentProperty=new CMMSSlideContentProperty();
				contentProperty.LayoutHeight="100";
				contentProperty.LayoutLeft="0";
				contentProperty.LayoutTop="0";
				contentProperty.LayoutWidth="400";
				contentProperty.FocusHeight="10";
				contentProperty.FocusLeft="20";
				contentProperty.FocusTop="30";
				contentProperty.FocusWidth="40";
				
				try {
					// The image is read from a fixed absolute path. If the read throws
					// IOException, the stack trace is printed and MediaContent stays unset, and
					// the message is still built and sent.
					contentProperty.MediaContent=BASE64.GetStrFromFile("D:\\222.gif");
				} catch (IOException e) {
					e.printStackTrace();
				}
				contentProperty.MainType="0";
				contentProperty.SubType="2";
				property.addVContent(contentProperty);
				messageXML.vSlide.add(property);
				//结束第一帧
	
				//第二帧
				property = new CMMSSlideProperty();
				property.BeginTime="2s";
				property.EndTime="42s";
				property.TimeType="1";
				property.PeriodTime="40";
				contentProperty=new CMMSSlideContentProperty();	
				contentProperty.LayoutHeight="100";
				contentProperty.LayoutLeft="0";
				contentProperty.LayoutTop="0";
				contentProperty.LayoutWidth="400";
				contentProperty.FocusHeight="10";
				contentProperty.FocusLeft="20";
				contentProperty.FocusTop="30";
				contentProperty.FocusWidth="40";
				// The second slide carries only text, set from a string with the content kind
				// "TXT", and not Base64 file data.
				contentProperty.setContentFromString("TXT","测试彩信：第二帧");
				property.addVContent(contentProperty);
				messageXML.vSlide.add(property);
				//第二帧结束
			
				//第三帧
				property = new CMMSSlideProperty();
				property.BeginTime="2s";
				property.EndTime="42s";
				property.TimeType="1";
				property.PeriodTime="40";
				contentProperty=new CMMSSlideContentProperty();
				contentProperty.LayoutHeight="100";
				contentProperty.LayoutLeft="0";
				contentProperty.LayoutTop="0";
				contentProperty.LayoutWidth="400";
				contentProperty.FocusHeight="10";
				contentProperty.FocusLeft="20";
				contentProperty.FocusTop="30";
				contentProperty.FocusWidth="40";
				// Unlike the first slide, this image is loaded through setContentFromFile, and no
				// IOException is caught at this point.
				contentProperty.setContentFromFile("d:/221.gif");
				property.addVContent(contentProperty);
		
				// The third slide holds two content items, the image and then a text block. They
				// differ in layout only by LayoutTop 5 against 0.
				contentProperty=new CMMSSlideContentProperty();
				contentProperty.LayoutHeight="100";
				contentProperty.LayoutLeft="0";
				contentProperty.LayoutTop="5";
				contentProperty.LayoutWidth="400";
				contentProperty.FocusHeight="10";
				contentProperty.FocusLeft="20";
				contentProperty.FocusTop="30";
				contentProperty.FocusWidth="40";
				contentProperty.setContentFromString("TXT","测试彩信：第三帧");
				
				property.addVContent(contentProperty);
				messageXML.vSlide.add(property);
				//第三帧结束
				
				 MessageProperty.strDesMsisdn="13900000001";
				 MessageProperty.strBusinessCode="28";
				 MessageProperty.strFeeMsisdn="13900000001";
				 // The link id and long code are left as empty strings here, while the
				 // short-message methods send "LinkId".
				 MessageProperty.strLinkId="";
				 MessageProperty.bMediaType=CConstantDefine.ENUM_MEDIA_TYPE_MMS;	//彩信消息
				 MessageProperty.strLongCode = "";
				 MessageProperty.strServiceCode = "1065790206";
				 //彩信消息内容填入完毕
			
				//	填写命令上下文信息，该信息保证命令的前后关系
				CMSCommandContext context = new CMSCommandContext();
				context.iContextId = iContext;	//	流水号	
				context.iProxyClientId = 1;
				context.sSecondsOfTimeout = 20;
				MessageProperty.setContext(context);
				//	将命令的前后文加入到当前API中保持前后关系
				cmsContext.addCommand(iContext, MessageProperty);
				//	调用接口发送彩信命令
				int iState = pApi.SendMultimediaMessage(MessageProperty, messageXML);
				if(iState!=0)
				{
					cmsContext.removeCommand(iContext);
					System.out.println("添加发送MT彩信命令出现错误,错误代码是：" + iState
							+ " 错误信息是：" + CMSLongConnectionAPIErrorInfo.getErrorDescription(iState));
				}
				else{System.out.println("发送MT彩信的命令添加成功!!");}
	}		
	/*
	 * Method SendShortMessage
	 * 发送短信测试方法
	 */
	public void SendShortMessage() {
		//	生成流水号，流水号必须保证唯一性
		int iContext = CMSContext.nextContextId();
		//	创建发送短信命令
		CMSMTMessage MessageProperty = new CMSMTMessage();
		//	填写发送短信命令参数
		//	发送MT消息的时候需要填写的地方有许多地方需要携带必要的参数和填写必要的参数
		MessageProperty.strDesMsisdn="13900000002";
		MessageProperty.strBusinessCode="01";
		MessageProperty.strFeeMsisdn="13900000002";
		MessageProperty.strLinkId="LinkId";
		MessageProperty.bMediaType=CConstantDefine.ENUM_MEDIA_TYPE_SMS;	//短信消息
		MessageProperty.strLongCode = "";
		MessageProperty.strServiceCode = "12306";
		//	填写命令上下文信息，该信息保证命令的前后关系
		CMSCommandContext context = new CMSCommandContext();
		context.iContextId = iContext;	//	流水号	
		// Short messages use proxy client id 101 and a 180-second timeout, while the other
		// commands use 1 and 20.
		context.iProxyClientId = 101;
		context.sSecondsOfTimeout = 180;
		MessageProperty.setContext(context);
		//发送短信消息
		CMSShortMessage objShortMessage = new CMSShortMessage();
		//一条短信满足的情况
		objShortMessage.bContentType=15;
		// Part 1 of 1 marks the text as a single message and not one piece of a multi-part
		// message; the UDHI flag stays 0 to match.
		objShortMessage.bPKNumber=1;
		objShortMessage.bPKTotal=1;
		objShortMessage.bTpPid=0;	//pid 通过不设置保持0
		objShortMessage.bTpUdhi=0;	//udhi一般通过不设置保持0
		objShortMessage.strContent="测试发送短信息测试发送短信测试发送短信息测试发送短信测试发送短信息测试发送短信测试发送短测试发送短信息测试发送短信测试发送短信息测试发送短信测试发送短信息测试发送短信测试发送短测试发送短信息测试发送短信测试发送短信息测试发送短信测试发送短信息测试发送短信测试发送短信息测试发送短信测试发送短信息测试发送短信测试发送短信息测试发送短信";
	
		//	将命令的前后文加入到当前API中保持前后关系
		cmsContext.addCommand(iContext, MessageProperty);
		//	调用接口发送短信命令
		
		int iState = pApi.MSSendShortMessage(MessageProperty, objShortMessage);
		//第一个参数是必填消息属性参数对象，第二个参数是短息对象
		if(iState!=0)
		{
			cmsContext.removeCommand(iContext);
			System.out.println("添加发送MT短信命令出现错误,错误代码是：" + iState
					+ " 错误信息是：" + CMSLongConnectionAPIErrorInfo.getErrorDescription(iState));
		}
	}
	/*
	 * Method SendRandomShortMessage
	 * 向随机生成的号码发送短信，业务代码也随机选取
	 */
	private void SendRandomShortMessage() {
		// Builds the recipient from one of 5 leading digits, the fixed middle "381188990" and one
		// of 10 final digits, giving 11 characters and 50 possible numbers. For example, indexes 1
		// and 7 give '3' + "381188990" + '7' = "33811889907". Because the middle part is a String,
		// the char operands are concatenated, not added as numbers.
		char [] headNumber={'2','3','4','5','6'};
		char [] tailNumber={'0','1','2','3','4','5','6','7','8','9'};
		String [] businessCode={"01","02","03","04","05",};
		//	生成流水号，流水号必须保证唯一性
		int iContext = CMSContext.nextContextId();
		//	创建发送短信命令
		Random rd=new Random();
		CMSMTMessage MessageProperty = new CMSMTMessage();
		//	填写发送短信命令参数
		//	发送MT消息的时候需要填写的地方有许多地方需要携带必要的参数和填写必要的参数
		
		String strDesMsisdn=headNumber[rd.nextInt(5)]+"381188990"+tailNumber[rd.nextInt(10)];
		MessageProperty.strDesMsisdn=strDesMsisdn;
		
		// One of "01" to "05" is picked at random, and the recipient is also the number charged.
		MessageProperty.strBusinessCode=businessCode[rd.nextInt(5)];
		MessageProperty.strFeeMsisdn=strDesMsisdn;
		MessageProperty.strLinkId="LinkId";
		MessageProperty.bMediaType=CConstantDefine.ENUM_MEDIA_TYPE_SMS;	//短信消息
		MessageProperty.strLongCode = "";
		MessageProperty.strServiceCode = "12306";
		//	填写命令上下文信息，该信息保证命令的前后关系
		CMSCommandContext context = new CMSCommandContext();
		context.iContextId = iContext;	//	流水号	
		context.iProxyClientId = 101;
		context.sSecondsOfTimeout = 180;
		MessageProperty.setContext(context);
		//发送短信消息
		CMSShortMessage objShortMessage = new CMSShortMessage();
		//一条短信满足的情况
		objShortMessage.bContentType=15;
		objShortMessage.bPKNumber=1;
		objShortMessage.bPKTotal=1;
		objShortMessage.bTpPid=0;	//pid 通过不设置保持0
		objShortMessage.bTpUdhi=0;	//udhi一般通过不设置保持0
		objShortMessage.strContent="测试发送短信息测试发送短信测试发送短信息测试发送短信测试发送短信息测试发送短信测试发送短测试发送短信息测试发送短信测试发送短信息测试发送短信测试发送短信息测试发送短信测试发送短测试发送短信息测试发送短信测试发送短信息测试发送短信测试发送短信息测试发送短信测试发送短信息测试发送短信测试发送短信息测试发送短信测试发送短信息测试发送短信";
	
		//	将命令的前后文加入到当前API中保持前后关系
		cmsContext.addCommand(iContext, MessageProperty);
		//	调用接口发送短信命令
		
		int iState = pApi.MSSendShortMessage(MessageProperty, objShortMessage);
		//第一个参数是必填消息属性参数对象，第二个参数是短息对象
		if(iState!=0)
		{
			cmsContext.removeCommand(iContext);
			System.out.println("添加发送MT短信命令出现错误,错误代码是：" + iState
					+ " 错误信息是：" + CMSLongConnectionAPIErrorInfo.getErrorDescription(iState));
		}
	}
	public void MSManageCommand(){
		// A manage command is not registered in cmsContext. Its timeout, 50, and proxy client id
		// are set directly on the command, and its result callback does not look anything up by
		// context id.
		CMSMessageManageCommand command = new CMSMessageManageCommand();
		command.iSecondsOfTimeout = 50;
		command.iProxyClientId = 101;		
		command.strManageCommand = "RELOADDATA:127";
		int iResult = pApi.MSManageCommand(command);
		// 0 only means the command was submitted. The reply text arrives later in
		// OnMSLongConnectionAPIEvent_ManageCommandRet.
		if(iResult == 0){
			System.out.println("添加管理命令成功");				
		}else{
			System.out.println("添加管理命令失败"+iResult);			
		}

	}
	/*
		将管理命令的返回结果异步抄送到这里
*/
public void OnMSLongConnectionAPIEvent_ManageCommandRet(
		CMSManageCommandRet commandRet) {
	// Prints the additional information and the error text exactly as returned, with no check of
	// success or failure.
	System.out.println("收到管理命令返回strAdditionalInformation:" + commandRet.strAdditionalInformation
			+"strErrorInfo" + commandRet.strErrorInfo);
}

		
	/*
		将发送消息的时候异步返回抄送到这
*/
	public void OnMSLongConnectionAPIEvent_SendMessageRet(
		CMSMTMessageRet messageRet) {	
	//从API调用上下文中删除当前命令
		CMSMTMessage cmd = (CMSMTMessage)cmsContext.removeCommand(messageRet.getIContextId());
		if (messageRet.iResult == 0) {
			//	命令成功
			System.out.println("发送到:"+cmd.getStrDesMsisdn()+"的消息已经被成功发送!!"+messageRet.getStrMessageId());
		} else {
			System.out.println("发送到:"+cmd.getStrDesMsisdn()+"的消息，在发送过程中出现错误，错误代码是：" + messageRet.getIResult()
					+ " 错误信息是：" + messageRet.getStrErrorDescription());

		}
	}
	/*
		收到上行彩信消息的时候回调这里
*/	
public void OnMSLongConnectionAPIEvent_ReceiveMultimediaMessage(
		int serviceId, CMSMOMessage message,CMSMultimediaMessage objParser) {
	
	// Prints the slide set's title, then reports a result of 0 with no text for this message's
	// context id. The short-message and status-report handlers acknowledge the same way.
	System.out.println(objParser.MMS.Title+" IContextId:"+message.getIContextId());
	pApi.MSSetCommandDisposeResult(message.getIContextId(),0,"");
	
}

	/*
		收到状态报告消息的时候回调这里
*/
public void OnMSLongConnectionAPIEvent_ReceiveStatusReport(int serviceId,
			CMSStatusReport statusReport) {
		// Only the message id is printed before the report is acknowledged with result 0.
		System.out.println("状态报告："+statusReport.strMessageId);
		pApi.MSSetCommandDisposeResult(statusReport.getIContextId(),0,"");
	}
	/*
		收到上行短信消息的时候回调这里
*/
		public void OnMSLongConnectionAPIEvent_ReceiveShortMessage(
				int serviceId, CMSMOMessage message,CMSShortMessage shortMessage) {
			System.out.println("收到一条MO短信"+shortMessage.strContent);
			// The incoming message's context id comes from the CMSMOMessage, not from the
			// CMSShortMessage that carries the text.
			pApi.MSSetCommandDisposeResult(message.getIContextId(),0,"");
		}

	/**
	 * This and the other empty handlers below are kept as no-ops so the class still implements
	 * every method of IMSLongConnectionAPIEvent. No commands of these kinds are sent.
	 */
	public void OnMSLongConnectionAPIEvent_ActiveSubscribeRet(
			CMSRequestRet result) {

	}

	public void OnMSLongConnectionAPIEvent_PauseSubscribeRet(
			CMSRequestRet result) {

	}

	public void OnMSLongConnectionAPIEvent_RequestCancelAllRet(
			CMSRequestRet result) {

	}

	public void OnMSLongConnectionAPIEvent_RequestCancelRet(
			CMSRequestRet result) {

	}

	public void OnMSLongConnectionAPIEvent_RequestSubscribeRet(
			CMSRequestRet result) {

	}

	public void OnMSLongConnectionAPIEvent_SYNCancelRet(CMSRequestRet result) {

	}

	public void OnMSLongConnectionAPIEvent_SYNSubscribeRet(CMSRequestRet result) {

	}

	/*
	 * 长连接服务创建的时候回调这里，一般不需要去实现
	 */
	public void OnMSLongConnectionAPIEvent_CreateConnection(int serviceId) {
	
	}
	/*
	 * 长连接服务关闭的时候回调这里，一般不需要去实现
	 */
	public void OnMSLongConnectionAPIEvent_CloseAllConnections(int serviceId) {

	}
	/*
	 * 长连接服务定时回调这里，一般不需要去实现
	 */
	public void OnMSLongConnectionAPIEvent_Timer(int serviceId) {

	}
	/*
	 * 长连接服务状态发生变化的时候会回调这里，建议必须实现
	 * 通过该函数用户可以知道当前状态，掉线的时候不能发送协议
	 */
	public void OnMSLongConnectionAPIEvent_ConnectStatusNotify(int serviceId,
			int result, String strDescription) {
			// Prints the current time and the description; the numeric result is not used.
			System.out.println(UtilDate.getDateTime(new Date())+":状态通知:"+strDescription);
	}
	/*
	*	将查询白名单的结果返回到这
	*/
	public void OnMSLongConnectionAPIEvent_QueryWhiteMsisdnRet(
			CMSRequestRet result) {
	
	}
/*
*将删除白名单的结果返回到这
*/
	public void OnMSLongConnectionAPIEvent_DeleteWhiteMsisdnRet(
			CMSRequestRet result) {
	
	}
	/*
		将添加白名单异步返回结果抄送到这
*/
	public void OnMSLongConnectionAPIEvent_AddWhiteMsisdnRet(
			CMSRequestRet result) {
			//	从API调用上下文中删除当前命令
			CMSAddWhiteMsisdnCommand cmd = (CMSAddWhiteMsisdnCommand)cmsContext.removeCommand(result.getIContextId());
			// Pairs with AddWhiteMsisdn: its entry is looked up by context id and removed, and
			// then the outcome is printed.
			if (result.iResult == 0) {
				//	命令成功
				System.out.println("手机号是:"+cmd.getStrMsisdn()+"的白名单命令已经被成功的添加到消息服务平台了!!");
			} else {
				System.out.println("手机号是:"+cmd.getStrMsisdn()+"的白名单命令在添加过程中出现了错误，错误代码是：" + result.getIResult()
						+ " 错误信息是：" + result.getStrErrorInfo());
	    	}
	
	}
	/*
	 * 	该方法是回调，用户会被回调此方法
	 * 	参数          参数描述
	 * 	result	  计费结果
	 * */
	public void OnMSLongConnectionAPIEvent_SendBillRet(CMSBillRet result){}
	/*
	 * 收到订购通知的时候回调这里
	 */
	public void OnMSLongConnectionAPIEvent_ReceiveSubscribeNotify(int serviceId,CMSSubscriberNotify subscriberNotify){}

	/**
	 * Building the frame shows the window. Nothing connects until the start button calls
	 * pApi.start.
	 */
	public static void main(String[] args) {
		new TestCMSLongConnectionAPI();
	}

}
