package com.welrarix.base.util.syncmanager;

/**
 * Stand-in for the maker's base library: the outcome of a wait, 0 with the result or a
 * CSynchronousContextErrorInfo code.
 */
public class CSynchronousContextRet {

	public int iState;
	public Object objResult;

	public int getIState() {
		return iState;
	}

	public Object getObjResult() {
		return objResult;
	}
}
