/*
 * Hosts the native game engine in an Android activity, forwarding each lifecycle callback to a
 * native method and posting a matching EventBus event, in an order that matters per callback.
 * onCreate shuts down any earlier GameActivity still held by Core, starts native code, registers
 * itself and services, then builds a fullscreen GLSurfaceView and registers it, its layout and a
 * ThreadManager with Core. shutdownEngine runs native teardown on the GL thread and blocks until
 * it finishes before resetting Core. The back key is consumed and posted as events, and the static
 * block loads the native library before any native method runs.
 */
package com.zf3;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.zf.zbuild.ZBuildInitializer;
import com.zf3.core.ZLog;
import com.zf3.core.ActivityHelper;
import com.zf3.core.Core;
import com.zf3.core.events.ActivityResultReceived;
import com.zf3.core.events.GameActivityOnCreateCalled;
import com.zf3.core.events.GameActivityOnDestroyCalled;
import com.zf3.core.events.GameActivityOnPauseCalled;
import com.zf3.core.events.GameActivityOnResumeCalled;
import com.zf3.core.events.GameActivityOnStartCalled;
import com.zf3.core.events.GameActivityOnStopCalled;
import com.zf3.core.events.NewIntentReceived;
import com.zf3.input.KeyDownEvent;
import com.zf3.input.KeyUpEvent;
import com.zf3.threads.ThreadManager;

import org.greenrobot.eventbus.EventBus;

public class GameActivity extends Activity {
  private Runnable immersiveRunnable = null;
  private GameView gameView = null;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    final int sdk = Build.VERSION.SDK_INT;

    // lockOrientation uses orientation constants that exist only from API 18.
    if (sdk >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
      lockOrientation();
    }

    GameActivity currentActivity = (GameActivity)Core.getInstance().getActivity();

    // An older instance still registered means this activity was created before the old one was
    // destroyed; its engine is shut down here, blocking, before native code is started again.
    if(currentActivity != null && currentActivity != this) {
      ZLog.info("Lifecycle", "Performing extra cleanup in onCreate.");
      currentActivity.shutdownEngine();
    }

    // Native creation runs before this activity is registered with Core and before super.onCreate.
    nativeOnCreate();

    Core.getInstance().setActivity(this);
    Core.getInstance().setActivityHelper(new ActivityHelper());

    ZBuildInitializer.initServices();

    super.onCreate(savedInstanceState);

    setupImmersiveMode();

