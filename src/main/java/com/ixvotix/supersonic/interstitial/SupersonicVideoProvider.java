/*
 * Bridges one interstitial video request between the game's native code and the Supersonic
 * wrapper. request() marks a request active and asks the wrapper on the UI thread, passing this
 * provider as the listener. The wrapper's success or failure callback clears the flag, unregisters
 * the listener and reports to native code on the game thread. m_requestIsActive is the shared
 * state that blocks overlapping requests and ignores callbacks nobody is waiting for, and cancel()
 * turns an active request into a failure with code 510.
 */
package com.ixvotix.supersonic.interstitial;

import c.g.d.p1.c_2;

import com.ixvotix.core.ZAdContext;
import com.ixvotix.supersonic.SupersonicRequestListener;
import com.ixvotix.supersonic.SupersonicVideoWrapper;
import com.zf3.core.ZLog;
import com.zf3.core.Core;
import com.zf3.threads.ThreadManager;

public class SupersonicVideoProvider implements SupersonicRequestListener {

	protected static final String TAG = "SupersonicVideoPrv";

	protected final ZAdContext m_zadContext;
	protected boolean m_requestIsActive = false;

	private SupersonicVideoProvider(ZAdContext zadContext) {
		m_zadContext = zadContext;
	}

	public static SupersonicVideoProvider create() {
		ZAdContext zadContext = Core.getInstance().getService(ZAdContext.class);
		// Returns null when no ZAdContext service is registered, so callers must check the result.
		return zadContext != null ? new SupersonicVideoProvider(zadContext) : null;
	}

	public void cancel() {
		if (m_requestIsActive) {
			// Goes through the failure callback so native code still hears about the cancelled
			// request; that callback already cleans up, and cleanUp below runs either way.
			onInterstitialRequestFailed(new c_2(510, "Request cancelled."));
		}

		cleanUp();
	}

	protected void cleanUp() {
		m_requestIsActive = false;
		SupersonicVideoWrapper.getInstance().removeRequestListener(this);
	}

	@Override
	public void onInterstitialRequestFailed(c_2 error) {
		if (!m_requestIsActive) {
			ZLog.warning(TAG, "Received successful response from Supersonic, but wasn't waiting for it.");
			return;
		}

		// Cleanup happens before the ThreadManager lookup, so the flag is cleared and the listener
		// dropped even when no manager exists, in which case native code is not notified.
		cleanUp();

		ThreadManager threadManager = Core.getInstance().getService(ThreadManager.class);
		if (threadManager == null) {
			ZLog.error(TAG, "Thread manager is no set.");
			return;
		}

		threadManager.runOnGameThread(new Runnable() {
			@Override
			public void run() {
				notifyInterstitialRequestFailed();
			}
		});
	}

	@Override
	public void onInterstitialRequestSucceeded() {
		if (!m_requestIsActive) {
			ZLog.warning(TAG, "Received successful response from Supersonic, but wasn't waiting for it.");
			return;
		}

		cleanUp();

		ThreadManager threadManager = Core.getInstance().getService(ThreadManager.class);
		if (threadManager == null) {
			ZLog.error(TAG, "Thread manager is no set.");
			return;
		}

		threadManager.runOnGameThread(new Runnable() {
			@Override
			public void run() {
				try {
					// The video object is built on the game thread; if its constructor throws,
					// native code receives a failure instead of a success.
					notifyInterstitialRequestSucceeded(new SupersonicVideo(m_zadContext));
				} catch (Exception e) {
					e.printStackTrace();
					notifyInterstitialRequestFailed();
				}
			}
		});
	}

	public void request() {
		if (m_requestIsActive) {
			ZLog.warning(TAG, "Tried to request new video, but it already being requested.");
			return;
		}

		ThreadManager threadManager = Core.getInstance().getService(ThreadManager.class);
		if (threadManager == null) {
			ZLog.error(TAG, "Thread manager is no set.");
			return;
		}

		// Set only after the ThreadManager check, so a missing manager leaves the provider free to
		// request again later.
		m_requestIsActive = true;

		// Captured because this inside the Runnable would refer to the Runnable, not the provider.
		final SupersonicRequestListener listener = this;
		threadManager.runOnUIThread(new Runnable() {
			@Override
			public void run() {
				SupersonicVideoWrapper.getInstance().requestInterstitial(listener);
			}
		});
	}

	protected native void notifyInterstitialRequestSucceeded(SupersonicVideo video);
	protected native void notifyInterstitialRequestFailed();
}
