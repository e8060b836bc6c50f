/*
 * Starts the Supersonic SDK at most once, after the ad context, native ad settings, activity and a
 * user id are all available. initialize() creates the single instance. The instance pushes the
 * consent flag, subscribes to the ad and core event buses, and tries to start at once if an
 * advertising id already exists. tryToInitSuperSonic() is rerun on advertising-id updates, on
 * setUserId() and on TryInitSupersonicSdk events. Only the first run that passes every check sets
 * m_initializationStarted and posts the SDK start to the UI thread. Consent changes and activity
 * pause/resume are forwarded until the activity is destroyed.
 */
package com.ixvotix.supersonic;

import android.app.Activity;
import android.util.JsonReader;

import app.text.h0;
import app.text.k0;
import c.g.d.o1.a_2;
import c.g.d.p1.d_2;
import c.g.d.p1.f;

import com.ixvotix.core.AdvertisingId;
import com.ixvotix.core.AndroidAdSettings;
import com.ixvotix.core.GdprConsentStatusChanged;
import com.ixvotix.core.ZAdContext;
import com.zf3.core.ZLog;
import com.zf3.core.Core;
import com.zf3.core.events.GameActivityOnDestroyCalled;
import com.zf3.core.events.GameActivityOnPauseCalled;
import com.zf3.core.events.GameActivityOnResumeCalled;
import com.zf3.preferences.AndroidPreferences;