    // immersiveRunnable stays null below API 16; then the older no-title and fullscreen flags are
    // used, and requestWindowFeature still comes before setContentView as Android requires.
    if (immersiveRunnable != null) {
      immersiveRunnable.run();
      getWindow()
          .getDecorView()
          .setOnSystemUiVisibilityChangeListener(
              new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                  // VISIBLE means the system bars came back, so the immersive flags are applied
                  // again.
                  if (visibility == View.VISIBLE) {
                    immersiveRunnable.run();
                  }
                }
              });
    } else {
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    if (sdk >= Build.VERSION_CODES.P) {
      getWindow().getAttributes().layoutInDisplayCutoutMode =
          WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    gameView = new GameView(this);

    RelativeLayout viewGroup = new RelativeLayout(this);
    viewGroup.addView(gameView);
    setContentView(viewGroup);

    Core.getInstance().registerService(GLSurfaceView.class, gameView);
    Core.getInstance().registerService(RelativeLayout.class, viewGroup);
    // Registered after initServices has run, so that call happens before this onCreate provides a
    // ThreadManager.
    Core.getInstance().registerService(ThreadManager.class, new ThreadManager());

    EventBus.getDefault().post(new GameActivityOnCreateCalled());
  }

  @Override
  public void onRestart() {
    super.onRestart();
    nativeOnRestart();
  }

  @Override
  public void onStart() {
    super.onStart();
    EventBus.getDefault().post(new GameActivityOnStartCalled());
    nativeOnStart();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Rendering resumes before native resume; onPause reverses this, pausing native code first and
    // the GL thread after.
    gameView.onResume();
    nativeOnResume();
    EventBus.getDefault().post(new GameActivityOnResumeCalled());
  }

  @Override
  public void onPause() {
    nativeOnPause();
    EventBus.getDefault().post(new GameActivityOnPauseCalled());
    gameView.onPause();
    super.onPause();
  }

  @Override
  public void onStop() {
    nativeOnStop();
    EventBus.getDefault().post(new GameActivityOnStopCalled());
    super.onStop();
  }

  @Override
  public void onWindowFocusChanged(final boolean focus) {
    super.onWindowFocusChanged(focus);

    if (focus) {
      // Regaining focus reapplies the flags because the system may have cleared them while focus
      // was away.
      if (immersiveRunnable != null) {
        immersiveRunnable.run();
      }
    }

    nativeOnFocusChanged(focus);
  }

  private void setupImmersiveMode() {
    final int sdk = Build.VERSION.SDK_INT;

    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
      return;
    }

    // Starts from the current flags so ones set elsewhere are kept; API 16 to 18 get only
    // FULLSCREEN, API 19 and up also hide navigation with sticky immersive mode.
    int flags = getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_FULLSCREEN;

    if (sdk >= Build.VERSION_CODES.KITKAT) {
      flags |=
          View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
              | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
              | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
              | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
              | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
    }

    // Copied into a final local so the Runnable can capture it.
    final int finalFlags = flags;

    immersiveRunnable =
        new Runnable() {
          @Override
          public void run() {
            getWindow().getDecorView().setSystemUiVisibility(finalFlags);

            final ActionBar actionBar = getActionBar();
            if (actionBar != null) {
              actionBar.hide();
            }
          }
        };
  }

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
  private void lockOrientation() {
    final int orientation = this.getRequestedOrientation();
    // Sensor-based orientations become their user-based forms, which respect the user's rotation
    // lock, e.g. SENSOR_LANDSCAPE becomes USER_LANDSCAPE; other values are left as they are.
    switch (orientation) {
      case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
        break;
      case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
        break;
      case ActivityInfo.SCREEN_ORIENTATION_SENSOR:
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
        break;
      default:
        break;
    }

  }

  /**
   * Calls native implementation of onDestroy method. It's blocking until it's done,
   * then resets the core.
   */
  void shutdownEngine() {
    final ConditionVariable destroyed = new ConditionVariable();
    // nativeOnDestroy must run on the GL thread; the condition variable makes this UI-thread call
    // wait until it has run.
    gameView.queueEvent(
        new Runnable() {
          @Override
          public void run() {
            nativeOnDestroy();
            destroyed.open();
          }
        });

    destroyed.block();

    // Core is reset only after native teardown has finished.
    Core.getInstance().reset();
  }

  @Override
  public void onDestroy() {
    Activity currentActivity = Core.getInstance().getActivity();

    // A newer activity already owns Core and its onCreate has shut down the engine, so only the
    // framework teardown runs here.
    if(currentActivity != this) {
      ZLog.warning("Lifecycle","onDestroy called after next onCreate.");
      super.onDestroy();
      return;
    }

    ZLog.debug("Lifecycle", "onDestroy called.");

    // Posted before shutdown so subscribers react while the engine still exists.
    EventBus.getDefault().post(new GameActivityOnDestroyCalled());

    shutdownEngine();

    super.onDestroy();
  }

  static void finishActivity() {
    // Finishes whichever activity Core holds, and does nothing if there is none.
    Activity activity = Core.getInstance().getActivity();

    if (activity != null) {
      activity.finish();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    EventBus.getDefault().post(new ActivityResultReceived(requestCode, resultCode, data));
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back is consumed and handed to the engine as an event, so the default back behaviour of
    // finishing the activity never runs.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      EventBus.getDefault().post(new KeyDownEvent(keyCode));
      return true;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      EventBus.getDefault().post(new KeyUpEvent(keyCode));
      return true;
    } else {
      return super.onKeyUp(keyCode, event);
    }
  }

  private native void nativeOnCreate();

  private native void nativeOnStart();

  private native void nativeOnRestart();

  private native void nativeOnResume();

  private native void nativeOnPause();

  private native void nativeOnStop();

  private native void nativeOnDestroy();

  private native void nativeOnFocusChanged(boolean focus);

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent makes later getIntent calls return this intent before subscribers are notified.
    this.setIntent(intent);
    EventBus.getDefault().post(new NewIntentReceived());
  }

  static {
    // Loaded in the static initializer so native methods can be bound before any lifecycle
    // callback calls them.
    System.loadLibrary("pirates");
  }
}
