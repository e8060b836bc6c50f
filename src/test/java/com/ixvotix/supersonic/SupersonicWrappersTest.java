/*
 * Covers the two ways the wrappers refuse. A queued request fails with code 509 once its timeout
 * passes, and a show with nothing ready fails with 510, while an ad already playing keeps its own
 * callbacks. setUp leaves only the interstitial unit active, with nothing ready.
 */
package com.ixvotix.supersonic;

import static android.os.Looper.getMainLooper;
import static com.zf3.GameHarness.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.text.h0;

import com.ixvotix.core.ZAdContext;
import com.zf3.GameActivity;
import com.zf3.GameHarness;
import com.zf3.core.Core;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SupersonicWrappersTest {

    @Rule public final GameHarness harness = new GameHarness();

    @Before
    public void setUp() {
        Robolectric.buildActivity(GameActivity.class).setup();
        set(h0.class, "s_adUnits", Collections.singletonList(h0.a_2.INTERSTITIAL));
        set(h0.class, "s_interstitialReady", false);
        set(h0.class, "s_videoAvailable", false);
    }

    @Test
    public void aRequestTimesOutWith509OnlyWhileItIsStillQueued() throws Exception {
        SupersonicInterstitialWrapper wrapper = SupersonicInterstitialWrapper.getInstance();
        AdRecorder queued = new AdRecorder();
        AdRecorder removed = new AdRecorder();
        wrapper.requestInterstitial(queued);
        wrapper.requestInterstitial(removed);
        // A listener still queued can be removed; true confirms it was found.
        assertTrue(wrapper.removeRequestListener(removed));

        // Runs on the ad thread just after the 12 s timeouts of both requests.
        Core.getInstance().getService(ZAdContext.class).getAdThreadScheduler()
                .schedule(() -> { }, 12100, TimeUnit.MILLISECONDS).get();
        // Drains the main looper so any callbacks posted there are delivered before the asserts.
        shadowOf(getMainLooper()).idle();

        assertEquals(1, queued.calls.size());
        assertTrue(queued.calls.get(0).startsWith("failed 509"));
        // The removed listener hears nothing, even though its timeout also elapsed.
        assertTrue(removed.calls.isEmpty());
    }

    @Test
    public void aShowIsRefusedWith510WhenNothingIsReady() {
        AdRecorder listener = new AdRecorder();
        SupersonicInterstitialWrapper.getInstance().showInterstitial(listener);
        SupersonicVideoWrapper.getInstance().showInterstitial(listener);

        // Also while a video plays and no other is available: the playing one keeps its callbacks.
        AdRecorder playing = new AdRecorder();
        set(h0.class, "s_videoAvailable", true);
        // With a video available the show plays, giving playing its started and ended calls once
        // the looper runs.
        SupersonicVideoWrapper.getInstance().showInterstitial(playing);
        set(h0.class, "s_videoAvailable", false);
        SupersonicVideoWrapper.getInstance().showInterstitial(listener);
        shadowOf(getMainLooper()).idle();

        assertEquals(Arrays.asList("started", "ended"), playing.calls);
        // Three refusals: the interstitial show and the two video shows made while nothing was
        // available.
        assertEquals(3, listener.calls.size());
        for (String call : listener.calls) {
            assertTrue(call, call.startsWith("error 510"));
        }
    }
}
