/*
 * Adapts interstitial events to the AndroidAbstractInterstitialAdSource hooks, passing itself to
 * h0.i on construction and null in dealloc. isReady returns h0.b() directly, cache calls h0.d(),
 * and show uses h0.o with the stored placement or h0.n() without one. Shown, clicked, closed and
 * show-failed drive onWillBeShown, onWasPressed, onWasClosed(true) and onError; ready, load-failed
 * and opened only log.
 */
package com.ixvotix.supersonic.adsource;

import app.text.h0;
import c.g.d.p1.c_2;
import c.g.d.s1.k;

import com.ixvotix.core.adsource.AndroidAbstractInterstitialAdSource;
import com.zf3.core.ZLog;

public class SupersonicInterstitialAdSource extends AndroidAbstractInterstitialAdSource implements k
{
    private static final String TAG = "SupersonicVideoAdSource";

    private String m_placement = null;

    SupersonicInterstitialAdSource()
    {
        h0.i(this);
    }

    @Override
    public boolean isReady()
    {
        return h0.b();
    }

    @Override
    public void show()
    {
        ZLog.debug(TAG, "Show interstitial with placement: " + m_placement);

        if (m_placement != null)
        {
            h0.o(m_placement);
        }
        else
        {
            h0.n();
        }
    }

    public void setPlacement(String placement)
    {
        // Null and empty both become null, so setPlacement("") followed by show() calls h0.n().
        m_placement = placement != null && !placement.isEmpty() ? placement : null;
    }

    @Override
    public void cache()
    {
        h0.d();
    }

    @Override
    public void dealloc()
    {
        h0.i(null);
    }

    // region interstitial listener implementation

    @Override
    public void onInterstitialAdReady()
    {
        ZLog.debug(TAG, "Supersonic interstitial ready.");
    }

    @Override
    public void onInterstitialAdLoadFailed(c_2 supersonicError)
    {
        ZLog.error(TAG, "Supersonic interstitial failed to load: " + supersonicError);
    }

    @Override
    public void onInterstitialAdOpened()
    {
        ZLog.debug(TAG, "Supersonic interstitial open.");
    }

    @Override
    public void onInterstitialAdClosed()
    {
        ZLog.debug(TAG, "Supersonic interstitial close.");
        // onWasClosed is always given true; no callback here reports an unfinished close.
        onWasClosed(true);
    }

    @Override
    public void onInterstitialAdShowSucceeded()
    {
        ZLog.debug(TAG, "Supersonic interstitial shown.");
        // The base class hears of the show here, on show succeeded; opened only logs.
        onWillBeShown();
    }

    @Override
    public void onInterstitialAdShowFailed(c_2 supersonicError)
    {
        ZLog.error(TAG, "Supersonic interstitial failed to show: " + supersonicError);
        onError();
    }

    @Override
    public void onInterstitialAdClicked()
    {
        ZLog.debug(TAG, "Supersonic interstitial clicked.");
        onWasPressed();
    }

    // endregion
}
