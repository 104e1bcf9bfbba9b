package com.welrarix.base.util;

/**
 * Stand-in for the maker's base library: the life cycle of a service, 0 stopped, 1 starting, 2
 * started, 3 stopping. Allowed moves: 0 to 1, 1 to 2, 1 to 0 (a failed start), 2 to 3, 3 to 0.
 */
public class CServiceStatusManager {

	private int iServiceStatus = 0;

	// moves to iNewStatus when allowed; the bean's flag tells whether it moved
	public synchronized CServiceStatusManagerBean setSetServiceStatus(int iNewStatus) {
		boolean bAllowed;
		switch (iNewStatus) {
		case 0:
			bAllowed = iServiceStatus == 1 || iServiceStatus == 3;
			break;
		case 1:
			bAllowed = iServiceStatus == 0;
			break;
		case 2:
			bAllowed = iServiceStatus == 1;
			break;
		case 3:
			bAllowed = iServiceStatus == 2;
			break;
		default:
			bAllowed = false;
		}
		if (bAllowed) {
			iServiceStatus = iNewStatus;
		}
		return new CServiceStatusManagerBean(bAllowed);
	}

	public synchronized int getServiceStatus() {
		return iServiceStatus;
	}
}
