/*
 * Turns the asynchronous long-connection API in pApi into blocking request calls, and passes
 * pApi's other events on to a caller-supplied listener. Each request method checks the command's
 * timeout. If it is positive, the method takes a context id from syncManager, stamps it on the
 * command, sends through pApi, then asks syncManager.synchronous for the object that a result
 * callback stored under that id with setResult. With no timeout, the method returns right after
 * the send. The result callbacks only feed syncManager, while the connection, timer and
 * inbound-message callbacks go to event. So start must run before any request or callback.
 */
package com.welrarix.vas.msplatform.api.partner;

import com.welrarix.base.util.syncmanager.CSynchronousContextErrorInfo;
import com.welrarix.base.util.syncmanager.CSynchronousContextManager;
import com.welrarix.base.util.syncmanager.CSynchronousContextRet;
import com.welrarix.vas.msplatform.api.partner.command.CMSActiveSubscribeCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSAddBlackMsisdnCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSAddWhiteMsisdnCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSBillRet;
import com.welrarix.vas.msplatform.api.partner.command.CMSDeleteBlackMsisdnCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSDeleteWhiteMsisdnCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSMOMessage;
import com.welrarix.vas.msplatform.api.partner.command.CMSMTMessage;
import com.welrarix.vas.msplatform.api.partner.command.CMSMTMessageRet;
import com.welrarix.vas.msplatform.api.partner.command.CMSManageCommandRet;
import com.welrarix.vas.msplatform.api.partner.command.CMSMessageManageCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSPauseSubscribeCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSQueryBlackMsisdnCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSQueryWhiteMsisdnCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSRequestCancelAllCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSRequestCancelCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSRequestRet;
import com.welrarix.vas.msplatform.api.partner.command.CMSRequestSubscribeCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSSYNCancelCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSSYNSubscribeCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSSendBillCommand;
import com.welrarix.vas.msplatform.api.partner.command.CMSShortMessage;
import com.welrarix.vas.msplatform.api.partner.command.CMSStatusReport;
import com.welrarix.vas.msplatform.api.partner.command.CMSSubscriberNotify;
import com.welrarix.vas.msplatform.common.CMSLongConnectionAPIErrorInfo;
import com.welrarix.vas.msplatform.common.partnerprotocol.mms.CMSMultimediaMessage;

/**
 * Implements IMSLongConnectionAPIEvent so that start can hand this object to pApi as its callback
 * target. That makes the class sit on both sides of every request: the caller's thread of control
 * goes out through pApi and waits, and pApi's reply comes back in through one of the ...Ret
 * methods below.
 */
public class CMSLongConnectionSyncAPI implements IMSLongConnectionAPIEvent {
	/**
	 * Underlying asynchronous API, created with this object; every request, start, stop, log write
	 * and dispose-result call delegates to it.
	 */
	public CMSLongConnectionAPI pApi = new CMSLongConnectionAPI();
	/**
	 * Assigned only by start; the forwarding callbacks below dereference it without a null check,
	 * so a callback before start would throw NullPointerException.
	 */
	private IMSLongConnectionSyncAPIEvent event;
	/**
	 * Shared between the request methods, which obtain, wait on and delete context ids, and the
	 * result callbacks, which call setResult with the id carried by each reply.
	 */
	CSynchronousContextManager syncManager = new CSynchronousContextManager();

	public CMSLongConnectionSyncAPI() {

	}

	/**
	 * Returns pApi's start code unchanged; syncManager.start has no return value to report.
	 */
	public int start(IMSLongConnectionSyncAPIEvent event,
			CMSAPIStartParameter startParameter) {
		// Set before pApi.start because pApi receives this object as its listener and may call
		// back at once, and those callbacks read event.
		this.event = event;
		syncManager.start();		
		// Passing this, not event, routes every pApi callback through this class, so result
		// replies reach syncManager before anything else sees them.
		return pApi.start(this, startParameter);
	}

	/**
	 * Same order as the other start: listener stored, manager started, then pApi started from the
	 * configuration file and the named section within it.
	 */
	public int start(IMSLongConnectionSyncAPIEvent event,
			String strConfigurationFilePath, String section) {
		this.event = event;
		syncManager.start();
		return pApi.start(this, strConfigurationFilePath, section);
	}

	/**
	 * Stops the manager and then the connection; the returned code is pApi's only.
	 */
	public int stop() {
		syncManager.stop();
		return pApi.stop();
	}

