/*
 * Runs GameActivity under Robolectric and checks two things through the GameHarness rule: the
 * engine calls printed on stderr and the events posted on the default bus. Each test builds its
 * own activity with buildActivity(...).setup(), which takes it through create, start and resume.
 * Most tests end it with pause, stop and destroy, the same order the expected engine calls follow.
 * Core is a process-wide singleton that the rule empties before every test. Static fields of the
 * classes under test, such as GameView.glVersion, are not reset and carry over between tests.
 */
package com.zf3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ConfigurationInfo;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixvotix.core.ZAdContext;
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
import com.zf3.input.TouchEvent;
import com.zf3.threads.ThreadManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

  @Rule public final GameHarness harness = new GameHarness();

  @Test
  public void startRegistersTheServicesAndShowsTheGameViewFullScreen() throws Exception {
    ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class);
    // get() returns the activity before any lifecycle call, so the orientation can still be set
    // ahead of onCreate.
    GameActivity activity = controller.get();
    // The system applies the manifest's orientation before onCreate; Robolectric leaves it out.
    activity.setRequestedOrientation(activity.getPackageManager()
        .getActivityInfo(activity.getComponentName(), 0).screenOrientation);
    // setup() runs create, start, post-create and resume, then makes the window visible.
    controller.setup();
    Core core = Core.getInstance();

    assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
    assertSame(RuntimeEnvironment.getApplication(), core.getApplication());
    assertSame(activity, core.getActivity());
    assertNotNull(core.getService(ThreadManager.class));
    assertNotNull(core.getService(ZAdContext.class));
    assertEquals(1, harness.events(GameActivityOnCreateCalled.class).size());

    RelativeLayout root = core.getService(RelativeLayout.class);
    View gameView = core.getService(GLSurfaceView.class);
    assertTrue(gameView instanceof GameView);
    // The content view's first child must be the layout that Core serves as RelativeLayout, and
    // the next check needs the game view as that layout's first child, so any view added in front
    // of it fails.
    assertSame(root, ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    assertSame(gameView, root.getChildAt(0));

    int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
    // Masks the three flags out of the visibility value: other flags may be set as well, but these
    // three must all be present.
    assertEquals(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        | View.SYSTEM_UI_FLAG_FULLSCREEN,
        flags & (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN));
    // GameHarness.get looks the field up only on the action bar's runtime class. A missing field
    // fails with an AssertionError, and a null action bar fails with a NullPointerException.
    assertEquals(true, GameHarness.get(activity.getActionBar(), "mHiddenByApp"));
    // Holds only because the manifest's value was copied in before setup; without that step the
    // activity would have to set this orientation itself.
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE, activity.getRequestedOrientation());
  }

  @Test
  public void lifecycleReachesTheEngineAndDestroyShutsItDownOnTheGameThread() {
    ActivityController<GameActivity> controller =
        Robolectric.buildActivity(GameActivity.class).setup();
    controller.pause().stop().destroy();

    // Compares the whole recorded list, so an extra engine call, or one in a different order,
    // fails the test.
    assertEquals(
        Arrays.asList("GameActivity.nativeOnCreate()", "GameActivity.nativeOnStart()",
            "GameActivity.nativeOnResume()", "GameActivity.nativeOnPause()",
            "GameActivity.nativeOnStop()", "GameActivity.nativeOnDestroy()"),
        harness.calls());
    // GLSurfaceView names its render thread "GLThread" plus an id, so this shows the destroy ran
    // on the game thread. threadOf gives null if the call never happened, which fails here with a
    // NullPointerException.
    assertTrue(harness.threadOf("GameActivity.nativeOnDestroy()").startsWith("GLThread"));
    for (Class<?> event : Arrays.asList(GameActivityOnStartCalled.class,
        GameActivityOnResumeCalled.class, GameActivityOnPauseCalled.class,
        GameActivityOnStopCalled.class, GameActivityOnDestroyCalled.class)) {
      // The simple name is the failure message, so a failure names the event that was missing or
      // repeated.
      assertEquals(event.getSimpleName(), 1, harness.events(event).size());
    }
    // After destroy, Core holds neither the activity nor the game view, so GameHarness.settle,
    // which needs that view, cannot be used from here on.
    assertNull(Core.getInstance().getActivity());
    assertNull(Core.getInstance().getService(GLSurfaceView.class));
  }

  @Test
  public void aSecondActivityShutsTheFirstEngineDownOnce() {
    ActivityController<GameActivity> first = Robolectric.buildActivity(GameActivity.class).setup();
    // Setting up a second activity while the first is alive shuts the first engine down at that
    // moment, with exactly one nativeOnDestroy, and makes the second the current activity.
    ActivityController<GameActivity> second = Robolectric.buildActivity(GameActivity.class).setup();

    assertEquals(1, harness.count("GameActivity.nativeOnDestroy()"));
    assertSame(second.get(), Core.getInstance().getActivity());

    // Destroying the replaced activity later must not call the engine again, must not post
    // GameActivityOnDestroyCalled, and must not clear Core's activity, which now belongs to the
    // second one.
    first.pause().stop().destroy();

    assertEquals(1, harness.count("GameActivity.nativeOnDestroy()"));
    assertTrue(harness.events(GameActivityOnDestroyCalled.class).isEmpty());
    assertSame(second.get(), Core.getInstance().getActivity());
    second.pause().stop().destroy();
  }

  @Test
  public void backKeyAndTouchesArePostedAndOtherKeysAreNotConsumed() {
    GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();

    // Only the back key is consumed and posted; key A returns false and posts nothing.
    assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    assertTrue(activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
    assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
    assertFalse(activity.onKeyUp(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
    assertEquals(1, harness.events(KeyDownEvent.class).size());
    assertEquals(KeyEvent.KEYCODE_BACK, harness.events(KeyDownEvent.class).get(0).keyCode);
    assertEquals(1, harness.events(KeyUpEvent.class).size());
    assertEquals(KeyEvent.KEYCODE_BACK, harness.events(KeyUpEvent.class).get(0).keyCode);

    long now = SystemClock.uptimeMillis();
    // obtain(downTime, eventTime, action, x, y, metaState) builds a single-pointer press at (10,
    // 20).
    MotionEvent touch = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 20, 0);
    assertTrue(Core.getInstance().getService(GLSurfaceView.class).dispatchTouchEvent(touch));
    // The posted TouchEvent carries the very MotionEvent that was dispatched, not a copy.
    assertSame(touch, harness.events(TouchEvent.class).get(0).event);
  }

  @Test
  public void resultsAndNewIntentsArePostedAndFinishActivityEndsTheCurrentOne() {
    ActivityController<GameActivity> controller =
        Robolectric.buildActivity(GameActivity.class).setup();
    GameActivity activity = controller.get();
    Intent data = new Intent("data");
    Intent newIntent = new Intent("new");

    // Request code 7 and result code 3 must arrive unchanged, along with the same Intent object.
    activity.onActivityResult(7, 3, data);
    // Delivers onNewIntent; the getIntent check below shows the activity also replaces its own
    // intent with the new one.
    controller.newIntent(newIntent);
    // Takes no arguments, so it must find the current activity through Core itself; isFinishing
    // below confirms that finishing reached it.
    GameActivity.finishActivity();

    ActivityResultReceived result = harness.events(ActivityResultReceived.class).get(0);
    assertEquals(Arrays.asList(7, 3), Arrays.asList(result.requestCode, result.resultCode));
    assertSame(data, result.data);
    assertEquals(1, harness.events(NewIntentReceived.class).size());
    assertSame(newIntent, activity.getIntent());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void gameViewAsksForEs3OnlyWhenTheDeviceReportsIt() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    ActivityManager activityManager =
        (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    ConfigurationInfo info = new ConfigurationInfo();
    // setEGLContextClientVersion stores its value in this private GLSurfaceView field, which has
    // no getter, so it is read by reflection.
    Field clientVersion = GLSurfaceView.class.getDeclaredField("mEGLContextClientVersion");
    clientVersion.setAccessible(true);

    // reqGlEsVersion keeps the major version in the high 16 bits and the minor in the low 16:
    // 0x20000 is 2.0 and 0x30000 is 3.0.
    info.reqGlEsVersion = 0x20000;
    shadowOf(activityManager).setDeviceConfigurationInfo(info);
    assertEquals(2, clientVersion.get(new GameView(context)));

    // Set to ES2 first, so the ES3 check below proves the constructor writes glVersion rather than
    // finding a value left by an earlier test.
    GameView.glVersion = GameView.GlEsVersion.ES2;
    // Changes the object already handed to the shadow instead of setting it again, which works
    // only while the shadow keeps that same instance.
    info.reqGlEsVersion = 0x30000;
    assertEquals(3, clientVersion.get(new GameView(context)));
    assertSame(GameView.GlEsVersion.ES3, GameView.glVersion);

    // Once the game has loaded the engine, the renderer's first frame has nothing to step from.
    Robolectric.buildActivity(GameActivity.class).setup();
    new GameRenderer().onDrawFrame(null);
    // callsOf strips the "GameRenderer." prefix and returns every such line since the test began,
    // so exactly one draw, with argument 0, is expected.
    assertEquals(Arrays.asList("nativeDrawFrame(0)"), harness.callsOf("GameRenderer"));
  }
}
