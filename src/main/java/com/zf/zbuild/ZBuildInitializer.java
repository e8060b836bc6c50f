package com.zf.zbuild;

import com.ixvotix.core.ZAdContext;
import com.zf3.analytics.AmplitudeAnalyticsConsumer;
import com.zf3.analytics.AppsflyerAnalyticsConsumer;
import com.zf3.tracking.TrackingInitializer;

public class ZBuildInitializer {

	/**
	 * Called from GameActivity.onCreate() to set up tracking, ads and analytics.
	 */
	public static void initServices() {
		// GameActivity.onCreate calls this on every creation, including after Core.reset(), so
		// each init can run more than once per process.
		TrackingInitializer.init();
		ZAdContext.initialize();
		AppsflyerAnalyticsConsumer.init();
		AmplitudeAnalyticsConsumer.init();
	}

	/**
	 * Called from GameApplication.onCreate(); nothing to set up here.
	 */
	public static void initDeferred() {
	}
}