	/**
	 * Sends an add-blacklist command and returns its outcome. In sync mode the returned
	 * CMSRequestRet is the object that OnMSLongConnectionAPIEvent_AddBlackMsisdnRet stored. All
	 * the request methods below follow this same sequence.
	 */
	public CMSRequestRet MSAddBlackMsisdn(CMSAddBlackMsisdnCommand command) {
		CMSRequestRet ret = new CMSRequestRet();
		boolean existRet = false;
		int iContextId = 0;
		// A timeout of 0 or less selects asynchronous mode: no context id is taken, and the caller
		// only learns whether the send itself succeeded.
		if (command.context.sSecondsOfTimeout > 0) {
			iContextId = syncManager.getContextId();
			// The id is set on the command before sending, because the result callbacks match
			// replies by getIContextId() on the returned object. The reply must carry this id back
			// for setResult to reach this call.
			command.context.setIContextId(iContextId);
			existRet = true;
		}
		int iState = pApi.MSAddBlackMsisdn(command);
		// A non-zero state means pApi refused or failed the send, so no reply is awaited. For
		// example, state 5 yields a result of 5 with the description from
		// CMSLongConnectionAPIErrorInfo.
		if (iState != 0) {
			ret.setIResult(iState);
			ret.setStrErrorInfo(CMSLongConnectionAPIErrorInfo
					.getErrorDescription(iState));
			if (existRet) {
				// Releases the id taken above, since nothing will ever call setResult for it.
				syncManager.DeleteContextId(iContextId);
			}
		} else {
			if (!existRet) {
				// Asynchronous success yields a bare ret with result 0 and no reply data.
				ret.setIResult(iState);
			} else {
				// For example, with a timeout of 30 and an id of 7, this returns the object that a
				// later setResult(7, ...) stored. Its state is 0 on success.
				CSynchronousContextRet contextRet = syncManager
						.synchronous(iContextId);
				// Manager-side failures are reported with codes from CSynchronousContextErrorInfo,
				// not CMSLongConnectionAPIErrorInfo. A caller reading only the number must know
				// which table applies.
				if (contextRet.getIState() != 0) {
					ret.setIResult(contextRet.getIState());
					ret.setStrErrorInfo(CSynchronousContextErrorInfo
							.getErrorDescription(contextRet.getIState()));
				} else {
					// Replaces the local ret with the reply object itself. The cast holds because
					// the matching ...Ret callback stores a CMSRequestRet; another type stored
					// under the same id would throw ClassCastException.
					ret = (CMSRequestRet) contextRet.getObjResult();
				}
			}
		}
		return ret;
	}

	/**
	 * Same sequence as MSAddBlackMsisdn. In sync mode the reply comes from
	 * OnMSLongConnectionAPIEvent_DeleteBlackMsisdnRet.
	 */
	public CMSRequestRet MSDeleteBlackMsisdn(
			CMSDeleteBlackMsisdnCommand command) {
		CMSRequestRet ret = new CMSRequestRet();
		boolean existRet = false;
		int iContextId = 0;
		if (command.context.sSecondsOfTimeout > 0) {
			iContextId = syncManager.getContextId();
			command.context.setIContextId(iContextId);
			existRet = true;
		}
		int iState = pApi.MSDeleteBlackMsisdn(command);
		if (iState != 0) {
			ret.setIResult(iState);
			ret.setStrErrorInfo(CMSLongConnectionAPIErrorInfo
					.getErrorDescription(iState));
			if (existRet) {
				syncManager.DeleteContextId(iContextId);
			}
		} else {
			if (!existRet) {
				ret.setIResult(iState);
			} else {
				CSynchronousContextRet contextRet = syncManager
						.synchronous(iContextId);
				if (contextRet.getIState() != 0) {
					ret.setIResult(contextRet.getIState());
					ret.setStrErrorInfo(CSynchronousContextErrorInfo
							.getErrorDescription(contextRet.getIState()));
				} else {
					ret = (CMSRequestRet) contextRet.getObjResult();
				}
			}
		}
		return ret;

	}

