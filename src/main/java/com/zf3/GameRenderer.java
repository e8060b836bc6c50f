package com.zf3;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GameRenderer implements GLSurfaceView.Renderer {
  private long lastFrameTime = 0;

  @Override
  public void onDrawFrame(final GL10 gl) {
    // Wall-clock milliseconds. The first frame and a backward clock jump yield a delta of 0, not
    // the time since 1970 or a negative one. Example: 16 ms between frames gives 0.016 seconds.
    final long currentTime = System.currentTimeMillis();
    final long delta = lastFrameTime == 0 ? 0 : Math.max(0, currentTime - lastFrameTime);
    lastFrameTime = currentTime;

    nativeDrawFrame(delta * 0.001f);
  }

  @Override
  public void onSurfaceChanged(final GL10 gl, final int width, final int height) {
    nativeSurfaceChanged(width, height);
  }

  @Override
  public void onSurfaceCreated(final GL10 gl, final EGLConfig config) {
    // Reads the static version that the GameView constructor chose, so the view must be built
    // first.
    nativeSurfaceCreated(GameView.glVersion.getVersion());
  }

  private native void nativeDrawFrame(final float deltaTime);

  private native void nativeSurfaceChanged(final int width, final int height);

  private native void nativeSurfaceCreated(final int glVersion);

}
