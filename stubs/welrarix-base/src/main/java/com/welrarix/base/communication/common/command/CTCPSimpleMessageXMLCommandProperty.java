package com.welrarix.base.communication.common.command;

/**
 * Stand-in for the maker's base library: an XML command from the server. The stand-in server
 * sends none, so it carries nothing.
 */
public class CTCPSimpleMessageXMLCommandProperty {
}