	/**
	 * Same sequence. The sync reply is the CMSRequestRet passed to
	 * OnMSLongConnectionAPIEvent_QueryBlackMsisdnRet, so any query data reaches the caller only in
	 * sync mode.
	 */
	public CMSRequestRet MSQueryBlackMsisdn(CMSQueryBlackMsisdnCommand command) {
		CMSRequestRet ret = new CMSRequestRet();
		boolean existRet = false;
		int iContextId = 0;
		if (command.context.sSecondsOfTimeout > 0) {
			iContextId = syncManager.getContextId();
			command.context.setIContextId(iContextId);
			existRet = true;
		}
		int iState = pApi.MSQueryBlackMsisdn(command);
		if (iState != 0) {
			ret.setIResult(iState);
			ret.setStrErrorInfo(CMSLongConnectionAPIErrorInfo
					.getErrorDescription(iState));
			if (existRet) {
				syncManager.DeleteContextId(iContextId);
			}
		} else {
			if (!existRet) {
				ret.setIResult(iState);
			} else {
				CSynchronousContextRet contextRet = syncManager
						.synchronous(iContextId);
				if (contextRet.getIState() != 0) {
					ret.setIResult(contextRet.getIState());
					ret.setStrErrorInfo(CSynchronousContextErrorInfo
							.getErrorDescription(contextRet.getIState()));
				} else {
					ret = (CMSRequestRet) contextRet.getObjResult();
				}
			}
		}
		return ret;

	}

	/**
	 * Same sequence. The reply is stored by OnMSLongConnectionAPIEvent_AddWhiteMsisdnRet.
	 */
	public CMSRequestRet MSAddWhiteMsisdn(CMSAddWhiteMsisdnCommand command) {
		CMSRequestRet ret = new CMSRequestRet();
		boolean existRet = false;
		int iContextId = 0;
		if (command.context.sSecondsOfTimeout > 0) {
			iContextId = syncManager.getContextId();
			command.context.setIContextId(iContextId);
			existRet = true;
		}
		int iState = pApi.MSAddWhiteMsisdn(command);
		if (iState != 0) {
			ret.setIResult(iState);
			ret.setStrErrorInfo(CMSLongConnectionAPIErrorInfo
					.getErrorDescription(iState));
			if (existRet) {
				syncManager.DeleteContextId(iContextId);
			}
		} else {
			if (!existRet) {
				ret.setIResult(iState);
			} else {
				CSynchronousContextRet contextRet = syncManager
						.synchronous(iContextId);
				if (contextRet.getIState() != 0) {
					ret.setIResult(contextRet.getIState());
					ret.setStrErrorInfo(CSynchronousContextErrorInfo
							.getErrorDescription(contextRet.getIState()));
				} else {
					ret = (CMSRequestRet) contextRet.getObjResult();
				}
			}
		}
		return ret;

	}

	/**
	 * Same sequence. The reply is stored by OnMSLongConnectionAPIEvent_DeleteWhiteMsisdnRet.
	 */
	public CMSRequestRet MSDeleteWhiteMsisdn(
			CMSDeleteWhiteMsisdnCommand command) {
		CMSRequestRet ret = new CMSRequestRet();
		boolean existRet = false;
		int iContextId = 0;
		if (command.context.sSecondsOfTimeout > 0) {
			iContextId = syncManager.getContextId();
			command.context.setIContextId(iContextId);
			existRet = true;
		}
		int iState = pApi.MSDeleteWhiteMsisdn(command);
		if (iState != 0) {
			ret.setIResult(iState);
			ret.setStrErrorInfo(CMSLongConnectionAPIErrorInfo
					.getErrorDescription(iState));
			if (existRet) {
				syncManager.DeleteContextId(iContextId);
			}
		} else {
			if (!existRet) {
				ret.setIResult(iState);
			} else {
				CSynchronousContextRet contextRet = syncManager
						.synchronous(iContextId);
				if (contextRet.getIState() != 0) {
					ret.setIResult(contextRet.getIState());
					ret.setStrErrorInfo(CSynchronousContextErrorInfo
							.getErrorDescription(contextRet.getIState()));
				} else {
					ret = (CMSRequestRet) contextRet.getObjResult();
				}
			}
		}
		return ret;

	}

	/**
	 * Same sequence. The reply is stored by OnMSLongConnectionAPIEvent_QueryWhiteMsisdnRet; with
	 * no timeout, only the send status comes back.
	 */
	public CMSRequestRet MSQueryWhiteMsisdn(CMSQueryWhiteMsisdnCommand command) {
		CMSRequestRet ret = new CMSRequestRet();
		boolean existRet = false;
		int iContextId = 0;
		if (command.context.sSecondsOfTimeout > 0) {
			iContextId = syncManager.getContextId();
			command.context.setIContextId(iContextId);
			existRet = true;
		}
		int iState = pApi.MSQueryWhiteMsisdn(command);
		if (iState != 0) {
			ret.setIResult(iState);
			ret.setStrErrorInfo(CMSLongConnectionAPIErrorInfo
					.getErrorDescription(iState));
			if (existRet) {
				syncManager.DeleteContextId(iContextId);
			}
		} else {
			if (!existRet) {
				ret.setIResult(iState);
			} else {
				CSynchronousContextRet contextRet = syncManager
						.synchronous(iContextId);
				if (contextRet.getIState() != 0) {
					ret.setIResult(contextRet.getIState());
					ret.setStrErrorInfo(CSynchronousContextErrorInfo
							.getErrorDescription(contextRet.getIState()));
				} else {
					ret = (CMSRequestRet) contextRet.getObjResult();
				}
			}
		}
		return ret;

	}

