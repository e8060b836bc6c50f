/*
 * Checks when SupersonicInitializer starts the ad SDK: only after an AndroidAdSettings is
 * registered, then only once, with either a user id from the game or the advertising id from
 * ZAdContext, and with consent, app key, ad units and a stored segment passed on. State is read
 * and seeded through GameHarness get and set on private static fields, mostly those of h0, and
 * each test begins from the fresh singletons setUp makes.
 */
package com.ixvotix.supersonic;

import static android.os.Looper.getMainLooper;
import static com.zf3.GameHarness.get;
import static com.zf3.GameHarness.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;

import app.text.h0;

import com.ixvotix.core.AndroidAdSettings;
import com.ixvotix.core.ZAdContext;
import com.zf3.GameActivity;
import com.zf3.GameHarness;
import com.zf3.core.Core;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SupersonicInitializerTest {

    @Rule public final GameHarness harness = new GameHarness();

    private ActivityController<GameActivity> activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(GameActivity.class).setup();

        // Both are kept per process: start from new ones, with the advertising id not yet known.
        Object initializer = get(SupersonicInitializer.class, "s_instance");
        // The old instance must leave the default bus, or it would still react to events posted
        // during this test.
        if (initializer != null && EventBus.getDefault().isRegistered(initializer)) {
            EventBus.getDefault().unregister(initializer);
        }
        set(SupersonicInitializer.class, "s_instance", null);
        set(ZAdContext.class, "s_instance", null);
        // A new ZAdContext brings a new ad thread and an advertising id not yet requested.
        ZAdContext.initialize();
        set(h0.class, "s_appKey", null);
        set(h0.class, "s_userId", null);
    }

    private static void waitForTheAdvertisingId() throws Exception {
        // The ad thread is single, so this empty task finishes only after the id look-up queued
        // before it, including its post on the ad bus.
        Core.getInstance().getService(ZAdContext.class).getAdThreadScheduler().submit(() -> { }).get();
    }

    @Test
    public void startsOnceWithTheUserIdAndTheAdUnitsWhenSettingsAndAnIdAreThere() throws Exception {
        SupersonicInitializer.initialize();
        // Without a registered AndroidAdSettings, initialize keeps no instance and the following
        // setUserId has no effect.
        assertNull(get(SupersonicInitializer.class, "s_instance"));
        assertFalse(SupersonicInitializer.isInitialized());
        SupersonicInitializer.setUserId("too-early");

        set(h0.class, "s_consent", false);
        new AndroidAdSettings();
        SupersonicInitializer.initialize();
        // Consent was forced to false just above, so true here can only come from the settings
        // read during initialize.
        assertEquals(true, get(h0.class, "s_consent"));
        // Initialize alone sets no app key: the start waits for a user id or the advertising id.
        assertNull(get(h0.class, "s_appKey"));

        SupersonicInitializer.setUserId("player-7");
        assertTrue(SupersonicInitializer.isInitialized());
        assertEquals("player-7", get(h0.class, "s_userId"));
        assertEquals("YOUR_APP_KEY", get(h0.class, "s_appKey"));
        assertEquals(Arrays.asList(h0.a_2.OFFERWALL, h0.a_2.INTERSTITIAL, h0.a_2.REWARDED_VIDEO),
                get(h0.class, "s_adUnits"));

        set(h0.class, "s_userId", null);
        // With the user id cleared, the advertising id arriving later must not start a second
        // time, so it stays null.
        waitForTheAdvertisingId();
        shadowOf(getMainLooper()).idle();
        assertNull(get(h0.class, "s_userId"));
    }

    @Test
    public void startsWithTheAdvertisingIdWhenItArrives() throws Exception {
        new AndroidAdSettings();
        SupersonicInitializer.initialize();
        waitForTheAdvertisingId();
        // The id is already known on the ad thread but is applied only once the main looper runs.
        assertNull(get(h0.class, "s_userId"));

        shadowOf(getMainLooper()).idle();
        String advertisingId = Core.getInstance().getService(ZAdContext.class).getAdvertisingId();
        assertNotNull(advertisingId);
        assertEquals(advertisingId, get(h0.class, "s_userId"));
    }

    @Test
    public void delayedInitAsksTheEngineAgainOnNotify() throws Exception {
        new AndroidAdSettings();
        AndroidDelayedInit delayedInit = new AndroidDelayedInit();
        SupersonicInitializer.initialize();
        waitForTheAdvertisingId();

        delayedInit.notifyTryInit();
        // notifyTryInit asks native code whether the start may go ahead, exactly once here, and
        // the start then uses the advertising id already fetched.
        assertEquals(1, harness.count("AndroidDelayedInit.nativeCanInit()"));
        assertEquals(Core.getInstance().getService(ZAdContext.class).getAdvertisingId(),
                get(h0.class, "s_userId"));
    }

    @Test
    public void theStoredSegmentDefinitionIsAppliedEvenWhenItsJsonIsBad() {
        storeSegmentDefinition("{\"name\":\"Ann\",\"age\":30,\"gender\":1,\"paying\":true,\"iaps\":4,"
                + "\"creation_date\":1500000000,\"custom\":{\"level\":\"9\"},\"unknown\":[1,2]}");
        new AndroidAdSettings();
        SupersonicInitializer.initialize();
        SupersonicInitializer.setUserId("player-7");

        Object segment = get(h0.class, "s_segment");
        // gender 1 maps to female and creation_date is scaled from seconds to milliseconds,
        // 1500000000 becoming 1500000000000; the unknown key is ignored.
        assertEquals(Arrays.asList("Ann", 30, "female", true, 4, 1500000000000L,
                        Collections.singletonMap("level", "9")),
                Arrays.asList(get(segment, "m_name"), get(segment, "m_age"), get(segment, "m_gender"),
                        get(segment, "m_paying"), get(segment, "m_iaps"),
                        get(segment, "m_creationDate"), get(segment, "m_custom")));

        setUp();
        storeSegmentDefinition("{\"gender\":0,\"name\" \"Ann\"}");
        new AndroidAdSettings();
        SupersonicInitializer.initialize();
        SupersonicInitializer.setUserId("player-7");

        segment = get(h0.class, "s_segment");
        // The JSON breaks at the missing colon after name: gender 0, read before it, still becomes
        // male, and name stays unset.
        assertEquals("male", get(segment, "m_gender"));
        assertNull(get(segment, "m_name"));

        setUp();
        storeSegmentDefinition("{\"name\":\"Ann\",\"age\":\"thirty\"}");
        new AndroidAdSettings();
        SupersonicInitializer.initialize();
        SupersonicInitializer.setUserId("player-7");
        // A wrongly typed age does not stop name from being applied.
        assertEquals("Ann", get(get(h0.class, "s_segment"), "m_name"));
    }

    private static void storeSegmentDefinition(String json) {
        PreferenceManager.getDefaultSharedPreferences(Core.getInstance().getApplication()).edit()
                .putString("ironsource::segment_definition", json).commit();
    }

    @Test
    public void pauseAndResumeReachTheSdk() {
        new AndroidAdSettings();
        SupersonicInitializer.initialize();
        set(h0.class, "s_resumedActivity", activity.get());

        // The activity's pause and resume reach h0: its s_resumedActivity is cleared, then set
        // back to the same activity.
        activity.pause();
        assertNull(get(h0.class, "s_resumedActivity"));
        activity.resume();
        assertSame(activity.get(), get(h0.class, "s_resumedActivity"));
    }
}
