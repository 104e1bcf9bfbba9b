package com.welrarix.vas.msplatform.api.partner.test;

import java.util.HashMap;
import java.util.Map;

/**
 * Commands sent but not yet answered, kept under their context ids. Used from the Swing thread and
 * from the API's callback threads.
 */
public class CMSContext {

	private static int iLastContextId = 0;

	private final Map<Integer, Object> objCommands = new HashMap<Integer, Object>();

	/**
	 * A new context id, unique within this process.
	 */
	public static synchronized int nextContextId() {
		return ++iLastContextId;
	}

	public synchronized void addCommand(int iContextId, Object objCommand) {
		objCommands.put(iContextId, objCommand);
	}

	/**
	 * Removes and returns the command sent under iContextId, or null if there is none.
	 */
	public synchronized Object removeCommand(int iContextId) {
		return objCommands.remove(iContextId);
	}
}
