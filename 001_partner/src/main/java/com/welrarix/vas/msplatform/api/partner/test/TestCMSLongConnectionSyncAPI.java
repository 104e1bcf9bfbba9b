/*
 * Swing test window that drives one CMSLongConnectionSyncAPI instance: each button builds a
 * command, calls the matching synchronous API method and prints its result code to the console.
 * The frame is also passed to start as the event handler, so messages and status reports that
 * arrive are printed and answered through the same pApi with MSSetCommandDisposeResult. Blacklist
 * commands and the short message each take a fresh CMSCommandContext with proxy client 1 and a
 * 20-second timeout. The multimedia message is assembled from three slides before it is sent, and
 * closing the window stops the API before the process exits.
 */
package com.welrarix.vas.msplatform.api.partner.test;

import com.welrarix.common.BASE64;
import com.welrarix.vas.msplatform.api.partner.CMSLongConnectionSyncAPI;
import com.welrarix.vas.msplatform.api.partner.IMSLongConnectionSyncAPIEvent;
import com.welrarix.vas.msplatform.api.partner.command.CMSAddBlackMsisdnCommand;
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
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolBasic;
import com.welrarix.vas.msplatform.common.partnerprotocol.mms.CMMSSlideContentProperty;
import com.welrarix.vas.msplatform.common.partnerprotocol.mms.CMMSSlideProperty;
import com.welrarix.vas.msplatform.common.partnerprotocol.mms.CMSMultimediaMessage;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * The frame is both the listener for its own buttons and the IMSLongConnectionSyncAPIEvent
 * implementation given to pApi.start.
 */