	/**
	 * Same sequence. The reply is stored by OnMSLongConnectionAPIEvent_RequestSubscribeRet.
	 */
	public CMSRequestRet MSRequestSubscribe(CMSRequestSubscribeCommand command) {
		CMSRequestRet ret = new CMSRequestRet();
		boolean existRet = false;
		int iContextId = 0;
		if (command.context.sSecondsOfTimeout > 0) {
			iContextId = syncManager.getContextId();
			command.context.setIContextId(iContextId);
			existRet = true;
		}
		int iState = pApi.MSRequestSubscribe(command);
		if (iState != 0) {
			ret.setIResult(iState);
			ret.setStrErrorInfo(CMSLongConnectionAPIErrorInfo
					.getErrorDescription(iState));
			if (existRet) {
				syncManager.DeleteContextId(iContextId);
			}
		} else {
			if (!existRet) {
				ret.setIResult(iState);
			} else {
				CSynchronousContextRet contextRet = syncManager
						.synchronous(iContextId);
				if (contextRet.getIState() != 0) {
					ret.setIResult(contextRet.getIState());
					ret.setStrErrorInfo(CSynchronousContextErrorInfo
							.getErrorDescription(contextRet.getIState()));
				} else {
					ret = (CMSRequestRet) contextRet.getObjResult();
				}
			}
		}
		return ret;

	}

	/**
	 * Same sequence. The reply is stored by OnMSLongConnectionAPIEvent_SYNSubscribeRet.
	 */
	public CMSRequestRet MSSYNSubscribe(CMSSYNSubscribeCommand command) {
		CMSRequestRet ret = new CMSRequestRet();
		boolean existRet = false;
		int iContextId = 0;
		if (command.context.sSecondsOfTimeout > 0) {
			iContextId = syncManager.getContextId();
			command.context.setIContextId(iContextId);
			existRet = true;
		}
		int iState = pApi.MSSYNSubscribe(command);
		if (iState != 0) {
			ret.setIResult(iState);
			ret.setStrErrorInfo(CMSLongConnectionAPIErrorInfo
					.getErrorDescription(iState));
			if (existRet) {
				syncManager.DeleteContextId(iContextId);
			}
		} else {
			if (!existRet) {
				ret.setIResult(iState);
			} else {
				CSynchronousContextRet contextRet = syncManager
						.synchronous(iContextId);
				if (contextRet.getIState() != 0) {
					ret.setIResult(contextRet.getIState());
					ret.setStrErrorInfo(CSynchronousContextErrorInfo
							.getErrorDescription(contextRet.getIState()));
				} else {
					ret = (CMSRequestRet) contextRet.getObjResult();
				}
			}
		}
		return ret;

	}

	/**
	 * Same sequence. The reply is stored by OnMSLongConnectionAPIEvent_ActiveSubscribeRet.
	 */
	public CMSRequestRet MSActiveSubscribe(CMSActiveSubscribeCommand command) {
		CMSRequestRet ret = new CMSRequestRet();
		boolean existRet = false;
		int iContextId = 0;
		if (command.context.sSecondsOfTimeout > 0) {
			iContextId = syncManager.getContextId();
			command.context.setIContextId(iContextId);
			existRet = true;
		}
		int iState = pApi.MSActiveSubscribe(command);
		if (iState != 0) {
			ret.setIResult(iState);
			ret.setStrErrorInfo(CMSLongConnectionAPIErrorInfo
					.getErrorDescription(iState));
			if (existRet) {
				syncManager.DeleteContextId(iContextId);
			}
		} else {
			if (!existRet) {
				ret.setIResult(iState);
			} else {
				CSynchronousContextRet contextRet = syncManager
						.synchronous(iContextId);
				if (contextRet.getIState() != 0) {
					ret.setIResult(contextRet.getIState());
					ret.setStrErrorInfo(CSynchronousContextErrorInfo
							.getErrorDescription(contextRet.getIState()));
				} else {
					ret = (CMSRequestRet) contextRet.getObjResult();
				}
			}
		}
		return ret;

	}

