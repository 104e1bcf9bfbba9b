/*
 * Runs every declared method of the partner and gateway formatters once on a default-built
 * argument, then compares three formatted lines with exact expected strings, so a change to field
 * order, labels or padding shows up here.
 */
package com.welrarix.vas.msplatform.common.gatewayprotocol;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Method;

import org.junit.jupiter.api.Test;

import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolContext;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolSendMessageProperty;

class CProtocolFormatterTest {

	// every log line builds from a fresh command, and the lines read as expected
	@Test
	void formatsLogLines() throws Exception {
		for (Object objFormatter : new Object[] { new CPartnerAccessProtocolFormatter(), new CGatewayAccessProtocolFormatter() }) {
			// Each declared method is handed a new instance of its first parameter type, built
			// with a public no-argument constructor, so every method must take such a type first
			// and must not throw on its unset fields.
			for (Method objMethod : objFormatter.getClass().getDeclaredMethods())
				objMethod.invoke(objFormatter, objMethod.getParameterTypes()[0].getConstructor().newInstance());
		}

		CPartnerAccessProtocolContext objContext = new CPartnerAccessProtocolContext();
		objContext.g_iContextId = 7;
		// 0x1B is printed in decimal as CommandId:27, and the unset ids print as 0.
		objContext.g_iCommandId = 0x1B;
		assertEquals("命令上下文信息：ContextId:7,ConnecterId:0,ProxyConnecterid:0,SecondsOfTimeout:0,CommandId:27",
				new CPartnerAccessProtocolFormatter().formatContext(objContext));

		CPartnerAccessProtocolSendMessageProperty objSend = new CPartnerAccessProtocolSendMessageProperty();
		objSend.strDesMsisdn = "13800138000";
		objSend.bMediaType = 2;
		objSend.iLengthOfContent = 16;
		assertEquals("命令信息：LinkId:null,ServiceCode:null,LongCode:null,BusinessCode:null,FeeMsisdn:null,DesMsisdn:13800138000,MediaType:2,LengthOfContent:16",
				new CPartnerAccessProtocolFormatter().formatCommand(objSend));

		CGatewayAccessProtocolMOMessageProperty objMO = new CGatewayAccessProtocolMOMessageProperty();
		objMO.strMsisdn = "13800138000";
		objMO.iReceiveDate = 20240101;
		// 93005 comes out as RecvTime:093005, padded to six digits, while the date prints as it
		// is.
		objMO.iReceiveTime = 93005;
		assertEquals("命令信息：LinkId:null,SendCode:null,Msisdn:13800138000,RecvDate:20240101,RecvTime:093005,MediaType:0,LengthOfContent:0",
				new CGatewayAccessProtocolFormatter().formatCommand(objMO));
	}
}
