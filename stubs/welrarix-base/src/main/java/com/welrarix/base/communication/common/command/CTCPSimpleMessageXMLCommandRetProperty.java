package com.welrarix.base.communication.common.command;

/**
 * Stand-in for the maker's base library: the reply to an XML command. The stand-in clients send
 * no XML commands, so it carries nothing.
 */
public class CTCPSimpleMessageXMLCommandRetProperty {
}
