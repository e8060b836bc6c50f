/*
 * Wraps the SDK's interstitial calls in one lazily created instance and routes its callbacks to
 * weakly held game listeners. Request listeners queue until the SDK reports ready or load failed;
 * then every queued listener is notified at once and the queue is emptied. Each queued request
 * also gets a 12-second timeout that fails it with code 509 if it is still waiting. Only one show
 * listener is held at a time: showInterstitial() fills the slot, and the close or show-failed
 * callback notifies it and empties the slot. m_loading keeps overlapping requests from starting a
 * second load.
 */
package com.ixvotix.supersonic;

import android.util.Log;

import app.text.h0;
import c.g.d.p1.c_2;
import c.g.d.s1.k;

import com.ixvotix.core.ZAdContext;
import com.zf3.core.Core;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SupersonicInterstitialWrapper {

    private static final String TAG = "SupersonicInterstitial";

    /**
     * Example: a request made at 0 s with no ready or failed callback by 12 s receives error 509.
     */
    private static final long c_requestTimeoutInSeconds = 12;

    /**
     * Weak references keep a queued request from holding its listener in memory. Every access
     * synchronizes on the list itself, and a listener requested twice is queued twice.
     */
    private final List<WeakReference<SupersonicRequestListener>> m_requestListeners;

    private WeakReference<SupersonicShowListener> m_showListener;
    /**
     * True from the load call until a ready or load-failed callback, so concurrent requests share
     * one load.
     */
    private boolean m_loading;

    public static SupersonicInterstitialWrapper getInstance() {
        return LazyHolder.s_instance;
    }

    /**
     * The JVM initialises s_instance on the first getInstance() call, which also registers the SDK
     * listener in the constructor.
     */
    private static class LazyHolder {
        private static final SupersonicInterstitialWrapper s_instance = new SupersonicInterstitialWrapper();
    }

    public boolean isReady() {
        return h0.b();
    }

    /**
     * Compares by identity and removes only the first live match. It returns false if the listener
     * is no longer queued, for example because it was already notified. Cleared references stay
     * until the next notification empties the list.
     */
    public boolean removeRequestListener(
            SupersonicRequestListener requestListener) {

        WeakReference<SupersonicRequestListener> needToRemove = null;

        synchronized (m_requestListeners) {

            for (WeakReference<SupersonicRequestListener> listenerRef : m_requestListeners) {

                SupersonicRequestListener listener = listenerRef.get();

                if (listener != null && listener == requestListener) {
                    needToRemove = listenerRef;
                    break;
                }
            }

            return needToRemove != null
                    && m_requestListeners.remove(needToRemove);
        }
    }

    /**
     * Clears the slot only when the given listener is the one currently held; any other listener,
     * or an already cleared reference, leaves the slot unchanged.
     */
    public void removeShowListener(SupersonicShowListener listener) {

        SupersonicShowListener current = m_showListener != null
                ? m_showListener.get() : null;

        if (current != null && current == listener) {
            m_showListener = null;
        }
    }

    /**
     * When an ad is already ready, the listener is called synchronously on the caller's thread and
     * nothing is queued.
     */
    public void requestInterstitial(SupersonicRequestListener listener) {

        if (listener == null) {
            return;
        }

        if (isReady()) {
            listener.onInterstitialRequestSucceeded();
        } else {

            synchronized (m_requestListeners) {
                m_requestListeners.add(new WeakReference<>(listener));
            }

            ZAdContext adContext = Core.getInstance().getService(
                    ZAdContext.class);

            if (adContext != null) {
                // If no ZAdContext is registered, no timeout is scheduled and the listener waits
                // for the SDK callback alone.
                adContext.getAdThreadScheduler().schedule(
                        new RequestTooLongNotifier(listener),
                        c_requestTimeoutInSeconds, TimeUnit.SECONDS);
            }

            // A request made while loading just joins the queue; the pending ready or failed
            // callback answers both.
            if (!m_loading) {
                m_loading = true;
                h0.d();
            }
        }
    }

    /**
     * Errors use code 510 and are sent synchronously; on success the listener hears later through
     * SupersonicInterstitialListener.
     */
    public void showInterstitial(SupersonicShowListener listener) {

        if (listener == null) {
            return;
        }

        // Also frees the slot when an earlier show got neither a close nor a show-failed callback
        // and its listener is gone. An ad on screen keeps its listener.
        if (!isReady()) {
            if (m_showListener != null && m_showListener.get() == null) {
                m_showListener = null;
            }
            listener.onInterstitialError(new c_2(510,
                    "Interstitial is not available yet."));
        } else if (m_showListener != null) {
            listener.onInterstitialError(new c_2(510,
                    "Interstitial is already been displayed."));
        } else {
            // The slot is filled before the show call, so callbacks that arrive during it find the
            // listener.
            m_showListener = new WeakReference<>(listener);
            h0.n();
        }
    }

    private SupersonicInterstitialWrapper() {

        m_loading = false;
        m_showListener = null;
        m_requestListeners = new ArrayList<>();

        h0.i(new SupersonicInterstitialListener());
    }

    /**
     * Holds the requester weakly, so a listener collected before the timeout gets no callback.
     */
    private class RequestTooLongNotifier implements Runnable {

        private final WeakReference<SupersonicRequestListener> m_requester;

        RequestTooLongNotifier(SupersonicRequestListener listener) {
            m_requester = new WeakReference<>(listener);
        }

        @Override
        public void run() {

            SupersonicRequestListener listener = m_requester.get();

            if (listener == null) {
                return;
            }

            // Failing only when removal succeeds gives each request a single outcome. If a ready
            // or failed callback already emptied the queue, removal returns false and nothing is
            // sent.
            boolean listenerRemoved = removeRequestListener(listener);

            if (listenerRemoved) {
                listener.onInterstitialRequestFailed(new c_2(509,
                        "Request took too long."));
            }
        }
    }

    /**
     * Load results go to every queued request listener, and display events go to the single show
     * listener.
     */
    private class SupersonicInterstitialListener implements k {

        @Override
        public void onInterstitialAdClicked() {

            Log.i(TAG, "Supersonic interstitial clicked.");

            if (m_showListener != null) {

                SupersonicShowListener secondaryListener = m_showListener
                        .get();

                if (secondaryListener != null) {
                    secondaryListener.onInterstitialClicked();
                }
            }
        }

        @Override
        public void onInterstitialAdClosed() {

            Log.i(TAG, "Supersonic interstitial close.");

            if (m_showListener != null) {

                SupersonicShowListener secondaryListener = m_showListener
                        .get();

                if (secondaryListener != null) {
                    secondaryListener.onInterstitialEnded();
                }
            }

            // Cleared even when the weak reference was already gone, so the next
            // showInterstitial() can proceed.
            m_showListener = null;
        }

        @Override
        public void onInterstitialAdLoadFailed(c_2 error) {

            Log.e(TAG, "Supersonic interstitial failed to load: " + error);

            // Clearing m_loading before notifying lets a listener start a new load from its
            // failure callback.
            m_loading = false;

            notifyListenersAboutRequestResults(false, error);
        }

        @Override
        public void onInterstitialAdOpened() {
            Log.i(TAG, "Supersonic interstitial open.");
        }

        @Override
        public void onInterstitialAdReady() {

            Log.i(TAG, "Supersonic interstitial ready.");

            // Cleared before notifying, so a request made from a success callback can start a
            // fresh load once this ad is used.
            m_loading = false;

            notifyListenersAboutRequestResults(true, null);
        }

        @Override
        public void onInterstitialAdShowFailed(c_2 error) {

            Log.e(TAG, "Supersonic interstitial failed to show: " + error);

            if (m_showListener != null) {

                SupersonicShowListener secondaryListener = m_showListener
                        .get();

                if (secondaryListener != null) {
                    secondaryListener.onInterstitialError(error);
                }
            }

            m_showListener = null;
        }

        @Override
        public void onInterstitialAdShowSucceeded() {

            Log.i(TAG, "Supersonic interstitial shown.");

            // The slot stays filled while the ad is on screen; only close or show failure releases
            // it.
            if (m_showListener != null) {

                SupersonicShowListener secondaryListener = m_showListener
                        .get();

                if (secondaryListener != null) {
                    secondaryListener.onInterstitialStarted();
                }
            }
        }

        /**
         * Copies and empties the queue under the lock, then notifies outside it. A listener that
         * calls requestInterstitial() from its callback is therefore queued for the next load
         * instead of being answered by this one. A null error on failure is replaced by code 509.
         */
        private void notifyListenersAboutRequestResults(boolean success,
                                                        c_2 error) {

            List<WeakReference<SupersonicRequestListener>> listenersSnapshot;

            synchronized (m_requestListeners) {
                listenersSnapshot = new ArrayList<>(m_requestListeners);
                m_requestListeners.clear();
            }

            for (WeakReference<SupersonicRequestListener> listenerRef : listenersSnapshot) {

                SupersonicRequestListener listener = listenerRef.get();

                if (listener == null) {
                    continue;
                }

                if (success) {
                    listener.onInterstitialRequestSucceeded();
                } else {
                    listener.onInterstitialRequestFailed(error != null ? error
                            : new c_2(509, "Ads are not available right now."));
                }
            }
        }
    }
}
