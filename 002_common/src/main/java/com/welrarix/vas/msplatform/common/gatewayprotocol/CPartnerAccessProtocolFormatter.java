/*
 * Builds one-line text describing a partner protocol context or one of the partner command
 * property types. Each method puts a fixed label in front, then lets String.format render selected
 * fields as Name:value pairs separated by commas. The overload used is picked at compile time from
 * the argument's declared type. Several overloads print the same fields: add and delete black,
 * active, pause and SYN cancel, and add and delete white.
 */
package com.welrarix.vas.msplatform.common.gatewayprotocol;

import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolActiveSubscribeProperty;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolAddBlackMsisdnProperty;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolAddWhiteMsisdnProperty;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolContext;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolDeleteBlackMsisdnProperty;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolDeleteWhiteMsisdnProperty;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolPauseSubscribeProperty;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolQueryBlackMsisdnProperty;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolQueryWhiteMsisdnProperty;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolRequestCancelProperty;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolRequestSubscribeProperty;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolSYNCancelProperty;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolSYNSubscribeProperty;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolSendMessageProperty;
import com.welrarix.vas.msplatform.common.partnerprotocol.CPartnerAccessProtocolSubscriberNotifyProperty;

public class CPartnerAccessProtocolFormatter 
{
	/**
	 * The argument must be non-null, since its fields are read directly. Example: ids 5, 12, 0, 30
	 * and 3 yield the label followed by
	 * ContextId:5,ConnecterId:12,ProxyConnecterid:0,SecondsOfTimeout:30,CommandId:3.
	 */
	public String formatContext(CPartnerAccessProtocolContext pContext)
	{
		String strRet = "命令上下文信息：";
		// The label is joined into the pattern itself, so it must never contain a percent sign, or
		// String.format would read it as a specifier.
		strRet = String.format(strRet + "ContextId:%d,ConnecterId:%d,ProxyConnecterid:%d,SecondsOfTimeout:%d,CommandId:%d", 
				pContext.g_iContextId,
				pContext.g_iConnecterId,
				pContext.g_iProxyConnecterId,
				pContext.g_iSecondsOfTimeout,
				pContext.g_iCommandId);
		
		return strRet;
	}
	
	public String formatCommand(CPartnerAccessProtocolAddBlackMsisdnProperty pCommand)
	{
		String strRet = "命令信息：";
		// %d accepts any integral value, byte included; a non-integral field here would throw
		// IllegalFormatConversionException at run time rather than at compile time.
		strRet = String.format(strRet + "Msisdn:%s,Parameter:%s,BlackMsisdnType:%d,Remark:%s", 
				pCommand.strMsisdn,
				pCommand.strParameter,
				pCommand.bBlackMsisdnType,
				pCommand.strRemark);
		
		return strRet;		
	}
	
	/**
	 * Same layout as the add-black overload; a null string field prints as the word null instead
	 * of throwing.
	 */
	public String formatCommand(CPartnerAccessProtocolDeleteBlackMsisdnProperty pCommand)
	{
		String strRet = "命令信息：";
		strRet = String.format(strRet + "Msisdn:%s,Parameter:%s,BlackMsisdnType:%d,Remark:%s", 
				pCommand.strMsisdn,
				pCommand.strParameter,
				pCommand.bBlackMsisdnType,
				pCommand.strRemark);
		
		return strRet;		
	}
	
	public String formatCommand(CPartnerAccessProtocolQueryBlackMsisdnProperty pCommand)
	{
		String strRet = "命令信息：";
		// Unlike add and delete, no remark is printed.
		strRet = String.format(strRet + "Msisdn:%s,Parameter:%s,BlackMsisdnType:%d", 
				pCommand.strMsisdn,
				pCommand.strParameter,
				pCommand.bBlackMsisdnType);
		
		return strRet;		
	}
	
	public String formatCommand(CPartnerAccessProtocolRequestSubscribeProperty pCommand)
	{
		String strRet = "命令信息：";
		// Each specifier pairs with the argument at the same position, so a new field needs both a
		// pattern entry and an argument.
		strRet = String.format(strRet + "ServiceCode:%s,Msisdn:%s,BusinessCode:%s,LinkId:%s,MediaType:%d", 
				pCommand.strServiceCode,   
				pCommand.strMsisdn,                         
				pCommand.strBusinessCode,                
				pCommand.strLinkId,  
				pCommand.bMediaType);
		
		return strRet;		
	}
	
	public String formatCommand(CPartnerAccessProtocolSYNSubscribeProperty pCommand)
	{
		String strRet = "命令信息：";
		// The only overload that prints message content text, so a long content makes a long line.
		strRet = String.format(strRet + "ServiceCode:%s,LongCode:%s,Msisdn:%s,FeeCode:%s,LinkId:%s,Content:%s,MediaType:%d", 
				pCommand.strServiceCode,
				pCommand.strLongCode,  
				pCommand.strMsisdn,   
				pCommand.strFeeCode,   
				pCommand.strLinkId,  
				pCommand.strContent,
				pCommand.bMediaType);
		
		return strRet;		
	}
	