	/**
	 * Same sequence. The reply is stored by OnMSLongConnectionAPIEvent_PauseSubscribeRet.
	 */
	public CMSRequestRet MSPauseSubscribe(CMSPauseSubscribeCommand command) {
		CMSRequestRet ret = new CMSRequestRet();
		boolean existRet = false;
		int iContextId = 0;
		if (command.context.sSecondsOfTimeout > 0) {
			iContextId = syncManager.getContextId();
			command.context.setIContextId(iContextId);
			existRet = true;
		}
		int iState = pApi.MSPauseSubscribe(command);
		if (iState != 0) {
			ret.setIResult(iState);
			ret.setStrErrorInfo(CMSLongConnectionAPIErrorInfo
					.getErrorDescription(iState));
			if (existRet) {
				syncManager.DeleteContextId(iContextId);
			}
		} else {
			if (!existRet) {
				ret.setIResult(iState);
			} else {
				CSynchronousContextRet contextRet = syncManager
						.synchronous(iContextId);
				if (contextRet.getIState() != 0) {
					ret.setIResult(contextRet.getIState());
					ret.setStrErrorInfo(CSynchronousContextErrorInfo
							.getErrorDescription(contextRet.getIState()));
				} else {
					ret = (CMSRequestRet) contextRet.getObjResult();
				}
			}
		}
		return ret;

	}

	/**
	 * Same sequence. The reply is stored by OnMSLongConnectionAPIEvent_RequestCancelRet.
	 */
	public CMSRequestRet MSRequestCancel(CMSRequestCancelCommand command) {
		CMSRequestRet ret = new CMSRequestRet();
		boolean existRet = false;
		int iContextId = 0;
		if (command.context.sSecondsOfTimeout > 0) {
			iContextId = syncManager.getContextId();
			command.context.setIContextId(iContextId);
			existRet = true;
		}
		int iState = pApi.MSRequestCancel(command);
		if (iState != 0) {
			ret.setIResult(iState);
			ret.setStrErrorInfo(CMSLongConnectionAPIErrorInfo
					.getErrorDescription(iState));
			if (existRet) {
				syncManager.DeleteContextId(iContextId);
			}
		} else {
			if (!existRet) {
				ret.setIResult(iState);
			} else {
				CSynchronousContextRet contextRet = syncManager
						.synchronous(iContextId);
				if (contextRet.getIState() != 0) {
					ret.setIResult(contextRet.getIState());
					ret.setStrErrorInfo(CSynchronousContextErrorInfo
							.getErrorDescription(contextRet.getIState()));
				} else {
					ret = (CMSRequestRet) contextRet.getObjResult();
				}
			}
		}
		return ret;

	}

	/**
	 * Same sequence. The reply is stored by OnMSLongConnectionAPIEvent_SYNCancelRet.
	 */
	public CMSRequestRet MSSYNCancel(CMSSYNCancelCommand command) {
		CMSRequestRet ret = new CMSRequestRet();
		boolean existRet = false;
		int iContextId = 0;
		if (command.context.sSecondsOfTimeout > 0) {
			iContextId = syncManager.getContextId();
			command.context.setIContextId(iContextId);
			existRet = true;
		}
		int iState = pApi.MSSYNCancel(command);
		if (iState != 0) {
			ret.setIResult(iState);
			ret.setStrErrorInfo(CMSLongConnectionAPIErrorInfo
					.getErrorDescription(iState));
			if (existRet) {
				syncManager.DeleteContextId(iContextId);
			}
		} else {
			if (!existRet) {
				ret.setIResult(iState);
			} else {
				CSynchronousContextRet contextRet = syncManager
						.synchronous(iContextId);
				if (contextRet.getIState() != 0) {
					ret.setIResult(contextRet.getIState());
					ret.setStrErrorInfo(CSynchronousContextErrorInfo
							.getErrorDescription(contextRet.getIState()));
				} else {
					ret = (CMSRequestRet) contextRet.getObjResult();
				}
			}
		}
		return ret;

	}