import java.io.IOException;
import java.io.StringReader;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class SupersonicInitializer {

    private static final String TAG = "SupersonicInitializer";

    /**
     * Set once by initialize() and never cleared, so every later initialize() call only logs a
     * warning.
     */
    private static SupersonicInitializer s_instance;

    /**
     * Set to true just before the SDK start is posted to the UI thread and never reset, so it
     * means started, not finished.
     */
    private boolean m_initializationStarted = false;
    /**
     * Set by setUserId(); when non-null it is used as the SDK user id in place of the advertising
     * id.
     */
    private String m_userId;

    private SupersonicInitializer(ZAdContext adContext) {

        ZLog.info(TAG, "Initializing Supersonic module...");

        final Activity activity = Core.getInstance().getActivity();

        // Returning here skips the consent push and both bus registrations, but initialize() still
        // keeps the instance. It then receives no events, and only setUserId() can still trigger a
        // start attempt.
        if (activity == null) {
            ZLog.error(TAG, "SupersonicInitializer: activity is not set.");
            return;
        }

        if (adContext.isDebug()) {

            // Debug builds forward the SDK's log output to ZLog.
            h0.j(new f() {
                @Override
                public void onLog(d_2.a_2 category, String message, int level) {
                    ZLog.debug("Supersonic_" + category.toString(), message);
                }
            });

            h0.g(true);

            a_2.i(activity);
        }

        // Pass the current consent status to the SDK.
        h0.h(Core.getInstance().getService(
                AndroidAdSettings.class).nativeIsConsentGiven());

        // Without an advertising id, the first start attempt is left to a later event or to
        // setUserId().
        adContext.getAdEventBus().register(this);

        // m_userId is always null at this point, because setUserId() needs s_instance, which is
        // assigned only after this constructor returns.
        if (adContext.getAdvertisingId() != null) {
            tryToInitSuperSonic();
        }

        Core.getInstance().getEventBus().register(this);
    }

    /**
     * Synchronized on the class, so the check and assignment of s_instance cannot interleave. It
     * requires both the ZAdContext and AndroidAdSettings services; the constructor reads the
     * consent flag from the latter without a null check.
     */
    public static synchronized void initialize() {

        if (s_instance != null) {
            ZLog.warning(TAG, "Supersonic SDK is already initialized.");
            return;
        }

        final ZAdContext adContext = Core.getInstance().getService(
                ZAdContext.class);

        if (adContext == null) {
            ZLog.error(TAG,
                    "Supersonic SDK can't be initialized because there is no ad context.");
            return;
        }

        boolean isReady = Core.getInstance().getService(
                AndroidAdSettings.class) != null;

        if (!isReady) {
            ZLog.error(TAG,
                    "Supersonic SDK can't be initialized because native part is not ready.");
            return;
        }

        s_instance = new SupersonicInitializer(adContext);
    }

    /**
     * True as soon as a start has been posted to the UI thread, even if the SDK call there has not
     * run yet.
     */
    public static synchronized boolean isInitialized() {
        return s_instance != null && s_instance.m_initializationStarted;
    }

    /**
     * The id only affects the start if it is set before m_initializationStarted becomes true;
     * after that, the id is stored but the retry returns at the first check.
     */
    public static synchronized void setUserId(String userId) {
        if (s_instance == null) {
            ZLog.error(TAG, "Can't set the user id: Supersonic SDK is not initialized.");
            return;
        }

        s_instance.m_userId = userId;
        s_instance.tryToInitSuperSonic();
    }

    /**
     * Each early return leaves m_initializationStarted false, so a later trigger can retry. The
     * checks run in this order: already started, ad context, activity, user id, then the
     * delayed-init gate.
     */
    private synchronized void tryToInitSuperSonic() {

        ZLog.debug(TAG, "Trying to initialize Supersonic SDK.");

        if (m_initializationStarted) {
            ZLog.debug(TAG, "Already initializing.");
            return;
        }

        ZAdContext adContext = Core.getInstance().getService(
                ZAdContext.class);

        if (adContext == null) {
            ZLog.warning(TAG,
                    "Supersonic SDK can't be initialized because there is no ad context.");
            return;
        }

        final Activity activity = Core.getInstance().getActivity();

        if (activity == null) {
            ZLog.error(TAG,
                    "Supersonic SDK can't be initialized because activity is not set.");
            return;
        }

        // Example: after setUserId("p1"), an advertising-id update starts the SDK with "p1". With
        // no user id set, the advertising id is used. With neither, the start is deferred.
        final String userId = m_userId != null ? m_userId : adContext
                .getAdvertisingId();

        if (userId == null) {
            ZLog.warning(TAG,
                    "Can't initialize Supersonic - aAdvertising id is empty!");
            return;
        }

        AndroidDelayedInit delayedInit = Core.getInstance().getService(
                AndroidDelayedInit.class);
        // When the AndroidDelayedInit service is registered, nativeCanInit() decides. A false
        // answer returns without setting the flag, and notifyTryInit() can later post
        // TryInitSupersonicSdk to retry. With no such service, the start proceeds.
        if (delayedInit != null) {
            ZLog.debug(TAG, "Delayed initialisation enabled.");
            if (!delayedInit.nativeCanInit()) {
                return;
            }
        } else {
            ZLog.debug(TAG, "Delayed initialisation disabled.");
        }

        // Set under this method's lock before posting, so a trigger that arrives before the
        // UI-thread runnable executes returns at the first check.
        m_initializationStarted = true;

        // userId is captured here, so a later setUserId() does not change the value handed to
        // h0.m. Segment setup runs before the final SDK call.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                h0.m(userId);
                setupSegmentDefinition();
                // Initialize the SDK with the app key and the ad units in use.
                h0.a(Core.getInstance().getActivity(),
                        "YOUR_APP_KEY", h0.a_2.OFFERWALL, h0.a_2.INTERSTITIAL,
                        h0.a_2.REWARDED_VIDEO);
                ZLog.debug(TAG, "Supersonic SDK initialized.");
            }
        });
    }

    /**
     * MAIN delivery runs the retry on the Android main thread; the method's lock serialises it
     * with the other triggers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdvertisingIdUpdated(AdvertisingId.Updated event) {
        tryToInitSuperSonic();
    }

    /**
     * ASYNC delivery runs this off the posting thread. Consent is re-read from AndroidAdSettings
     * rather than taken from the event, and it is forwarded whether or not the SDK has started.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onGdprConsentStatusChanged(GdprConsentStatusChanged event) {

        AndroidAdSettings settings = Core.getInstance().getService(
                AndroidAdSettings.class);

        if (settings == null) {
            ZLog.error(TAG,
                    "Couldn't set GDPR consent status: missing AndroidAdSettings.");
            return;
        }

        h0.h(settings.nativeIsConsentGiven());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTryInitSupersonicSdk(TryInitSupersonicSdk event) {
        tryToInitSuperSonic();
    }

    /**
     * Default delivery runs on the posting thread. Nothing here checks m_initializationStarted, so
     * the activity is passed on even before the start.
     */
    @Subscribe
    public void onMainActivityResumed(GameActivityOnResumeCalled event) {
        Activity activity = Core.getInstance().getActivity();
        if (activity != null) {
            h0.f(activity);
        }
    }

    @Subscribe
    public void onMainActivityPaused(GameActivityOnPauseCalled event) {
        Activity activity = Core.getInstance().getActivity();
        if (activity != null) {
            h0.e(activity);
        }
    }

    /**
     * Only the core bus subscription is dropped. The ad bus registration and s_instance remain, so
     * ad bus events can still trigger start attempts.
     */
    @Subscribe
    public void onMainActivityDestroyed(GameActivityOnDestroyCalled event) {
        Core.getInstance().getEventBus().unregister(this);
    }

    /**
     * Copies known fields of the JSON object stored under the preferences key into a k0 and hands
     * it to h0.l; with no stored key it returns before h0.l. Unknown keys are skipped. Example:
     * {"age":25,"gender":1,"creation_date":1000} leads to h(25), j("female") and n(1000000).
     */
    private static void setupSegmentDefinition() {
        
        String segmentDefinitionKey = "ironsource::segment_definition";
        
        AndroidPreferences preferences = new AndroidPreferences();
        
        if (!preferences.hasKey(segmentDefinitionKey)) {
        	ZLog.debug(TAG, "No segment definition found");
        	return;
        }
        
        String segmentDefinitionJson = preferences.getString(segmentDefinitionKey, "");
        
        JsonReader reader = new JsonReader(new StringReader(segmentDefinitionJson));
        
        k0 segment = new k0();
        
        try {
        	
            reader.beginObject();
            
            while (reader.hasNext()) {
            	
                String name = reader.nextName();
                
                if (name.equals("name")) {
                	String value = reader.nextString();
                	ZLog.debug(TAG, String.format("Segment definition setup: [name:%s]", value));
                	segment.m(value);
                    
                } else if (name.equals("age")) {
                	int value = reader.nextInt();
                	ZLog.debug(TAG, String.format("Segment definition setup: [age:%d]", value));
                	segment.h(value);
                	
                } else if (name.equals("gender")) {
                	int value = reader.nextInt();
                	ZLog.debug(TAG, String.format("Segment definition setup: [gender:%d]", value));
                	// Any positive number maps to "female" and zero or a negative number to
                	// "male"; e.g. 2 gives "female" and 0 gives "male".
                	segment.j(value > 0 ? "female" : "male");
                	
                } else if (name.equals("paying")) {
                	boolean value = reader.nextBoolean();
                	ZLog.debug(TAG, String.format("Segment definition setup: [paying:%b]", value));
                	segment.l(value);
                	
                } else if (name.equals("iaps")) {
                	int value = reader.nextInt();
                	ZLog.debug(TAG, String.format("Segment definition setup: [iaps:%d]", value));
                	segment.k(value);
                	
                } else if (name.equals("creation_date")) {
                	long value = reader.nextLong();
                	ZLog.debug(TAG, String.format("Segment definition setup: [creation_date:%d]", value));
                	// Scaled by 1000 before being passed on, e.g. 1600000000 becomes
                	// 1600000000000; the long result does not overflow for such values.
                	segment.n(value * 1000L);
                	
                } else if (name.equals("custom")) {
                	
                	// Values are read with nextString(), so a nested object, array or boolean
                	// throws IllegalStateException and ends parsing at the catch.
                	reader.beginObject();
                    while (reader.hasNext()) {
                    	
                        String customName = reader.nextName();
                        String customValue = reader.nextString();
                        
                        ZLog.debug(TAG, String.format("Segment definition setup: [%s:%s]", customName, customValue));
                        
                        segment.i(customName, customValue);
                    }
                    
                    reader.endObject();
                    
                } else {
                	reader.skipValue();
                }
            }
            
            reader.endObject();
        
        } catch (IOException | IllegalStateException | NumberFormatException e) {
        	ZLog.error(TAG, String.format("Segment definition setup: JSON error(s) encountered: %s", e.getMessage()));
        }
        	
    	// Runs even after a caught error, so the fields parsed before the error are still applied.
    	h0.l(segment);
    }
}