	public String formatCommand(CPartnerAccessProtocolActiveSubscribeProperty pCommand)
	{
		String strRet = "命令信息：";
		// Active, pause and SYN cancel share this exact pattern and field list.
		strRet = String.format(strRet + "ServiceCode:%s,Msisdn:%s,FeeCode:%s,MediaType:%d", 
				pCommand.strServiceCode,    
				pCommand.strMsisdn,    
				pCommand.strFeeCode,
				pCommand.bMediaType);
		
		return strRet;		
	}
	
	public String formatCommand(CPartnerAccessProtocolPauseSubscribeProperty pCommand)
	{
		String strRet = "命令信息：";
		strRet = String.format(strRet + "ServiceCode:%s,Msisdn:%s,FeeCode:%s,MediaType:%d", 
				pCommand.strServiceCode,    
				pCommand.strMsisdn,    
				pCommand.strFeeCode,
				pCommand.bMediaType);
		
		return strRet;		
	}	
	
	public String formatCommand(CPartnerAccessProtocolRequestCancelProperty pCommand)
	{
		String strRet = "命令信息：";
		strRet = String.format(strRet + "ServiceCode:%s,Msisdn:%s,BusinessCode:%s,MediaType:%d", 
				pCommand.strServiceCode,    
				pCommand.strMsisdn,    
				pCommand.strBusinessCode,
				pCommand.bMediaType);
		
		return strRet;		
	}
	
	public String formatCommand(CPartnerAccessProtocolSYNCancelProperty pCommand)
	{
		String strRet = "命令信息：";
		strRet = String.format(strRet + "ServiceCode:%s,Msisdn:%s,FeeCode:%s,MediaType:%d", 
				pCommand.strServiceCode,    
				pCommand.strMsisdn,    
				pCommand.strFeeCode,
				pCommand.bMediaType);
		
		return strRet;		
	}
	
	public String formatCommand(CPartnerAccessProtocolSendMessageProperty pCommand)
	{
		String strRet = "命令信息：";
		// Content is summarised by iLengthOfContent alone, never printed.
		strRet = String.format(strRet + "LinkId:%s,ServiceCode:%s,LongCode:%s,BusinessCode:%s,FeeMsisdn:%s,DesMsisdn:%s,MediaType:%d,LengthOfContent:%d", 
				pCommand.strLinkId, 
				pCommand.strServiceCode, 
				pCommand.strLongCode, 
				pCommand.strBusinessCode, 
				pCommand.strFeeMsisdn, 
				pCommand.strDesMsisdn, 
				pCommand.bMediaType, 
				pCommand.iLengthOfContent);				
		
		return strRet;		
	}
	
	public String formatCommand(CPartnerAccessProtocolSubscriberNotifyProperty pCommand)
	{
		String strRet = "命令信息：";
		// Ten specifiers, ten arguments; the integer fields all use %d and the two strings %s.
		strRet = String.format(strRet + "Priority:%d,Action:%d,ConnecterId:%d,BusinessCode:%s,Msisdn:%s,GatewayId:%d,ActionDate:%d,ActionTime:%d,ActionMode:%d,Parameter:%s", 
				pCommand.bPriority, 
				pCommand.bAction, 
				pCommand.iConnecterId, 
				pCommand.strBusinessCode, 
				pCommand.strMsisdn, 
				pCommand.iGatewayId, 
				pCommand.iActionDate, 
				pCommand.iActionTime, 
				pCommand.iActionMode, 
				pCommand.strParameter);				
		
		return strRet;		
	}	
	
	public String formatCommand(CPartnerAccessProtocolAddWhiteMsisdnProperty pCommand)
	{
		String strRet = "命令信息：";
		// Add and delete white share this pattern; the remark comes last.
		strRet = String.format(strRet + "Msisdn:%s,ServiceCode:%s,MediaType:%d,Remark:%s", 
				pCommand.strMsisdn,    
				pCommand.strServiceCode,    
				pCommand.bMediaType,
				pCommand.strRemark);
		
		return strRet;		
	}
	
	
	public String formatCommand(CPartnerAccessProtocolDeleteWhiteMsisdnProperty pCommand)
	{
		String strRet = "命令信息：";
		strRet = String.format(strRet + "Msisdn:%s,ServiceCode:%s,MediaType:%d,Remark:%s", 
				pCommand.strMsisdn,    
				pCommand.strServiceCode,    
				pCommand.bMediaType,
				pCommand.strRemark);
		
		return strRet;		
	}
	
	public String formatCommand(CPartnerAccessProtocolQueryWhiteMsisdnProperty pCommand)
	{
		String strRet = "命令信息：";
		// Query prints no remark, matching the black-list query.
		strRet = String.format(strRet + "Msisdn:%s,ServiceCode:%s,MediaType:%d", 
				pCommand.strMsisdn,    
				pCommand.strServiceCode,    
				pCommand.bMediaType);
		
		return strRet;		
	}
}
