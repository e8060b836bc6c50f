/*
 * A JUnit rule that wraps each test. before() empties Core, swaps System.err for a stream that
 * records each println(String) with the printing thread's name, and registers on the default
 * EventBus; after() unregisters and puts the saved stream back. The query methods read both lists
 * as they stand when called and always return fresh lists. Engine calls are matched by their exact
 * printed text, such as "GameActivity.nativeOnDestroy()".
 */
package com.zf3;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.opengl.GLSurfaceView;
import android.os.ConditionVariable;

import com.zf3.core.Core;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.rules.ExternalResource;

import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Starts each test from an empty Core, and records what reaches the engine (the lines that
 * stubs/engine.c prints on stderr, with the thread that printed them) and what is posted on the
 * default event bus.
 */
public class GameHarness extends ExternalResource {

  /**
   * Copy-on-write, because events and lines can be added from the game thread while the test
   * thread reads them.
   */
  public final List<Object> events = new CopyOnWriteArrayList<>();
  /**
   * Each entry is {printed line, thread name}.
   */
  private final List<String[]> calls = new CopyOnWriteArrayList<>();
  private PrintStream stderr;

  @Override
  protected void before() {
    Core.getInstance().reset();
    stderr = System.err;
    // Only println(String) is recorded; text written through print or other println overloads
    // passes through unrecorded. Every line still reaches the real stderr.
    System.setErr(
        new PrintStream(stderr, true) {
          @Override
          public void println(String line) {
            calls.add(new String[] {line, Thread.currentThread().getName()});
            super.println(line);
          }
        });
    // onEvent takes Object, and EventBus matches subscribers by the event's class and its
    // supertypes, so every event posted on the default bus lands in events.
    EventBus.getDefault().register(this);
  }

  @Override
  protected void after() {
    EventBus.getDefault().unregister(this);
    System.setErr(stderr);
  }

  /**
   * No thread mode is given, so EventBus calls this on whichever thread posted the event.
   */
  @Subscribe
  public void onEvent(Object event) {
    events.add(event);
  }

  /** The engine calls made so far, in order. */
  public List<String> calls() {
    List<String> lines = new ArrayList<>();
    for (String[] call : calls) {
      lines.add(call[0]);
    }
    return lines;
  }

  /** The engine calls made so far on one class, without the class name. */
  public List<String> callsOf(String type) {
    List<String> lines = new ArrayList<>();
    for (String line : calls()) {
      // The dot keeps "GameRendererX." lines out; "GameRenderer.nativeDrawFrame(0)" comes back as
      // "nativeDrawFrame(0)".
      if (line.startsWith(type + ".")) {
        lines.add(line.substring(type.length() + 1));
      }
    }
    return lines;
  }

  public int count(String call) {
    int count = 0;
    for (String line : calls()) {
      count += line.equals(call) ? 1 : 0;
    }
    return count;
  }

  /** The thread that made the first such call. */
  public String threadOf(String call) {
    for (String[] line : calls) {
      if (line[0].equals(call)) {
        return line[1];
      }
    }
    // Null when the call was never recorded.
    return null;
  }

  public <T> List<T> events(Class<T> type) {
    List<T> found = new ArrayList<>();
    for (Object event : events) {
      if (type.isInstance(event)) {
        found.add(type.cast(event));
      }
    }
    return found;
  }

  /** Runs what waits on the main looper, then what that queued on the game thread. */
  public static void settle() {
    shadowOf(getMainLooper()).idle();
    ConditionVariable done = new ConditionVariable();
    // Game-thread tasks run in queue order, so done opens only after everything queued before it.
    // This throws a NullPointerException once Core holds no GLSurfaceView.
    Core.getInstance().getService(GLSurfaceView.class).queueEvent(done::open);
    // block returns false after 5000 ms, which fails the test with this message.
    assertTrue("the game thread is stuck", done.block(5000));
  }

  /** Reads a field that the code under test keeps to itself: a static one when owner is a class. */
  public static Object get(Object owner, String name) {
    try {
      return field(owner, name).get(owner instanceof Class ? null : owner);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  public static void set(Class<?> type, String name, Object value) {
    try {
      field(type, name).set(null, value);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  private static Field field(Object owner, String name) throws NoSuchFieldException {
    // getDeclaredField sees only fields declared on that exact class, not inherited ones.
    Field field = (owner instanceof Class ? (Class<?>) owner : owner.getClass()).getDeclaredField(name);
    field.setAccessible(true);
    return field;
  }
}
