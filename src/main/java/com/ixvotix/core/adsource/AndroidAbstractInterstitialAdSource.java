/*
 * Bridges interstitial ad events from Java subclasses to native code. Subclasses implement
 * isReady(), show(), cache() and dealloc(), and report events through the protected on* methods.
 * Each of these methods wraps a native call in a Runnable and posts it to the game thread through
 * the ThreadManager service. The native call receives the handle stored by setDelegate().
 */
package com.ixvotix.core.adsource;

import com.zf3.core.ZLog;
import com.zf3.core.Core;
import com.zf3.threads.ThreadManager;

public abstract class AndroidAbstractInterstitialAdSource {

	private static final String TAG = "AndroidAdSource";

	/**
	 * Passed unchanged to every native callback; it is 0 until setDelegate() runs. The runnables
	 * read it when they run on the game thread, not when they are posted.
	 */
	private long m_delegate = 0L;

	public void setDelegate(long delegate) {
		m_delegate = delegate;
	}

	public abstract boolean isReady();

	public abstract void show();

	public abstract void cache();

	public abstract void dealloc();

	protected void onWasClosed(final boolean completed) {
		sendCallback(new Runnable() {
			@Override
			public void run() {
				onWasClosedNative(m_delegate, completed);
			}
		});
	}

	protected void onWasPressed() {
		sendCallback(new Runnable() {
			@Override
			public void run() {
				onWasPressedNative(m_delegate);
			}
		});
	}

	protected void onWillBeShown() {
		sendCallback(new Runnable() {
			@Override
			public void run() {
				onWillBeShownNative(m_delegate);
			}
		});
	}

	protected void onError() {
		sendCallback(new Runnable() {
			@Override
			public void run() {
				onErrorNative(m_delegate);
			}
		});
	}

	/**
	 * If the ThreadManager service is missing, the callback is dropped and only a critical log
	 * entry is written.
	 */
	private void sendCallback(Runnable callback) {

		ThreadManager threadManager = Core.getInstance().getService(
				ThreadManager.class);

		if (threadManager != null) {
			threadManager.runOnGameThread(callback);
		} else {
			ZLog.critical(TAG, "Thread manager is absent! Can't send callbacks.");
		}
	}

	private native void onWasClosedNative(long delegate, boolean completed);

	private native void onWasPressedNative(long delegate);

	private native void onWillBeShownNative(long delegate);

	private native void onErrorNative(long delegate);
}