public class TestCMSLongConnectionSyncAPI extends JFrame implements java.awt.event.ActionListener,IMSLongConnectionSyncAPIEvent{
	/**
	 * One API object is created with the frame and shared by every button handler and every
	 * callback, so start, stop and all commands act on the same instance.
	 */
	CMSLongConnectionSyncAPI pApi = new CMSLongConnectionSyncAPI();
	JPanel jp = new JPanel();
	JButton jbStart = new JButton("启动api服务");
	JButton jbStop;
	JButton jbAddBlackMsisdn;
	JButton jbDeleteBlackMsisdn;
	JButton jbQueryBlackMsisdn;
	JButton jbSendSMS;
	JButton jbManageCommand;
	JButton jbSendMMS;
	public TestCMSLongConnectionSyncAPI(){
		jbStart.addActionListener(this);
		
		jbStop = new JButton("停止api服务");
		jbStop.addActionListener(this);
		
		jbAddBlackMsisdn = new JButton("添加1个黑名单");
		jbAddBlackMsisdn.addActionListener(this);
		
		jbDeleteBlackMsisdn = new JButton("删除1个黑名单");
		jbDeleteBlackMsisdn.addActionListener(this);
		
		jbQueryBlackMsisdn = new JButton("查询1个黑名单");
		jbQueryBlackMsisdn.addActionListener(this);
		
		jbSendSMS = new JButton("发送一条MT短信");
		jbSendSMS.addActionListener(this);
		
		jbManageCommand = new JButton("发送管理命令");
		jbManageCommand.addActionListener(this);
		
		jbSendMMS = new JButton("发送一条彩信");
		jbSendMMS.addActionListener(this);
		
		

		
		this.add(jp);
		jp.add(jbStart);
		jp.add(jbStop);	
		jp.add(jbAddBlackMsisdn);	
		jp.add(jbDeleteBlackMsisdn);	
		jp.add(jbQueryBlackMsisdn);	
		jp.add(jbSendSMS);
		jp.add(jbManageCommand);
		jp.add(jbSendMMS);
		this.setTitle("消息服务平台同步长连接API测试程序");
		
		// On close the window is hidden first, then pApi.stop runs, and only after that does
		// System.exit end the process.
		this.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				setVisible(false);
				 pApi.stop();
				 System.exit(0);
				
			}
		});
		
		
		this.setSize(400,350);
		this.setVisible(true);
		this.setResizable(false);
	}
	
	
	  /**
	   * Sources are compared by reference. The checks are not chained with else, but a single
	   * event has one source, so at most one branch runs.
	   */
	  public void actionPerformed(java.awt.event.ActionEvent e) {
		  if (e.getSource() == jbStart){
			 
			  
			  // The config path is relative to the working directory. The returned state is only
			  // printed; nothing here branches on it, and the other buttons can still be pressed
			  // whatever it is.
			  int iState = pApi.start(this,"./config/api.ini","client");
			  System.out.println(iState);
		  }
		  
		  if (e.getSource() == jbStop){
			  pApi.stop();
		  }
		  
		  if(e.getSource() == jbAddBlackMsisdn){
			  AddBlackMsisdn();
		  }
		  
		  if(e.getSource() == jbDeleteBlackMsisdn){
			  DeleteBlackMsisdn();
		  }
		  
		  if(e.getSource() == jbQueryBlackMsisdn){
			  QueryBlackMsisdn();
		  }
		  
		  if(e.getSource() == jbSendSMS){
			  SendShortMessage();
		  }
		  
		  if(e.getSource() == jbManageCommand){
			  MSManageCommand();
		  }
		  
		  if(e.getSource()== jbSendMMS){
			  sendMtMMS();
		  }
		  
	  }
	  
	  
	  
	  /**
	   * Fills the command's type, number, parameter and remark, then attaches the context before
	   * the synchronous call. An iResult of 0 counts as success; any other value prints the code
	   * and error text from the returned CMSRequestRet.
	   */
	  public void AddBlackMsisdn(){
		  CMSAddBlackMsisdnCommand cmd = new CMSAddBlackMsisdnCommand();
		  cmd.bBlackMsisdnType=CPartnerAccessProtocolBasic.ENUM_MMS_BLACK_MSISDN_TYPE_BUSINESS;
		  cmd.strMsisdn="13900000002";
		  cmd.strParameter="TESTFREE";
		  cmd.strRemark="api测试程序添加黑名单";
		  
		  // A fresh context is built for each command, so nothing in it is shared between calls.
		  CMSCommandContext context = new CMSCommandContext();
		  context.iProxyClientId=1;
		  context.sSecondsOfTimeout=20;
		  cmd.setContext(context);
		  
		  
		  CMSRequestRet result = pApi.MSAddBlackMsisdn(cmd);
		  
		  if(result.iResult==0)
			  System.out.println("手机号是:"+cmd.getStrMsisdn()+"的黑名单命令已经被成功的添加到消息服务平台了!!");
		  else
			  System.out.println("手机号是:"+cmd.getStrMsisdn()+"的黑名单命令在添加过程中出现了错误，错误代码是："+result.getIResult()+" 错误信息是："+result.getStrErrorInfo());
	  }
	  
	  
	  /**
	   * Same steps as AddBlackMsisdn, with the same number, parameter and context values, but it
	   * calls MSDeleteBlackMsisdn.
	   */
	  public void DeleteBlackMsisdn(){
		  CMSDeleteBlackMsisdnCommand cmd = new CMSDeleteBlackMsisdnCommand();
		  cmd.bBlackMsisdnType=CPartnerAccessProtocolBasic.ENUM_MMS_BLACK_MSISDN_TYPE_BUSINESS;
		  cmd.strMsisdn="13900000002";
		  cmd.strParameter="TESTFREE";
		  cmd.strRemark="api测试程序删除黑名单";
		  
		  CMSCommandContext context = new CMSCommandContext();
		  context.iProxyClientId=1;
		  context.sSecondsOfTimeout=20;
		  cmd.setContext(context);
		  
		  
		  CMSRequestRet result = pApi.MSDeleteBlackMsisdn(cmd);
		  
		  if(result.iResult==0)
			  System.out.println("手机号是:"+cmd.getStrMsisdn()+"的黑名单命令已经被成功删除!!");
		  else
			  System.out.println("手机号是:"+cmd.getStrMsisdn()+"的黑名单命令在删除过程中出现了错误，错误代码是："+result.getIResult()+" 错误信息是："+result.getStrErrorInfo());
	  }
	  
	  
	  
	  /**
	   * Unlike add and delete, no remark is set and a different number is used. Only success or
	   * failure is printed, not any query data.
	   */
	  public void QueryBlackMsisdn(){
		  CMSQueryBlackMsisdnCommand cmd = new CMSQueryBlackMsisdnCommand();
		  cmd.bBlackMsisdnType=CPartnerAccessProtocolBasic.ENUM_MMS_BLACK_MSISDN_TYPE_BUSINESS;
		  cmd.strMsisdn="13900000003";
		  cmd.strParameter="TESTFREE";
		  
		  CMSCommandContext context = new CMSCommandContext();
		  context.iProxyClientId=1;
		  context.sSecondsOfTimeout=20;
		  cmd.setContext(context);
		  
		  CMSRequestRet result = pApi.MSQueryBlackMsisdn(cmd);
			  
		  
		  if(result.iResult==0)
			  System.out.println("手机号是:"+cmd.getStrMsisdn()+"的黑名单命令查询成功!!");
		  else
			  System.out.println("手机号是:"+cmd.getStrMsisdn()+"的黑名单命令在查询过程中出现错误，错误代码是："+result.getIResult()+" 错误信息是："+result.getStrErrorInfo());
	  }
	  
	  
	  /**
	   * Routing and billing fields go in the CMSMTMessage and the text goes in a separate
	   * CMSShortMessage. Both objects are passed together to MSSendShortMessage.
	   */
	  public void SendShortMessage(){
		  
		  
		  	CMSMTMessage MessageProperty = new CMSMTMessage ();
			
			
			//目的号码
			MessageProperty.strDesMsisdn = "13900000001";
			
			//业务代码
			MessageProperty.strBusinessCode = "15";
			
			//费用返回号
			MessageProperty.strFeeMsisdn = "13900000001";
			
			//LinkId
			MessageProperty.strLinkId = "LinkId";
	
			//媒体类别
			MessageProperty.bMediaType = CConstantDefine.ENUM_MEDIA_TYPE_SMS;		
			
			//短网关代码
			MessageProperty.strLongCode = "0118";
			
			//Tariff_Number
			MessageProperty.strServiceCode = "1065790206";

			CMSCommandContext context = new CMSCommandContext();
			  context.iProxyClientId=1;
			  context.sSecondsOfTimeout=20;
			  MessageProperty.setContext(context);
			
			CMSShortMessage objShortMessage = new CMSShortMessage();
			// bPKNumber 1 of bPKTotal 1 marks a single-part message, and bTpUdhi 0 goes with
			// content that carries no user data header.
			objShortMessage.bContentType=0xF;
			objShortMessage.bPKNumber=1;
			objShortMessage.bPKTotal=1;
			objShortMessage.bTpPid=0;
			objShortMessage.bTpUdhi=0;
			objShortMessage.strContent="API同步长连接测试发送短信息........";
			
			
		  // On success the returned strMessageId is printed; on failure the code and
		  // strErrorDescription are printed instead.
		  CMSMTMessageRet messageRet = pApi.MSSendShortMessage(MessageProperty, objShortMessage);

		  
		  if(messageRet.iResult==0)
			  System.out.println("发送到:"+MessageProperty.getStrDesMsisdn()+"的消息已经被成功发送!!"+"MessageId:"+messageRet.strMessageId);
		  else
			  System.out.println("发送到:"+MessageProperty.getStrDesMsisdn()+"的消息，在发送过程中出现错误，错误代码是："+messageRet.getIResult()+" 错误信息是："+messageRet.getStrErrorDescription());
		  

	  }
	  
	  //发送一个管理命令给服务平台
	  public void MSManageCommand(){
		  
		  // Here the timeout and proxy client are set directly on the command rather than through
		  // a CMSCommandContext. The values used are 50 seconds and client 3, not the 20 seconds
		  // and client 1 used elsewhere.
		  CMSMessageManageCommand command = new CMSMessageManageCommand();
		  
		  command.iSecondsOfTimeout = 50;
		  command.iProxyClientId = 3;
		  command.strManageCommand = "RELOADDATA:127";
		  
		  CMSManageCommandRet commandRet = pApi.MSManageCommand(command);
		  
		  // Printed whatever the result, together with the error text and any additional
		  // information returned.
		  System.out.println("管理命令"+commandRet.getIResult()+" 错误信息："+commandRet.getStrErrorInfo()+" 命令返回："+commandRet.getStrAdditionalInformation());
		  
	  }
	  
	  //发送一条MT彩信
	  public void sendMtMMS()
	  {
		  // Each CMMSSlideProperty holds timing plus one or more CMMSSlideContentProperty items.
		  // Slides appear in the order they are added to vSlide.
		  CMSMultimediaMessage messageXML = new CMSMultimediaMessage();
		  
		  CMMSSlideProperty property = new CMMSSlideProperty();
		  property.BeginTime="2s";
		  property.EndTime="42s";
		  property.TimeType="1";
		  property.PeriodTime="40s";
		  messageXML.MMS.Title="java api测试MT彩信";
		  messageXML.MMS.ManufacturerId="NOKIA";
		  messageXML.MMS.Model="N72";
		  CMMSSlideContentProperty contentProperty = new CMMSSlideContentProperty();
		  
		  
		  contentProperty.LayoutHeight="100";
		  contentProperty.LayoutLeft="0";
		  contentProperty.LayoutTop="0";
		  contentProperty.LayoutWidth="400";
		  contentProperty.FocusHeight="10";
		  contentProperty.FocusLeft="20";
		  contentProperty.FocusTop="30";
		  contentProperty.FocusWidth="40";
		  
		  
		  
		  try {
			// The file is read as Base64 text. If the read throws IOException, the stack trace is
			// printed, MediaContent stays unset and the message is still built and sent.
			contentProperty.MediaContent=BASE64.GetStrFromFile("D:\\222.gif");
		
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The main and sub type are set after the media content, whether or not the read
		// succeeded.
		contentProperty.MainType="0";
		contentProperty.SubType="2";
		property.addVContent(contentProperty);
		messageXML.vSlide.add(property);
		
		//第二帧
		CMMSSlideProperty property2 = new CMMSSlideProperty();
		property2.BeginTime="2s";
		property2.EndTime="42s";
		property2.TimeType="1";
		property2.PeriodTime="40s";
		
		CMMSSlideContentProperty contentProperty2 = new CMMSSlideContentProperty();
		
		
		contentProperty2.LayoutHeight="100";
		contentProperty2.LayoutLeft="0";
		contentProperty2.LayoutTop="0";
		contentProperty2.LayoutWidth="400";
		contentProperty2.FocusHeight="10";
		contentProperty2.FocusLeft="20";
		contentProperty2.FocusTop="30";
		contentProperty2.FocusWidth="40";
		
		contentProperty2.setContentFromString("TXT", "测试彩信：第二帧");
		property2.addVContent(contentProperty2);
		messageXML.vSlide.add(property2);
		
		
		//第三帧
		CMMSSlideProperty property3 = new CMMSSlideProperty();
		property3.BeginTime="2s";
		property3.EndTime="42s";
		property3.TimeType="1";
		property3.PeriodTime="40s";
		
		
		
		CMMSSlideContentProperty contentProperty3 = new CMMSSlideContentProperty();
		
		
		contentProperty3.LayoutHeight="100";
		contentProperty3.LayoutLeft="0";
		contentProperty3.LayoutTop="0";
		contentProperty3.LayoutWidth="400";
		contentProperty3.FocusHeight="10";
		contentProperty3.FocusLeft="20";
		contentProperty3.FocusTop="30";
		contentProperty3.FocusWidth="40";
		
		// Unlike the first slide, the image here is loaded with setContentFromFile instead of
		// setting MediaContent by hand.
		contentProperty3.setContentFromFile("d:/222.gif");
		property3.addVContent(contentProperty3);
		
		
		
		
		// A second content item for the third slide. It is the only one with LayoutTop 5 instead
		// of 0, and it is added after the image.
		CMMSSlideContentProperty contentProperty3a = new CMMSSlideContentProperty();
		
		
		contentProperty3a.LayoutHeight="100";
		contentProperty3a.LayoutLeft="0";
		contentProperty3a.LayoutTop="5";
		contentProperty3a.LayoutWidth="400";
		contentProperty3a.FocusHeight="10";
		contentProperty3a.FocusLeft="20";
		contentProperty3a.FocusTop="30";
		contentProperty3a.FocusWidth="40";
		contentProperty3a.setContentFromString("TXT", "测试彩信：第三帧");
		property3.addVContent(contentProperty3a);
		
		
		// Adding the third slide last gives the message three slides in the order they were built.
		messageXML.vSlide.add(property3);	
		
		  // Routing fields match SendShortMessage except for business code "14" and the MMS media
		  // type.
		  CMSMTMessage MessageProperty = new CMSMTMessage();
			
			//目的号码
			MessageProperty.strDesMsisdn = "13900000001";
			
			//业务代码
			MessageProperty.strBusinessCode = "14";
			
			//费用返回号
			MessageProperty.strFeeMsisdn = "13900000001";
			
			//LinkId
			MessageProperty.strLinkId = "LinkId";
	
			//媒体类别
			MessageProperty.bMediaType = CConstantDefine.ENUM_MEDIA_TYPE_MMS;		
			
			//短网关代码
			MessageProperty.strLongCode = "0118";
			
			//Tariff_Number
			MessageProperty.strServiceCode = "1065790206";
			
			// Unlike the other commands, this context sets iContextId to 0 and sSecondsOfTimeout
			// to 0 instead of 20.
			CMSCommandContext context = new CMSCommandContext();
			  context.iContextId=0;
			  context.iProxyClientId=1;
			  context.sSecondsOfTimeout=0;
			  MessageProperty.setContext(context);
			  
			// The CMSMTMessage carries the routing fields and messageXML carries the slides;
			// success prints the returned message id.
			CMSMTMessageRet ret = pApi.SendMultimediaMessage(MessageProperty, messageXML);
			if(ret.iResult==0)
				System.out.println("发送MT彩信的命令添加成功,MessageId:"+ret.strMessageId);
			else
				System.out.println("添加发送MT彩信命令出现错误,错误代码是："+ret.iResult+" 错误信息是："+ret.strErrorDescription);
	  }
	  
      
      /**
       * Construction alone shows the window, because the constructor calls setVisible(true).
       */
      public static void main(String [] args){
    	  new TestCMSLongConnectionSyncAPI();
      }



	/**
	 * The close, create-connection and timer callbacks are left empty.
	 */
	public void OnMSLongConnectionSyncAPIEvent_CloseAllConnections(int iResult) {
		
		     
	}


	public void OnMSLongConnectionSyncAPIEvent_ConnectStatusNotify(
			int iConnectId, int iStatus, String strDescription) {
		// Only the description text is printed; the connection id and status code are ignored.
		System.out.println(strDescription);
		
		     
	}


	public void OnMSLongConnectionSyncAPIEvent_CreateConnection(int iConnectId) {
		
		     
	}


	public void OnMSLongConnectionSyncAPIEvent_ReceiveMultimediaMessage(
			int iConnectId, CMSMOMessage message,
			CMSMultimediaMessage objParser) {
		// Prints the message title, then acknowledges the message through the shared pApi with
		// result 0 and empty text, keyed by its context id.
		System.out.println(objParser.MMS.Title+" IContextId:"+message.getIContextId());
		pApi.MSSetCommandDisposeResult(message.getIContextId(), 0, "");
		
		     
	}


	public void OnMSLongConnectionSyncAPIEvent_ReceiveShortMessage(
			int iConnectId, CMSMOMessage message,
			CMSShortMessage shortMessage) {
		// Same acknowledgement as the multimedia callback, after the short message text is
		// printed.
		System.out.println(shortMessage.strContent);
		pApi.MSSetCommandDisposeResult(message.getIContextId(), 0, "");
		
		     
	}


	public void OnMSLongConnectionSyncAPIEvent_ReceiveStatusReport(
			int iConnectId, CMSStatusReport StatusReport) {
		
		System.out.println("状态报告："+StatusReport.strMessageId);
		
		// Status reports are acknowledged the same way, keyed by the report's own context id.
		pApi.MSSetCommandDisposeResult(StatusReport.getIContextId(), 0, "");
		
		     
	}


	/**
	 * Unlike the message and report callbacks, subscriber notifications get no dispose result.
	 */
	public void OnMSLongConnectionSyncAPIEvent_ReceiveSubscribeNotify(
			int iConnectId, CMSSubscriberNotify SubscribeNotify) {
		
		     
	}


	public void OnMSLongConnectionSyncAPIEvent_Timer(int iConnectId) {
		
		     
	}



}
