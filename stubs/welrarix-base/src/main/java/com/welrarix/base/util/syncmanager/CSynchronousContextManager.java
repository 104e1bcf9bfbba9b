package com.welrarix.base.util.syncmanager;

import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the maker's base library: hands out context ids and lets a thread wait for the
 * result set under its id. A result set before the wait starts is kept for it.
 */
public class CSynchronousContextManager {

	/** the longest wait for one result */
	private static final int SECONDS_OF_WAIT = 60;

	private final AtomicInteger objLastContextId = new AtomicInteger();
	/** the reserved ids and their results to come */
	private final Map<Integer, CompletableFuture<Object>> objContexts = new ConcurrentHashMap<>();
	private volatile boolean bStarted;

	public void start() {
		bStarted = true;
	}

	// wakes every waiting thread with SYNCHRONOUS_CONTEXT_NOT_STARTED
	public void stop() {
		bStarted = false;
		objContexts.values().forEach(objResult -> objResult.cancel(false));
		objContexts.clear();
	}

	// reserves a new id
	public int getContextId() {
		int iContextId = objLastContextId.incrementAndGet();
		objContexts.put(iContextId, new CompletableFuture<>());
		return iContextId;
	}

	// ids not reserved, or already released, are ignored
	public void setResult(int iContextId, Object objResult) {
		CompletableFuture<Object> objContext = objContexts.get(iContextId);
		if (objContext != null) {
			objContext.complete(objResult);
		}
	}

	public void DeleteContextId(int iContextId) {
		objContexts.remove(iContextId);
	}

	// waits for the id's result, then releases the id
	public CSynchronousContextRet synchronous(int iContextId) {
		CSynchronousContextRet objRet = new CSynchronousContextRet();
		CompletableFuture<Object> objContext = objContexts.get(iContextId);
		try {
			if (!bStarted || objContext == null) {
				objRet.iState = CSynchronousContextErrorInfo.SYNCHRONOUS_CONTEXT_NOT_STARTED;
			} else {
				objRet.objResult = objContext.get(SECONDS_OF_WAIT, TimeUnit.SECONDS);
			}
		} catch (TimeoutException e) {
			objRet.iState = CSynchronousContextErrorInfo.SYNCHRONOUS_CONTEXT_TIMEOUT;
		} catch (CancellationException | ExecutionException e) {
			objRet.iState = CSynchronousContextErrorInfo.SYNCHRONOUS_CONTEXT_NOT_STARTED;
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			objRet.iState = CSynchronousContextErrorInfo.SYNCHRONOUS_CONTEXT_INTERRUPTED;
		} finally {
			objContexts.remove(iContextId);
		}
		return objRet;
	}
}
