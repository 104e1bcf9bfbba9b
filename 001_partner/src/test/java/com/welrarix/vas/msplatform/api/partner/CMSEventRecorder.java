package com.welrarix.vas.msplatform.api.partner;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Both API event interfaces in one recorder: each callback's arguments go into a queue under the
 * callback's name after the underscore, e.g. "SendMessageRet", for the test to take.
 */
class CMSEventRecorder implements InvocationHandler {

	private final Map<String, BlockingQueue<Object[]>> objCalls = new ConcurrentHashMap<>();
	private final Object objProxy = Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class<?>[] { IMSLongConnectionAPIEvent.class, IMSLongConnectionSyncAPIEvent.class }, this);

	IMSLongConnectionAPIEvent event() {
		return (IMSLongConnectionAPIEvent) objProxy;
	}

	IMSLongConnectionSyncAPIEvent syncEvent() {
		return (IMSLongConnectionSyncAPIEvent) objProxy;
	}

	@Override
	public Object invoke(Object objProxy, Method objMethod, Object[] objArgs) throws Exception {
		if (objMethod.getDeclaringClass() == Object.class) {
			return objMethod.invoke(this, objArgs);
		}
		String strName = objMethod.getName();
		calls(strName.substring(strName.indexOf('_') + 1)).add(objArgs);
		return null;
	}

	/** The arguments of the next call of strName, waiting up to 10 s. */
	Object[] take(String strName) throws InterruptedException {
		Object[] objArgs = calls(strName).poll(10, TimeUnit.SECONDS);
		assertNotNull(objArgs, "no call of " + strName);
		return objArgs;
	}

	private BlockingQueue<Object[]> calls(String strName) {
		return objCalls.computeIfAbsent(strName, strKey -> new LinkedBlockingQueue<>());
	}
}
