// Stand-in for the ad SDK's entry point (not available here), under the name the code imports.
// It keeps what it is given and has an ad at once: after init with REWARDED_VIDEO a video is
// available, and a load after init with INTERSTITIAL makes the interstitial ready; a show plays
// the ad through to its close, and a shown interstitial is used up. Every callback is posted to
// the main looper, never made inside the call.
package app.text;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import c.g.d.p1.c_2;
import c.g.d.p1.f;
import c.g.d.r1.m;
import c.g.d.s1.k;
import c.g.d.s1.r;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class h0 {

    public enum a_2 {
        OFFERWALL,
        INTERSTITIAL,
        REWARDED_VIDEO
    }

    static volatile Activity s_activity;
    static volatile String s_appKey;
    static volatile List<a_2> s_adUnits = Collections.emptyList();
    static volatile Activity s_resumedActivity;
    static volatile boolean s_adaptersDebug;
    static volatile boolean s_consent;
    static volatile String s_userId;
    static volatile k0 s_segment;
    static volatile f s_logListener;
    static volatile k s_interstitialListener;
    static volatile r s_videoListener;
    static volatile boolean s_interstitialReady;
    static volatile boolean s_videoAvailable;
    static volatile String s_placement;

    /** Init with the app key and the ad units in use. */
    public static void a(Activity activity, String appKey, a_2... adUnits) {
        s_activity = activity;
        s_appKey = appKey;
        s_adUnits = Arrays.asList(adUnits);

        if (s_adUnits.contains(a_2.REWARDED_VIDEO)) {
            post(new Runnable() {
                @Override
                public void run() {
                    s_videoAvailable = true;
                    r listener = s_videoListener;
                    if (listener != null) {
                        listener.onRewardedVideoAvailabilityChanged(true);
                    }
                }
            });
        }
    }

    /** Whether an interstitial is ready. */
    public static boolean b() {
        return s_interstitialReady;
    }

    /** Whether a rewarded video is available. */
    public static boolean c() {
        return s_videoAvailable;
    }

    /** Loads an interstitial; it fails before init. */
    public static void d() {
        final boolean initialized = s_adUnits.contains(a_2.INTERSTITIAL);

        post(new Runnable() {
            @Override
            public void run() {
                k listener = s_interstitialListener;
                if (initialized) {
                    s_interstitialReady = true;
                }
                if (listener == null) {
                    return;
                }
                if (initialized) {
                    listener.onInterstitialAdReady();
                } else {
                    listener.onInterstitialAdLoadFailed(new c_2(501, "Interstitial is not initialized."));
                }
            }
        });
    }

    /** The activity was paused. */
    public static void e(Activity activity) {
        if (s_resumedActivity == activity) {
            s_resumedActivity = null;
        }
    }

    /** The activity was resumed. */
    public static void f(Activity activity) {
        s_resumedActivity = activity;
    }

    /** Debug output of the ad network adapters. */
    public static void g(boolean enabled) {
        s_adaptersDebug = enabled;
    }

    /** The user's consent. */
    public static void h(boolean consent) {
        s_consent = consent;
    }

    /** The one interstitial listener; a later call replaces it. */
    public static void i(k listener) {
        s_interstitialListener = listener;
    }

    /** The log listener. */
    public static void j(f listener) {
        s_logListener = listener;
    }

    /** The one rewarded video listener; a later call replaces it. */
    public static void k(r listener) {
        s_videoListener = listener;
    }

    /** The user's segment. */
    public static void l(k0 segment) {
        s_segment = segment;
    }

    /** The user id. */
    public static void m(String userId) {
        s_userId = userId;
    }

    /** Shows the interstitial. */
    public static void n() {
        o(null);
    }

    /** Shows the interstitial at a placement. */
    public static void o(String placement) {
        s_placement = placement;
        final boolean ready = s_interstitialReady;
        s_interstitialReady = false;

        post(new Runnable() {
            @Override
            public void run() {
                k listener = s_interstitialListener;
                if (listener == null) {
                    return;
                }
                if (!ready) {
                    listener.onInterstitialAdShowFailed(new c_2(502, "No interstitial to show."));
                    return;
                }
                listener.onInterstitialAdOpened();
                listener.onInterstitialAdShowSucceeded();
                listener.onInterstitialAdClosed();
            }
        });
    }

    /** Shows a rewarded video. */
    public static void p() {
        q(null);
    }

    /** Shows a rewarded video at a placement. */
    public static void q(String placement) {
        s_placement = placement;
        final boolean available = s_videoAvailable;
        final m rewardedPlacement = new m(placement != null ? placement : "default");

        post(new Runnable() {
            @Override
            public void run() {
                r listener = s_videoListener;
                if (listener == null) {
                    return;
                }
                if (!available) {
                    listener.onRewardedVideoAdShowFailed(new c_2(502, "No video to show."));
                    return;
                }
                listener.onRewardedVideoAdOpened();
                listener.onRewardedVideoAdStarted();
                listener.onRewardedVideoAdEnded();
                listener.onRewardedVideoAdRewarded(rewardedPlacement);
                listener.onRewardedVideoAdClosed();
            }
        });
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
