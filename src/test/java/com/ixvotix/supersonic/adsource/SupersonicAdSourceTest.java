/*
 * Drives the two ad sources the engine uses and checks which native calls reach their delegate id.
 * A show sets h0's placement, a show with nothing ready reports an error, and a click reports a
 * press on the GL thread. The harness records native calls per class under SOURCE, so both tests
 * assert on the same sequence shape.
 */
package com.ixvotix.supersonic.adsource;

import static com.zf3.GameHarness.get;
import static com.zf3.GameHarness.set;
import static com.zf3.GameHarness.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.text.h0;
import c.g.d.r1.m;
import c.g.d.s1.k;
import c.g.d.s1.r;

import com.zf3.GameActivity;
import com.zf3.GameHarness;
import com.zf3.core.Core;
import com.zf3.threads.ThreadManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SupersonicAdSourceTest {

    private static final String SOURCE = "AndroidAbstractInterstitialAdSource";

    @Rule public final GameHarness harness = new GameHarness();

    private k interstitialListener;
    private r videoListener;

    @Before
    public void setUp() {
        Robolectric.buildActivity(GameActivity.class).setup();
        // The SDK keeps one listener of each kind: the wrappers' listeners come back afterwards.
        interstitialListener = (k) get(h0.class, "s_interstitialListener");
        videoListener = (r) get(h0.class, "s_videoListener");
    }

    @After
    public void tearDown() {
        // Restoring in tearDown keeps a failing assertion from leaving this test's listeners in
        // place for the next test.
        h0.i(interstitialListener);
        h0.k(videoListener);
    }

    @Test
    public void interstitialShowsAtItsPlacementAndReportsToItsDelegate() {
        SupersonicInterstitialAdSource source = new SupersonicInterstitialAdSource();
        // 42 is only an id echoed back in every native call, as the expected list shows.
        source.setDelegate(42);
        set(h0.class, "s_interstitialReady", true);
        source.setPlacement("Level_End");
        source.show();
        assertEquals("Level_End", get(h0.class, "s_placement"));
        // Runs pending work so the queued native calls are recorded.
        settle();

        source.setPlacement("");
        // The first show used up the ready interstitial, so this one ends in onErrorNative rather
        // than a second show.
        source.show();
        // An empty placement leaves h0's placement null instead of passing the empty name on.
        assertNull(get(h0.class, "s_placement"));
        source.onInterstitialAdClicked();
        settle();

        assertEquals(Arrays.asList("onWillBeShownNative(42)", "onWasClosedNative(42, true)",
                "onWasPressedNative(42)", "onErrorNative(42)"), harness.callsOf(SOURCE));
        assertTrue(harness.threadOf(SOURCE + ".onWasPressedNative(42)").startsWith("GLThread"));

        // Without a ThreadManager in Core, a click reaches no native call, so the count stays at
        // 4.
        Core.getInstance().registerService(ThreadManager.class, null);
        source.onInterstitialAdClicked();
        settle();
        assertEquals(4, harness.callsOf(SOURCE).size());
    }

    @Test
    public void videoShowsAtItsPlacementAndReportsToItsDelegate() {
        SupersonicVideoAdSource source = new SupersonicVideoAdSource();
        source.setDelegate(7);
        set(h0.class, "s_videoAvailable", true);
        source.setPlacement("Bonus");
        source.show();
        assertEquals("Bonus", get(h0.class, "s_placement"));
        settle();

        set(h0.class, "s_videoAvailable", false);
        // A null placement with no video available gives the same cleared placement and error as
        // the interstitial case.
        source.setPlacement(null);
        source.show();
        assertNull(get(h0.class, "s_placement"));
        source.onRewardedVideoAdClicked(new m("Bonus"));
        settle();

        assertEquals(Arrays.asList("onWillBeShownNative(7)", "onWasClosedNative(7, true)",
                "onWasPressedNative(7)", "onErrorNative(7)"), harness.callsOf(SOURCE));
    }
}
