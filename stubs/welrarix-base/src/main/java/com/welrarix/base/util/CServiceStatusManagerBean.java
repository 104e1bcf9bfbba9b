package com.welrarix.base.util;

/**
 * Stand-in for the maker's base library: the outcome of a status change.
 */
public class CServiceStatusManagerBean {

	/** true when the change was allowed and made */
	public boolean bFlag;

	public CServiceStatusManagerBean(boolean bFlag) {
		this.bFlag = bFlag;
	}

	public boolean getFlag() {
		return bFlag;
	}
}
