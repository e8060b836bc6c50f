/*
 * Base for one ad shown over the game: subclasses call the on* methods from whatever thread their
 * ad code uses, and each queues the matching notify* on the GL view's render thread, so
 * implementations of the notify* methods only run there. Events reach that thread in the order
 * they are queued, and nothing here tracks whether the ad was actually shown.
 */
package com.ixvotix.core.interstitial;

import android.opengl.GLSurfaceView;

/**
 * One displayable ad. Subclasses report its events through the protected on* methods, which hand
 * the matching notify* call to the game thread of the given GL view.
 */
public abstract class AndroidInterstitial {

    private final GLSurfaceView m_glSurfaceView;

    protected AndroidInterstitial(GLSurfaceView glSurfaceView) {
        m_glSurfaceView = glSurfaceView;
    }

    protected void onInterstitialWillShow() {
        m_glSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                notifyInterstitialWillBeShown();
            }
        });
    }

    protected void onInterstitialShowError() {
        m_glSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                notifyInterstitialError();
            }
        });
    }

    /**
     * ended is final so the queued runnable forwards the value given at this call.
     */
    protected void onInterstitialClosed(final boolean ended) {
        m_glSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                notifyInterstitialWasClosed(ended);
            }
        });
    }

    protected void onInterstitialPressed() {
        m_glSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                notifyInterstitialWasPressed();
            }
        });
    }

    protected abstract void notifyInterstitialWasClosed(boolean ended);

    protected abstract void notifyInterstitialError();

    protected abstract void notifyInterstitialWillBeShown();

    protected abstract void notifyInterstitialWasPressed();
}