	/**
	 * Same sequence. The reply is stored by OnMSLongConnectionAPIEvent_RequestCancelAllRet.
	 */
	public CMSRequestRet MSRequestCancelAll(CMSRequestCancelAllCommand command) {
		CMSRequestRet ret = new CMSRequestRet();
		boolean existRet = false;
		int iContextId = 0;
		if (command.context.sSecondsOfTimeout > 0) {
			iContextId = syncManager.getContextId();
			command.context.setIContextId(iContextId);
			existRet = true;
		}
		int iState = pApi.MSRequestCancelAll(command);
		if (iState != 0) {
			ret.setIResult(iState);
			ret.setStrErrorInfo(CMSLongConnectionAPIErrorInfo
					.getErrorDescription(iState));
			if (existRet) {
				syncManager.DeleteContextId(iContextId);
			}
		} else {
			if (!existRet) {
				ret.setIResult(iState);
			} else {
				CSynchronousContextRet contextRet = syncManager
						.synchronous(iContextId);
				if (contextRet.getIState() != 0) {
					ret.setIResult(contextRet.getIState());
					ret.setStrErrorInfo(CSynchronousContextErrorInfo
							.getErrorDescription(contextRet.getIState()));
				} else {
					ret = (CMSRequestRet) contextRet.getObjResult();
				}
			}
		}
		return ret;

	}

	/**
	 * Same sequence, but returns a CMSBillRet. In sync mode that is the object stored by
	 * OnMSLongConnectionAPIEvent_SendBillRet.
	 */
	public CMSBillRet MSSendBill(CMSSendBillCommand command) {
		CMSBillRet ret = new CMSBillRet();
		boolean existRet = false;
		int iContextId = 0;
		if (command.context.sSecondsOfTimeout > 0) {
			iContextId = syncManager.getContextId();
			command.context.setIContextId(iContextId);
			existRet = true;
		}
		int iState = pApi.MSSendBill(command);
		if (iState != 0) {
			ret.setIResult(iState);
			ret.setStrErrorInfo(CMSLongConnectionAPIErrorInfo
					.getErrorDescription(iState));
			if (existRet) {
				syncManager.DeleteContextId(iContextId);
			}
		} else {
			if (!existRet) {
				ret.setIResult(iState);
			} else {
				CSynchronousContextRet contextRet = syncManager
						.synchronous(iContextId);
				if (contextRet.getIState() != 0) {
					ret.setIResult(contextRet.getIState());
					ret.setStrErrorInfo(CSynchronousContextErrorInfo
							.getErrorDescription(contextRet.getIState()));
				} else {
					// Cast matches OnMSLongConnectionAPIEvent_SendBillRet, which stores a
					// CMSBillRet under the id.
					ret = (CMSBillRet) contextRet.getObjResult();
				}
			}
		}
		return ret;

	}

	/**
	 * Same sequence for an outgoing short message; objShortMessage goes to pApi untouched.
	 * CMSMTMessageRet carries error text in setStrErrorDescription rather than setStrErrorInfo.
	 */
	public CMSMTMessageRet MSSendShortMessage(
			CMSMTMessage command,
			CMSShortMessage objShortMessage) {
		CMSMTMessageRet ret = new CMSMTMessageRet();
		boolean existRet = false;
		int iContextId = 0;
		if (command.context.sSecondsOfTimeout > 0) {
			iContextId = syncManager.getContextId();
			command.context.setIContextId(iContextId);
			existRet = true;
		}
		// Only command carries the context id; the message body is sent alongside it.
		int iState = pApi.MSSendShortMessage(command,objShortMessage);
		if (iState != 0) {
			ret.setIResult(iState);
			ret.setStrErrorDescription(CMSLongConnectionAPIErrorInfo
					.getErrorDescription(iState));
			if (existRet) {
				syncManager.DeleteContextId(iContextId);
			}
		} else {
			if (!existRet) {
				ret.setIResult(iState);
			} else {
				CSynchronousContextRet contextRet = syncManager
						.synchronous(iContextId);
				if (contextRet.getIState() != 0) {
					ret.setIResult(contextRet.getIState());
					ret.setStrErrorDescription(CSynchronousContextErrorInfo
							.getErrorDescription(contextRet.getIState()));
				} else {
					// Filled by OnMSLongConnectionAPIEvent_SendMessageRet, the single callback for
					// both short and multimedia sends.
					ret = (CMSMTMessageRet) contextRet.getObjResult();
				}
			}
		}
		return ret;

	}

