/*
 * Plays the engine's side of requests and shows through the providers, the interstitial and video
 * objects and the video listener read from h0, and reads the results from the native calls the
 * harness records per class. A request made while one is pending is not queued twice; success is
 * reported once, while a cancel, a missing ad unit or lost availability each turn into a failure.
 * A show returns true when it starts, and a second show made meanwhile is reported later as an
 * error.
 */
package com.ixvotix.supersonic.interstitial;

import static com.zf3.GameHarness.get;
import static com.zf3.GameHarness.set;
import static com.zf3.GameHarness.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.text.h0;
import c.g.d.s1.r;

import com.ixvotix.core.ZAdContext;
import com.ixvotix.supersonic.AdRecorder;
import com.ixvotix.supersonic.SupersonicInterstitialWrapper;
import com.ixvotix.supersonic.SupersonicVideoWrapper;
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
import java.util.List;

/** The engine's requests and shows of interstitials and rewarded videos. */
@RunWith(RobolectricTestRunner.class)
public class SupersonicInterstitialTest {

    @Rule public final GameHarness harness = new GameHarness();

    private ZAdContext adContext;

    @Before
    public void setUp() {
        Robolectric.buildActivity(GameActivity.class).setup();
        adContext = Core.getInstance().getService(ZAdContext.class);
        set(h0.class, "s_adUnits", Arrays.asList(h0.a_2.INTERSTITIAL, h0.a_2.REWARDED_VIDEO));
        set(h0.class, "s_interstitialReady", false);
        set(h0.class, "s_videoAvailable", false);
    }

    private static int queued(Object wrapper) {
        // Reads the wrapper's private list of waiting request listeners, so a test can see that
        // duplicates were not added.
        return ((List<?>) get(wrapper, "m_requestListeners")).size();
    }

    @Test
    public void interstitialRequestsSucceedOnceAndFailOnCancelOrLoadFailure() {
        SupersonicInterstitialProvider provider = SupersonicInterstitialProvider.create();
        provider.request();
        provider.request();
        // The second request of the same provider adds no second listener.
        assertEquals(1, queued(SupersonicInterstitialWrapper.getInstance()));
        settle();

        set(h0.class, "s_interstitialReady", false);
        provider.request();
        // Cancelling a pending request reports a failure to the engine instead of a success.
        provider.cancel();
        settle();

        set(h0.class, "s_adUnits", Collections.emptyList());
        set(h0.class, "s_interstitialReady", false);
        // With the interstitial unit removed from h0's s_adUnits, the request fails although
        // nothing was cancelled.
        provider.request();
        settle();

        assertEquals(Arrays.asList("notifyInterstitialRequestSucceeded(SupersonicInterstitial)",
                "notifyInterstitialRequestFailed()", "notifyInterstitialRequestFailed()"),
                harness.callsOf("SupersonicInterstitialProvider"));
    }

    @Test
    public void videoRequestsSucceedOnceAndFailOnCancelOrWhenNoLongerAvailable() throws Exception {
        SupersonicVideoProvider provider = SupersonicVideoProvider.create();
        provider.request();
        provider.request();
        assertEquals(1, queued(SupersonicVideoWrapper.getInstance()));
        r sdkListener = (r) get(h0.class, "s_videoListener");
        // Availability reported through this listener completes the pending request.
        sdkListener.onRewardedVideoAvailabilityChanged(true);
        settle();

        provider.request();
        provider.cancel();
        settle();

        AdRecorder pending = new AdRecorder();
        provider.request();
        SupersonicVideoWrapper.getInstance().requestInterstitial(pending);
        // Losing availability fails both the provider's request and the recorder's, the latter
        // with code 509.
        sdkListener.onRewardedVideoAvailabilityChanged(false);
        settle();

        assertEquals(Arrays.asList("notifyInterstitialRequestSucceeded(SupersonicVideo)",
                "notifyInterstitialRequestFailed()", "notifyInterstitialRequestFailed()"),
                harness.callsOf("SupersonicVideoProvider"));
        assertEquals(1, pending.calls.size());
        assertTrue(pending.calls.get(0).startsWith("failed 509"));

        // A listener that shows from its callback, made off the UI thread, finds the video ready.
        AdRecorder showing = new AdRecorder() {
            @Override
            public void onInterstitialRequestSucceeded() {
                super.onInterstitialRequestSucceeded();
                SupersonicVideoWrapper.getInstance().showInterstitial(this);
            }
        };
        SupersonicVideoWrapper.getInstance().requestInterstitial(showing);
        set(h0.class, "s_videoAvailable", true);
        Thread sdkThread = new Thread(() -> sdkListener.onRewardedVideoAvailabilityChanged(true));
        sdkThread.start();
        // join makes sure the callback has run and queued its work before settle drains it.
        sdkThread.join();
        settle();
        // The show made inside the success callback starts, so the video plays through instead of
        // erroring.
        assertEquals(Arrays.asList("succeeded", "started", "ended"), showing.calls);
    }

    @Test
    public void aValidInterstitialShowsOnceAndASecondShowMeanwhileFails() {
        set(h0.class, "s_interstitialReady", true);
        SupersonicInterstitial interstitial = new SupersonicInterstitial(adContext);
        // show returns true as soon as the interstitial is started, before any callback arrives.
        assertTrue(interstitial.show());
        set(h0.class, "s_interstitialReady", true);
        // The second show still returns true; its failure comes back later as
        // notifyInterstitialError.
        assertTrue(new SupersonicInterstitial(adContext).show());
        settle();

        assertEquals(Arrays.asList("notifyInterstitialWillBeShown()", "notifyInterstitialWillBeShown()",
                "notifyInterstitialError()", "notifyInterstitialWasClosed(true)"),
                harness.callsOf("SupersonicInterstitial"));

        interstitial.invalidate();
        // After invalidate, show refuses at once, just as it does when nothing is ready.
        assertFalse(interstitial.show());
        set(h0.class, "s_interstitialReady", false);
        assertFalse(new SupersonicInterstitial(adContext).show());
    }

    @Test
    public void aValidVideoShowsOnceAndASecondShowMeanwhileFails() {
        set(h0.class, "s_videoAvailable", true);
        SupersonicVideo video = new SupersonicVideo(adContext);
        assertTrue(video.show());
        // Unlike the interstitial case, availability is not set again before the second video
        // show.
        assertTrue(new SupersonicVideo(adContext).show());
        settle();

        assertEquals(Arrays.asList("notifyInterstitialWillBeShown()", "notifyInterstitialWillBeShown()",
                "notifyInterstitialError()", "notifyInterstitialWasClosed(true)"),
                harness.callsOf("SupersonicVideo"));

        video.invalidate();
        assertFalse(video.show());
        set(h0.class, "s_videoAvailable", false);
        assertFalse(new SupersonicVideo(adContext).show());
    }
}
