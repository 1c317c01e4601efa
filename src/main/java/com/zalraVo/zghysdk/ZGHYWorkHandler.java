/*
 * Gives each business type its own background thread running a Looper, and queues Runnables on it
 * through a Handler. getInstance creates the per-type instance on first use. The two post methods
 * queue work on that thread, or fall back to a new thread while the Handler is not yet set.
 * clearTasks drops pending work, removes this instance from the map and quits the looper.
 */
package com.zalraVo.zghysdk;

import android.os.Handler;
import android.os.Looper;

import com.zalraVo.common.ZGHYConst;

import java.util.Enumeration;
import java.util.concurrent.ConcurrentHashMap;

public class ZGHYWorkHandler {
	private static volatile ConcurrentHashMap<ZGHYConst.BusinessType, ZGHYWorkHandler> sHandlers = new ConcurrentHashMap<ZGHYConst.BusinessType, ZGHYWorkHandler>();
	
	/**
	 * mWorkHandler is assigned on the worker thread after start, so just after construction it can
	 * still be null; volatile makes the assignment visible to posting threads.
	 */
	private Thread mWorkThread = new Thread() {
		public void run() {
			Looper.prepare();
			mWorkHandler = new Handler(Looper.myLooper());
			Looper.loop();
		}
	};
	private volatile Handler mWorkHandler;
	
	public ZGHYWorkHandler() {
		mWorkThread.start();
	}
	
	public static ZGHYWorkHandler getInstance(ZGHYConst.BusinessType businessType) {
		// The check without a lock is the fast path; the second check under the class lock ensures
		// only one instance per type is created.
		if ((!sHandlers.containsKey(businessType))) {
			synchronized (ZGHYWorkHandler.class) {
				if (sHandlers.containsKey(businessType))
					return sHandlers.get(businessType);
				sHandlers.put(businessType, new ZGHYWorkHandler());
			}
		}

		return sHandlers.get(businessType);
	}
	
	public void postRunnableSafely(final Runnable r) {
		if (mWorkHandler == null) {
			// Before the Handler exists, r runs at once on its own thread, so it may run alongside
			// or before tasks queued later.
			new Thread(r).start();
		} else {
			mWorkHandler.post(r);
		}
	}
	
	public void postRunnableWithDelaySafely(final Runnable r, final long delayMillis) {
		if (mWorkHandler != null) {
			mWorkHandler.postDelayed(r, delayMillis);
		} else {
			new Thread() {
				public void run() {
					try {
						// If the sleep is interrupted, r runs before the full delay has passed.
						Thread.sleep(delayMillis);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					r.run();
				};
			}.start();
		}
	}
	
	public void clearTasks() {
		if (mWorkHandler != null) {
			// A null token removes every pending callback and message on this Handler.
			mWorkHandler.removeCallbacksAndMessages(null);
			try {
				if (sHandlers != null) {
					Enumeration<ZGHYConst.BusinessType> keys = sHandlers.keys();
					while (keys.hasMoreElements()) {
						ZGHYConst.BusinessType key = keys.nextElement();
						ZGHYWorkHandler handler = sHandlers.get(key);
						// Matched by identity so only this instance's key is removed, letting
						// getInstance build a new handler for that type.
						if (handler == this) {
							sHandlers.remove(key);
							break;
						}
					}
				}
				mWorkHandler.getLooper().quit();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