	/**
	 * Same sequence as MSSendShortMessage, with a multimedia body. Its reply uses the same
	 * SendMessageRet callback, and only the context id tells the two kinds of send apart.
	 */
	public CMSMTMessageRet SendMultimediaMessage(
			CMSMTMessage command,
			CMSMultimediaMessage objParser) {
		CMSMTMessageRet ret = new CMSMTMessageRet();
		boolean existRet = false;
		int iContextId = 0;
		if (command.context.sSecondsOfTimeout > 0) {
			iContextId = syncManager.getContextId();
			command.context.setIContextId(iContextId);
			existRet = true;
		}
		int iState = pApi.SendMultimediaMessage(command,objParser);
		if (iState != 0) {
			ret.setIResult(iState);
			ret.setStrErrorDescription(CMSLongConnectionAPIErrorInfo
					.getErrorDescription(iState));
			if (existRet) {
				syncManager.DeleteContextId(iContextId);
			}
		} else {
			if (!existRet) {
				ret.setIResult(iState);
			} else {
				CSynchronousContextRet contextRet = syncManager
						.synchronous(iContextId);
				if (contextRet.getIState() != 0) {
					ret.setIResult(contextRet.getIState());
					ret.setStrErrorDescription(CSynchronousContextErrorInfo
							.getErrorDescription(contextRet.getIState()));
				} else {
					// Cast to CMSMTMessageRet, the type that
					// OnMSLongConnectionAPIEvent_SendMessageRet stores.
					ret = (CMSMTMessageRet) contextRet.getObjResult();
				}
			}
		}
		return ret;

	}

	/**
	 * Same sequence, except that the timeout and context id live on the command itself
	 * (iSecondsOfTimeout, setIContextId) rather than on a nested context object.
	 */
	public CMSManageCommandRet MSManageCommand(CMSMessageManageCommand command) {
		CMSManageCommandRet ret = new CMSManageCommandRet();
		boolean existRet = false;
		int iContextId = 0;
		// As elsewhere, a value of 0 or less means no waiting and no context id.
		if (command.iSecondsOfTimeout > 0) {
			iContextId = syncManager.getContextId();
			command.setIContextId(iContextId);
			existRet = true;
		}
		int iState = pApi.MSManageCommand(command);
		if (iState != 0) {
			ret.setIResult(iState);
			ret.setStrErrorInfo(CMSLongConnectionAPIErrorInfo
					.getErrorDescription(iState));
			if (existRet) {
				syncManager.DeleteContextId(iContextId);
			}
		} else {
			if (!existRet) {
				ret.setIResult(iState);
			} else {
				CSynchronousContextRet contextRet = syncManager
						.synchronous(iContextId);
				if (contextRet.getIState() != 0) {
					ret.setIResult(contextRet.getIState());
					ret.setStrErrorInfo(CSynchronousContextErrorInfo
							.getErrorDescription(contextRet.getIState()));
				} else {
					// Stored by OnMSLongConnectionAPIEvent_ManageCommandRet.
					ret = (CMSManageCommandRet) contextRet.getObjResult();
				}
			}
		}
		return ret;

	}

	/**
	 * Pure pass-through to pApi; syncManager is not involved, so this call neither releases nor
	 * completes any waiting context.
	 */
	public void MSSetCommandDisposeResult(
			int iContextId,
			int iErrorCode,
			String strErrorDescription) {
		pApi.MSSetCommandDisposeResult(iContextId, iErrorCode,
				strErrorDescription);
	}

	/**
	 * Returns pApi's own success flag.
	 */
	public boolean MSWriteLogInformation(String strLogData) {
		return pApi.MSWriteLogInformation(strLogData);
	}

	/**
	 * This and the next three callbacks forward connection and timer events to event unchanged,
	 * with the same serviceId.
	 */
	public void OnMSLongConnectionAPIEvent_CloseAllConnections(
			int serviceId) {
		event.OnMSLongConnectionSyncAPIEvent_CloseAllConnections(serviceId);
	}

	/**
	 * result and strDescription are passed through as pApi reported them, without translation into
	 * an error table.
	 */
	public void OnMSLongConnectionAPIEvent_ConnectStatusNotify(
			int serviceId,
			int result,
			String strDescription) {
		event.OnMSLongConnectionSyncAPIEvent_ConnectStatusNotify(serviceId,
				result, strDescription);
	}

	public void OnMSLongConnectionAPIEvent_CreateConnection(int serviceId) {
		event.OnMSLongConnectionSyncAPIEvent_CreateConnection(serviceId);
	}

	public void OnMSLongConnectionAPIEvent_Timer(int serviceId) {
		event.OnMSLongConnectionSyncAPIEvent_Timer(serviceId);
	}

	/**
	 * Inbound messages are not synchronised; they go straight to event with the parsed body.
	 */
	public void OnMSLongConnectionAPIEvent_ReceiveMultimediaMessage(
			int serviceId, 
			CMSMOMessage message,
			CMSMultimediaMessage objParser) {
		event.OnMSLongConnectionSyncAPIEvent_ReceiveMultimediaMessage(serviceId, message, objParser);
	}

