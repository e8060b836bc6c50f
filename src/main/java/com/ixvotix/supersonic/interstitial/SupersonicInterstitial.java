/*
 * Represents one interstitial handed to native code. show checks the connection and validity, then
 * on the UI thread reports will-show and calls SupersonicInterstitialWrapper.showInterstitial with
 * an inner listener. That listener turns ended, error and click events into
 * onInterstitialClosed(true), onInterstitialShowError and onInterstitialPressed; started is
 * ignored. Validity needs both the local flag and the wrapper's isReady.
 */
package com.ixvotix.supersonic.interstitial;

import android.opengl.GLSurfaceView;

import c.g.d.p1.c_2;

import com.ixvotix.core.ZAdContext;
import com.ixvotix.core.interstitial.AndroidInterstitial;
import com.ixvotix.supersonic.SupersonicInterstitialWrapper;
import com.ixvotix.supersonic.SupersonicShowListener;
import com.zf3.core.ZLog;
import com.zf3.core.Core;
import com.zf3.threads.ThreadManager;

@SuppressWarnings("WeakerAccess")
public class SupersonicInterstitial extends AndroidInterstitial
{
    private static final String TAG = "SupersonicInterstitial";

    private final ZAdContext m_zadContext;

    /**
     * Starts true, and only invalidate changes it; nothing sets it back to true.
     */
    private boolean m_isValid = true;

    private final SupersonicInternalListener m_listener = new SupersonicInternalListener();

    /**
     * Only for creating instances in Supersonic Interstitial Provider.
     */
    SupersonicInterstitial(ZAdContext zadContext)
    {
        // The base class receives the GLSurfaceView registered with Core.
        super(Core.getInstance().getService(GLSurfaceView.class));

        m_zadContext = zadContext;
    }
    
    public void invalidate()
    {
        m_isValid = false;
    }

    public boolean isValid()
    {
        return m_isValid && SupersonicInterstitialWrapper.getInstance().isReady();
    }

    /**
     * Shows ad content previously downloaded by caller.
     */
    protected boolean show()
    {
        // Each failed check returns false with nothing queued. True only means the UI task was
        // posted, not that an ad appeared.
        if (!m_zadContext.hasInternetConnection())
        {
            ZLog.warning(TAG, "Tried to show interstitial, but there is no internet connection.");
            return false;
        }

        if (!isValid())
        {
            ZLog.warning(TAG, "Tried to show interstitial, but it is no longer valid.");
            return false;
        }

        ThreadManager threadManager = Core.getInstance().getService(ThreadManager.class);
        if (threadManager == null)
        {
            ZLog.error(TAG, "Thread manager is not set.");
            return false;
        }

        ZLog.info(TAG, "Showing interstitial...");

        threadManager.runOnUIThread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    // Will-show comes first, so an error that the wrapper reports follows it.
                    onInterstitialWillShow();

                    SupersonicInterstitialWrapper.getInstance().showInterstitial(m_listener);
                }
                catch (Exception error)
                {
                    // An exception from either call ends in a show error. If will-show already
                    // ran, the base class gets will-show followed by the error.
                    onInterstitialShowError();
                    error.printStackTrace();
                }
            }
        });

        return true;
    }

    @Override
    protected native void notifyInterstitialWasClosed(boolean ended);
    @Override
    protected native void notifyInterstitialError();
    @Override
    protected native void notifyInterstitialWillBeShown();
    @Override
    protected native void notifyInterstitialWasPressed();

    /**
     * Started does nothing here, because show has already reported will-show before calling the
     * wrapper.
     */
    private class SupersonicInternalListener implements SupersonicShowListener
    {
        @Override
        public void onInterstitialStarted()
        {
        }

        @Override
        public void onInterstitialEnded()
        {
            onInterstitialClosed(true);
        }

        @Override
        public void onInterstitialError(c_2 error)
        {
            onInterstitialShowError();
        }

        @Override
        public void onInterstitialClicked()
        {
            onInterstitialPressed();
        }
    }
}
