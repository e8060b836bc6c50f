/*
 * Runs one interstitial request at a time for native code. request sets the active flag and passes
 * itself to SupersonicInterstitialWrapper.requestInterstitial. The wrapper's success or failure
 * callback clears the flag, removes this listener and posts the result to the game thread. Success
 * creates a new SupersonicInterstitial for notifyInterstitialRequestSucceeded. Callbacks that
 * arrive while no request is active are logged and dropped.
 */
package com.ixvotix.supersonic.interstitial;

import c.g.d.p1.c_2;

import com.ixvotix.core.ZAdContext;
import com.ixvotix.supersonic.SupersonicInterstitialWrapper;
import com.ixvotix.supersonic.SupersonicRequestListener;
import com.zf3.core.ZLog;
import com.zf3.core.Core;
import com.zf3.threads.ThreadManager;

/**
 * Requests interstitials from the Supersonic interstitial wrapper and reports the results to native code.
 */
public class SupersonicInterstitialProvider implements SupersonicRequestListener
{
    protected static final String TAG = "SupersonicStaticPrv";

    protected final ZAdContext m_zadContext;
    /**
     * Set only by request and cleared by cleanUp. It blocks overlapping requests and drops answers
     * that come after cancel or after an earlier answer.
     */
    protected boolean m_requestIsActive = false;

    /**
     * Returns null when Core has no ZAdContext, so callers must check the result.
     */
    public static SupersonicInterstitialProvider create()
    {
        ZAdContext zadContext = Core.getInstance().getService(ZAdContext.class);
        if (zadContext != null)
        {
            return new SupersonicInterstitialProvider(zadContext);
        }

        return null;
    }

    private SupersonicInterstitialProvider(ZAdContext zadContext)
    {
        m_zadContext = zadContext;
    }

    public void cancel()
    {
        // An active request is failed through onInterstitialRequestFailed, so native code still
        // gets a failure; the cleanUp after it finds nothing left to remove.
        if (m_requestIsActive)
        {
            onInterstitialRequestFailed(new c_2(510, "Request cancelled."));
        }

        cleanUp();
    }

    protected void cleanUp()
    {
        m_requestIsActive = false;
        SupersonicInterstitialWrapper.getInstance().removeRequestListener(this);
    }

    /**
     * Called if error happened with ad request.
     */
    protected native void notifyInterstitialRequestFailed();

    /**
     * Provide newly created and received interstitial to notify user.
     */
    protected native void notifyInterstitialRequestSucceeded(SupersonicInterstitial interstitial);

    // region SupersonicRequestListener implementation

    @Override
    public void onInterstitialRequestFailed(c_2 error)
    {
        if (!m_requestIsActive)
        {
            ZLog.warning(TAG, "Received successful response from Supersonic, but wasn't waiting for it.");
            return;
        }

        // Cleared before posting, so a late timeout or a repeated callback from the wrapper lands
        // in the inactive branch above.
        cleanUp();

        ThreadManager threadManager = Core.getInstance().getService(ThreadManager.class);
        if (threadManager == null)
        {
            ZLog.error(TAG, "Thread manager is no set.");
            return;
        }

        threadManager.runOnGameThread(new Runnable()
        {
            @Override
            public void run()
            {
                notifyInterstitialRequestFailed();
            }
        });
    }

    @Override
    public void onInterstitialRequestSucceeded()
    {
        if (!m_requestIsActive)
        {
            ZLog.warning(TAG, "Received successful response from Supersonic, but wasn't waiting for it.");
            return;
        }

        cleanUp();

        ThreadManager threadManager = Core.getInstance().getService(ThreadManager.class);
        if (threadManager == null)
        {
            ZLog.error(TAG, "Thread manager is no set.");
            return;
        }

        threadManager.runOnGameThread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    // Built on the game thread. If the constructor throws, native code receives a
                    // failure instead.
                    notifyInterstitialRequestSucceeded(new SupersonicInterstitial(m_zadContext));
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    notifyInterstitialRequestFailed();
                }
            }
        });
    }

    public void request()
    {
        if (m_requestIsActive)
        {
            ZLog.warning(TAG, "Tried to request new interstitial, but it already being requested.");
            return;
        }

        m_requestIsActive = true;
        // The flag is set before the call so an answer delivered during it is accepted. If it were
        // set afterwards, that answer would hit the inactive branch and be dropped.
        SupersonicInterstitialWrapper.getInstance().requestInterstitial(this);
    }

    // endregion
}
