/*
 * Represents one rewarded video handed to native code and shown through SupersonicVideoWrapper.
 * show checks the connection and isValid, which combines a one-way local flag with the wrapper's
 * isReady. It then reports will-show on the UI thread and calls showInterstitial with an inner
 * listener, which the wrapper keeps weakly in its single show slot. Ended, error and click events
 * become onInterstitialClosed(true), onInterstitialShowError and onInterstitialPressed.
 */
package com.ixvotix.supersonic.interstitial;

import android.opengl.GLSurfaceView;

import c.g.d.p1.c_2;

import com.ixvotix.core.ZAdContext;
import com.ixvotix.core.interstitial.AndroidInterstitial;
import com.ixvotix.supersonic.SupersonicShowListener;
import com.ixvotix.supersonic.SupersonicVideoWrapper;
import com.zf3.core.ZLog;
import com.zf3.core.Core;
import com.zf3.threads.ThreadManager;

@SuppressWarnings("WeakerAccess")
public class SupersonicVideo extends AndroidInterstitial
{
    private static final String TAG = "SupersonicVideo";

    private final ZAdContext m_zadContext;

    private boolean m_isValid = true;

    /**
     * Held strongly here because the wrapper keeps only a WeakReference. Without this field the
     * listener could be collected mid-show, and the wrapper would then skip its callbacks.
     */
    private final SupersonicInternalListener m_listener = new SupersonicInternalListener();

    /**
     * Only for creating instances from within this package.
     */
    SupersonicVideo(ZAdContext zadContext)
    {
        super(Core.getInstance().getService(GLSurfaceView.class));

        m_zadContext = zadContext;
    }
    
    public void invalidate()
    {
        m_isValid = false;
    }

    public boolean isValid()
    {
        // The wrapper's isReady called off the UI thread returns the stored readiness, so after an
        // availability change to false this turns false.
        return m_isValid && SupersonicVideoWrapper.getInstance().isReady();
    }

    /**
     * Shows ad content previously downloaded by caller.
     */
    protected boolean show()
    {
        if (!m_zadContext.hasInternetConnection())
        {
            ZLog.warning(TAG, "Tried to show video, but there is no internet connection.");
            return false;
        }

        if (!isValid())
        {
            ZLog.warning(TAG, "Tried to show video, but it is no longer valid.");
            return false;
        }

        ThreadManager threadManager = Core.getInstance().getService(ThreadManager.class);
        if (threadManager == null)
        {
            ZLog.error(TAG, "Thread manager is not set.");
            return false;
        }

        ZLog.info(TAG, "Showing video...");

        threadManager.runOnUIThread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    // Will-show comes first: when not ready or already showing, the wrapper
                    // then calls m_listener.onInterstitialError with 510 and returns normally.
                    onInterstitialWillShow();

                    SupersonicVideoWrapper.getInstance().showInterstitial(m_listener);
                }
                catch (Exception error)
                {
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

    private class SupersonicInternalListener implements SupersonicShowListener
    {
        @Override
        public void onInterstitialStarted()
        {
        }

        @Override
        public void onInterstitialEnded()
        {
            // The wrapper calls this from its closed callback, so every close is reported as
            // ended, whether or not the reward callback fired.
            onInterstitialClosed(true);
        }

        @Override
        public void onInterstitialError(c_2 error)
        {
            // Receives both the wrapper's own 510 rejections and show failures passed through from
            // h0; the error object is not inspected.
            onInterstitialShowError();
        }

        @Override
        public void onInterstitialClicked()
        {
            onInterstitialPressed();
        }
    }
}