	/**
	 * Forwards an inbound short message with its parsed body.
	 */
	public void OnMSLongConnectionAPIEvent_ReceiveShortMessage(int serviceId, 
	CMSMOMessage message,
	CMSShortMessage shortMessage) {
		event.OnMSLongConnectionSyncAPIEvent_ReceiveShortMessage(serviceId,
				message,shortMessage);
	}

	/**
	 * Status reports are forwarded, not matched to any pending send by context id.
	 */
	public void OnMSLongConnectionAPIEvent_ReceiveStatusReport(
			int serviceId,
			CMSStatusReport statusReport) {
		event.OnMSLongConnectionSyncAPIEvent_ReceiveStatusReport(serviceId,
				statusReport);
	}

	/**
	 * Subscription notifications are forwarded unchanged.
	 */
	public void OnMSLongConnectionAPIEvent_ReceiveSubscribeNotify(
			int serviceId,
			CMSSubscriberNotify subscriberNotify) {
		event.OnMSLongConnectionSyncAPIEvent_ReceiveSubscribeNotify(serviceId,
				subscriberNotify);
	}

	/**
	 * Completes a pending MSSendShortMessage or SendMultimediaMessage whose id matches
	 * messageRet.getIContextId().
	 */
	public void OnMSLongConnectionAPIEvent_SendMessageRet(
			CMSMTMessageRet messageRet) {
		syncManager.setResult(messageRet.getIContextId(), messageRet);
	}

	/**
	 * This and the following ...Ret callbacks store the reply under its own context id; a request
	 * method waiting in synchronous on that id then returns this object.
	 */
	public void OnMSLongConnectionAPIEvent_ActiveSubscribeRet(CMSRequestRet result) {
		syncManager.setResult(result.getIContextId(), result);
	}

	public void OnMSLongConnectionAPIEvent_AddBlackMsisdnRet(CMSRequestRet result) {
		syncManager.setResult(result.getIContextId(), result);
	}

	public void OnMSLongConnectionAPIEvent_AddWhiteMsisdnRet(CMSRequestRet result) {
		syncManager.setResult(result.getIContextId(), result);
	}

	public void OnMSLongConnectionAPIEvent_DeleteBlackMsisdnRet(CMSRequestRet result) {
		syncManager.setResult(result.getIContextId(), result);
	}

	public void OnMSLongConnectionAPIEvent_DeleteWhiteMsisdnRet(CMSRequestRet result) {
		syncManager.setResult(result.getIContextId(), result);
	}

	public void OnMSLongConnectionAPIEvent_PauseSubscribeRet(CMSRequestRet result) {
		syncManager.setResult(result.getIContextId(), result);
	}

	public void OnMSLongConnectionAPIEvent_QueryBlackMsisdnRet(CMSRequestRet result) {
		syncManager.setResult(result.getIContextId(), result);
	}

	public void OnMSLongConnectionAPIEvent_QueryWhiteMsisdnRet(CMSRequestRet result) {
		syncManager.setResult(result.getIContextId(), result);
	}

	public void OnMSLongConnectionAPIEvent_RequestCancelAllRet(CMSRequestRet result) {
		syncManager.setResult(result.getIContextId(), result);
	}

	public void OnMSLongConnectionAPIEvent_RequestCancelRet(CMSRequestRet result) {
		syncManager.setResult(result.getIContextId(), result);
	}

	public void OnMSLongConnectionAPIEvent_RequestSubscribeRet(CMSRequestRet result) {
		syncManager.setResult(result.getIContextId(), result);
	}

	public void OnMSLongConnectionAPIEvent_SYNCancelRet(CMSRequestRet result) {
		syncManager.setResult(result.getIContextId(), result);
	}

	public void OnMSLongConnectionAPIEvent_SYNSubscribeRet(CMSRequestRet result) {
		syncManager.setResult(result.getIContextId(), result);
	}

	/**
	 * The reply here is a CMSBillRet, which MSSendBill casts back.
	 */
	public void OnMSLongConnectionAPIEvent_SendBillRet(CMSBillRet result) {
		syncManager.setResult(result.getIContextId(), result);
	}

	/**
	 * Completes MSManageCommand. The id was set directly on the command there, not on a nested
	 * context.
	 */
	public void OnMSLongConnectionAPIEvent_ManageCommandRet(CMSManageCommandRet commandRet) {
		syncManager.setResult(commandRet.getIContextId(), commandRet);
	}
}
