/*
 * Adapts rewarded-video events to the AndroidAbstractInterstitialAdSource hooks, passing itself to
 * h0.k on construction and null in dealloc. Readiness is kept in an atomic flag fed by
 * availability callbacks and by isReady. show uses h0.q with a placement or h0.p() without one.
 * Opened, clicked, closed and show-failed map to onWillBeShown, onWasPressed, onWasClosed(true)
 * and onError; started, ended and rewarded only log.
 */
package com.ixvotix.supersonic.adsource;

import android.app.Activity;

import app.text.h0;
import c.g.d.p1.c_2;
import c.g.d.r1.m;
import c.g.d.s1.r;

import com.ixvotix.core.adsource.AndroidAbstractInterstitialAdSource;
import com.zf3.core.ZLog;
import com.zf3.core.Core;

import java.util.concurrent.atomic.AtomicBoolean;

public class SupersonicVideoAdSource extends AndroidAbstractInterstitialAdSource implements r
{
    private static final String TAG = "SupersonicVideoAdSource";

    /**
     * Written by availability callbacks and by the UI-thread task in isReady, and read on the
     * caller's thread, hence atomic.
     */
    private AtomicBoolean m_isReady = new AtomicBoolean(false);
    private String m_placement = null;

    SupersonicVideoAdSource()
    {
        h0.k(this);
    }

    @Override
    public void dealloc()
    {
        h0.k(null);
    }

    @Override
    public boolean isReady()
    {
        Activity currentActivity = Core.getInstance().getActivity();

        // The task runs at once only when already on the UI thread. Elsewhere it is queued, and
        // the value returned is the one stored before this call.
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

    @Override
    public void show()
    {
        ZLog.debug(TAG, "Show rewarded video with placement: " + m_placement);

        if (m_placement != null)
        {
            h0.q(m_placement);
        }
        else
        {
            h0.p();
        }
    }

    public void setPlacement(String placement)
    {
        // Null and empty collapse to null, which makes show call h0.p().
        m_placement = placement != null && !placement.isEmpty() ? placement : null;
    }

    /**
     * Empty: m_isReady changes only through availability callbacks and isReady.
     */
    @Override
    public void cache()
    {
    }

    // region rewarded video listener implementation

    @Override
    public void onRewardedVideoAdClosed()
    {
        ZLog.debug(TAG, "Supersonic video has been closed.");

        onWasClosed(true);
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean isAvailable)
    {
        ZLog.debug(TAG, "Supersonic video " + (isAvailable ? "became available." : "is no longer available."));

        m_isReady.set(isAvailable);
    }

    @Override
    public void onRewardedVideoAdOpened()
    {
        ZLog.debug(TAG, "Supersonic video has been opened.");

        // Opened, not started, is the event that reports the show to the base class.
        onWillBeShown();
    }

    @Override
    public void onRewardedVideoAdRewarded(m placement)
    {
        ZLog.debug(TAG, "Supersonic video has a reward, but we don't use it.");
    }

    @Override
    public void onRewardedVideoAdStarted()
    {
        ZLog.debug(TAG, "Supersonic video has started.");
    }

    @Override
    public void onRewardedVideoAdEnded()
    {
        ZLog.debug(TAG, "Supersonic video has ended.");
    }

    @Override
    public void onRewardedVideoAdShowFailed(c_2 supersonicError)
    {
        ZLog.error(TAG, "There was an error while showing Supersonic video : " + supersonicError);

        // consider an ad failing to show as an ad source failure
        onError();
    }

    @Override
    public void onRewardedVideoAdClicked(m placement)
    {
        ZLog.debug(TAG, "Supersonic video has been clicked.");

        // an ad just got clicked by player
        onWasPressed();
    }

    // endregion rewarded video listener implementation
}
