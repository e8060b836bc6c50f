/*
 * Keeps one shared object between the rewarded-video callbacks passed to h0.k and the game's
 * request and show listeners. A request is answered at once when isReady reports true. Otherwise
 * its listener waits weakly in a list until an availability change answers every pending listener,
 * or until a 12-second task on the ad thread scheduler fails that one listener with 509. A show
 * fills a single weak slot and calls h0.p(); the closed and show-failed callbacks forward to that
 * slot and then clear it.
 */
package com.ixvotix.supersonic;

import android.app.Activity;

import app.text.h0;
import c.g.d.p1.c_2;
import c.g.d.r1.m;
import c.g.d.s1.r;

import com.ixvotix.core.ZAdContext;
import com.zf3.core.ZLog;
import com.zf3.core.Core;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class SupersonicVideoWrapper
{
    private static final String TAG = "SupersonicVideoWrapper";

    /**
     * Read as seconds by the scheduler: a request left pending at time 0 gets its 509 at 12 s,
     * unless an availability change answered it first.
     */
    private static final long c_requestTimeoutInSeconds = 12;

    /**
     * Every access locks this list. The availability callback copies and clears it under the lock,
     * then calls listeners after releasing it.
     */
    private final List<WeakReference<SupersonicRequestListener>> m_requestListeners = new ArrayList<WeakReference<SupersonicRequestListener>>();
    /**
     * A non-null slot counts as a show in progress. The closed and show-failed callbacks clear it,
     * and so does removeShowListener for its own listener.
     */
    private WeakReference<SupersonicShowListener> m_showListener = null;
    private AtomicBoolean m_isReady = new AtomicBoolean(false);

    private static class LazyHolder
    {
        private static final SupersonicVideoWrapper s_instance = new SupersonicVideoWrapper();
    }

    public static SupersonicVideoWrapper getInstance()
    {
        return LazyHolder.s_instance;
    }

    public boolean isReady()
    {
        Activity currentActivity = Core.getInstance().getActivity();

        // Activity.runOnUiThread runs the task at once when already on the UI thread, so the
        // return then reflects h0.c(). From any other thread the task is only queued, and the
        // value returned is the one stored earlier.
        currentActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // check for supersonic videos
                m_isReady.set(h0.c());
            }
        });

        return m_isReady.get();
    }

    /**
     * Remove request listener if running.
     *
     * @param listener listener to remove
     * @return {@code true} - removed successfully
     * <br>
     * {@code false} - no such listener
     */
    public boolean removeRequestListener(SupersonicRequestListener listener)
    {
        // Matches by identity on the live referent. Cleared references are skipped, not pruned,
        // and only the first match is removed.
        synchronized (m_requestListeners)
        {
            // find listener in list
            WeakReference<SupersonicRequestListener> listenerRef = null;

            for (WeakReference<SupersonicRequestListener> requestListenerRef : m_requestListeners)
            {
                SupersonicRequestListener requestListener = requestListenerRef.get();
                if (requestListener != null && requestListener == listener)
                {
                    listenerRef = requestListenerRef;
                    break;
                }
            }

            if (listenerRef != null)
            {
                return m_requestListeners.remove(listenerRef);
            }
            return false;
        }
    }

    public void removeShowListener(SupersonicShowListener listener)
    {
        // The slot is cleared only when its live referent is this listener, so one listener cannot
        // end another's slot.
        SupersonicShowListener displaying = m_showListener != null ? m_showListener.get() : null;

        if (displaying != null && displaying == listener)
        {
            m_showListener = null;
        }
    }

    public void requestInterstitial(SupersonicRequestListener listener)
    {
        if (listener == null)
        {
            return;
        }

        if (isReady())
        {
            listener.onInterstitialRequestSucceeded();
        }
        else
        {
            // Added before the timeout is scheduled so the notifier can find it. If an
            // availability change answers first, the list is already empty and the timeout stays
            // silent.
            synchronized (m_requestListeners)
            {
                m_requestListeners.add(new WeakReference<SupersonicRequestListener>(listener));
            }

            ZAdContext context = Core.getInstance().getService(ZAdContext.class);
            if (context != null)
            {
                // add error handler if ad source didn't respond to our request
                context.getAdThreadScheduler().schedule(new RequestTooLongNotifier(listener), c_requestTimeoutInSeconds, TimeUnit.SECONDS);
            }
        }
    }

    public void showInterstitial(SupersonicShowListener showListener)
    {
        if (showListener == null)
        {
            return;
        }

        // check for supersonic video
        if (!isReady())
        {
            // A leftover slot whose listener is gone is cleared here too, so it cannot block the
            // next show. A playing show keeps its listener.
            if (m_showListener != null && m_showListener.get() == null)
            {
                m_showListener = null;
            }
            showListener.onInterstitialError(new c_2(510, "Video is not available yet."));
            return;
        }
        else if (m_showListener != null)
        {
            // A non-null slot counts as a show in progress until the closed or show-failed
            // callback clears it. While ready, this holds even if its referent was collected. The
            // second caller gets 510 and the first keeps its callbacks.
            showListener.onInterstitialError(new c_2(510, "Video is already been displayed."));
            return;
        }
        m_showListener = new WeakReference<SupersonicShowListener>(showListener);

        h0.p();
    }

    private SupersonicVideoWrapper()
    {
        h0.k(new SupersonicVideoListener());
    }

    private class RequestTooLongNotifier implements Runnable
    {
        private final WeakReference<SupersonicRequestListener> m_requester;

        RequestTooLongNotifier(SupersonicRequestListener requestListener)
        {
            m_requester = new WeakReference<SupersonicRequestListener>(requestListener);
        }

        @Override
        public void run()
        {
            SupersonicRequestListener requestListener = m_requester.get();
            if (requestListener == null)
            {
                // requester no longer wants to get a callback
                return;
            }

            // False means an availability change or an earlier removal already took the listener,
            // so no second answer is sent.
            if (removeRequestListener(requestListener))
            {
                requestListener.onInterstitialRequestFailed(new c_2(509, "Request took too long."));
            }
        }
    }

    /**
     * Only opened, closed, show-failed and availability changes reach listeners; started,
     * rewarded, clicked and ended only log.
     */
    private class SupersonicVideoListener implements r
    {
        @Override
        public void onRewardedVideoAdOpened()
        {
            ZLog.debug(TAG, "Supersonic video has been opened.");

            if (m_showListener != null)
            {
                SupersonicShowListener showListener = m_showListener.get();
                if (showListener != null)
                {
                    showListener.onInterstitialStarted();
                }
            }
        }

        @Override
        public void onRewardedVideoAdStarted()
        {
            ZLog.debug(TAG, "Supersonic video has started.");
        }

        @Override
        public void onRewardedVideoAdRewarded(m placement)
        {
            ZLog.debug(TAG, "Supersonic video has a reward, but we don't use it.");
        }

        @Override
        public void onRewardedVideoAdClosed()
        {
            // The listener is called before the slot is cleared. During onInterstitialEnded the
            // slot is still set, so a show started from that callback while ready gets 510.
            ZLog.debug(TAG, "Supersonic video has been closed.");

            // check for successful ending
            if (m_showListener != null)
            {
                SupersonicShowListener showListener = m_showListener.get();
                if (showListener != null)
                {
                    showListener.onInterstitialEnded();
                }
            }

            // clean-up
            m_showListener = null;
        }

        @Override
        public void onRewardedVideoAdShowFailed(c_2 supersonicError)
        {
            ZLog.debug(TAG, "There was an error while showing Supersonic video : " + supersonicError);

            if (m_showListener != null)
            {
                SupersonicShowListener showListener = m_showListener.get();
                if (showListener != null)
                {
                    showListener.onInterstitialError(supersonicError);
                }
            }

            // clean-up
            m_showListener = null;
        }

        @Override
        public void onRewardedVideoAdClicked(m placement)
        {
            ZLog.debug(TAG, "Supersonic video has been clicked.");
        }

        @Override
        public void onRewardedVideoAdEnded()
        {
            ZLog.debug(TAG, "Supersonic video has ended.");
        }

        @Override
        public void onRewardedVideoAvailabilityChanged(boolean available)
        {
            ZLog.debug(TAG, "Supersonic video " + (available ? "became available." : "is no longer available."));

            // Stored before any pending listener is answered, so one that shows or requests again
            // from its callback reads the new value.
            m_isReady.set(available);

            List<WeakReference<SupersonicRequestListener>> requestListeners;
            synchronized (m_requestListeners)
            {
                // Answering from the copy means a listener that requests again from its callback
                // adds to the emptied list, not the one being iterated.
                requestListeners = new ArrayList<WeakReference<SupersonicRequestListener>>(m_requestListeners);

                // clean-up
                m_requestListeners.clear();
            }

            for (WeakReference<SupersonicRequestListener> requestListenerRef : requestListeners)
            {
                SupersonicRequestListener requestListener = requestListenerRef.get();
                // Collected listeners get no answer. Each live one is answered once here, and
                // because it has left the list, its pending timeout finds nothing.
                if (requestListener == null)
                {
                    continue;
                }

                if (available)
                {
                    requestListener.onInterstitialRequestSucceeded();
                }
                else
                {
                    // A request made while not ready, followed by a change to unavailable, fails
                    // at once with 509 instead of waiting out the 12 s.
                    requestListener.onInterstitialRequestFailed(new c_2(509, "Ads are no longer available."));
                }
            }
        }
    }
}
