package com.welrarix.base.communication.tcpsimpleclient;

import com.welrarix.base.communication.common.command.CTCPSimpleMessageManageRetProperty;
import com.welrarix.base.communication.common.command.CTCPSimpleMessageXMLCommandProperty;
import com.welrarix.base.communication.common.command.CTCPSimpleMessageXMLCommandRetProperty;
import com.welrarix.base.communication.tcpsimpleclient.protocol.CTCPSimpleClientToServerCommand;
import com.welrarix.base.communication.tcpsimpleclient.protocol.CTCPSimpleClientToServerCommandResult;

/**
 * Stand-in for the maker's base library: the events of CTCPSimpleClient, all delivered in order on
 * one thread of the client's.
 */
public interface ITCPSimpleClientEvent {

	/** a reply to a command, or its timeout or connection-lost result */
	void OnTCPSimpleClientFromServerCommandResult(int serviceId, CTCPSimpleClientToServerCommandResult commandResult);

	/** not raised by the stand-in */
	void OnTCPSimpleClientFromServerXMLCommandResult(int serviceId, CTCPSimpleMessageXMLCommandRetProperty ret);

	/** not raised by the stand-in */
	void OnTCPSimpleClientFromServerXMLCommand(int serviceId, CTCPSimpleMessageXMLCommandProperty messageXMLCommandProperty);

	/** a command from the server, to be answered with SendToServerCommandResult */
	void OnTCPSimpleClientFromServerCommand(int serviceId, CTCPSimpleClientToServerCommand pCommand);

	void OnTCPSimpleClientFromServerManageCommandResult(int serviceId, CTCPSimpleMessageManageRetProperty ret);

	/** emAction 1 connected (result 0), 2 connection lost */
	void OnTCPSimpleClientConnectStatusNotify(int serviceId, int emAction, int result, String strDescription);

	/** every SecondsofActiveTest seconds while started */
	void OnTCPSimpleClientTimer(int iServiceId);

	void OnTCPSimpleClientCreateConnections(int serviceId);

	void OnTCPSimpleClientCloseAllConnections(int serviceId);

	void OnTCPSimpleClientNumberOfConnectionsChanged(int serviceId, int numberOfConnections);

	/** not raised by the stand-in */
	void OnTCPSimpleClientInnerError(int serviceId, int errorCode, String errorInfo);
}
