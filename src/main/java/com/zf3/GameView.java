/*
 * Configures the OpenGL ES surface: it picks ES3 when the device reports it and ES2 otherwise,
 * stores the choice in the static glVersion that GameRenderer reads, and installs the renderer.
 * Touches are posted to EventBus, while surface lifecycle and display cutout safe insets are
 * forwarded to native code.
 */
package com.zf3;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.WindowInsets;

import com.zf3.input.TouchEvent;

import org.greenrobot.eventbus.EventBus;

public class GameView extends GLSurfaceView {
  public GameView(final Context context) {
    super(context);

    getHolder().setFormat(PixelFormat.OPAQUE);
    // Asks to keep the EGL context across pauses so GL resources survive the activity pausing.
    setPreserveEGLContextOnPause(true);

    final ActivityManager activityManager =
        (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    boolean hasES3 = false;

    if (activityManager != null) {
      final ConfigurationInfo info = activityManager.getDeviceConfigurationInfo();

      // reqGlEsVersion holds the major version in the upper 16 bits, so 0x30000 is 3.0; e.g.
      // 0x30002 passes and 0x20000 does not.
      if (info != null && info.reqGlEsVersion >= 0x30000) {
        hasES3 = true;
      }
    }

    if (hasES3) {
      glVersion = GlEsVersion.ES3;
      setEGLContextClientVersion(GlEsVersion.ES3.getVersion());
    } else {
      setEGLContextClientVersion(GlEsVersion.ES2.getVersion());
    }

    // Eight bits each for red, green, blue and alpha, a 16-bit depth buffer and an 8-bit stencil
    // buffer.
    setEGLConfigChooser(8, 8, 8, 8, 16, 8);

    setRenderer(new GameRenderer());
  }

  @Override
  public WindowInsets onApplyWindowInsets(WindowInsets insets) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      DisplayCutout cutout = insets.getDisplayCutout();
      if (cutout != null) {
        nativeGLSurfaceViewDisplayCutoutApplied(
            cutout.getSafeInsetTop(),
            cutout.getSafeInsetBottom(),
            cutout.getSafeInsetLeft(),
            cutout.getSafeInsetRight());
      }
    }

    return insets;
  }

  @Override
  public boolean onTouchEvent(final MotionEvent event) {
    EventBus.getDefault().post(new TouchEvent(event));

    return true;
  }

  @Override
  public void surfaceCreated(final SurfaceHolder holder) {
    // Native code is told before GLSurfaceView handles the new surface, and on destruction before
    // GLSurfaceView tears it down.
    nativeGLSurfaceViewCreated();
    super.surfaceCreated(holder);
  }

  @Override
  public void surfaceDestroyed(final SurfaceHolder holder) {
    nativeGLSurfaceViewDestroyed();
    super.surfaceDestroyed(holder);
  }

  private native void nativeGLSurfaceViewCreated();

  private native void nativeGLSurfaceViewDestroyed();

  private native void nativeGLSurfaceViewDisplayCutoutApplied(int top, int bottom, int left, int right);

  public enum GlEsVersion {
    ES2(2),
    ES3(3);

    private final int version;

    GlEsVersion(final int version) {
      this.version = version;
    }

    public int getVersion() {
      return version;
    }
  }

  /**
   * Static and only ever raised to ES3 by the constructor, so once any view picks ES3 it stays
   * ES3.
   */
  static GlEsVersion glVersion = GlEsVersion.ES2;
}
