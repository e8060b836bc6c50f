/*
 * Looks up the GL view and the activity in Core on every call, so work goes to whichever ones are
 * current at that moment.
 */
package com.zf3.threads;

import android.opengl.GLSurfaceView;

import com.zf3.core.Core;

/**
 * Hands work to the game (GL) thread or to the UI thread of the current activity.
 */
public class ThreadManager {

  public void runOnGameThread(Runnable runnable) {
    Core.getInstance().getService(GLSurfaceView.class).queueEvent(runnable);
  }

  public void runOnUIThread(Runnable runnable) {
    Core.getInstance().getActivity().runOnUiThread(runnable);
  }
}
