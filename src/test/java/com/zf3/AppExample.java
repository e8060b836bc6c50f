/*
 * Walks the order the game follows. Settings are registered before initialize, since without them
 * initialize keeps nothing; a user id then starts the ads, and each provider makes one request.
 * After settle the activity is run down through pause, stop and destroy.
 */
package com.zf3;

import com.ixvotix.core.AndroidAdSettings;
import com.ixvotix.supersonic.SupersonicInitializer;
import com.ixvotix.supersonic.interstitial.SupersonicInterstitialProvider;
import com.ixvotix.supersonic.interstitial.SupersonicVideoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The start of the app, with Robolectric as its host: GameApplication and GameActivity come up,
 * then the engine's part of the ad module is played through its public calls. The engine
 * stand-in (stubs/engine.c) prints each call that reaches it on stderr. Run it with
 * `mvn -B test -Dtest=AppExample`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppExample {

  @Test
  public void start() {
    ActivityController<GameActivity> controller =
        Robolectric.buildActivity(GameActivity.class).create().start().resume();

    new AndroidAdSettings();
    SupersonicInitializer.initialize();
    // The user id is what triggers the start here, not the advertising id.
    SupersonicInitializer.setUserId("player-1");
    SupersonicInterstitialProvider interstitials = SupersonicInterstitialProvider.create();
    SupersonicVideoProvider videos = SupersonicVideoProvider.create();
    interstitials.request();
    videos.request();

    // The SDK answers on the main looper; the providers then tell the engine on the GL thread.
    GameHarness.settle();

    // Ends the activity's lifecycle so the example also goes through teardown after the requests.
    controller.pause().stop().destroy();
  }
}
