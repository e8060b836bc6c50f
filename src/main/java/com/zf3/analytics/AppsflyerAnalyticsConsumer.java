/*
 * One instance, made at class load, is what every init puts back into Core, so registrations never
 * create a new object.
 */
package com.zf3.analytics;

import com.zf3.core.Core;

public class AppsflyerAnalyticsConsumer {

  private static final AppsflyerAnalyticsConsumer s_instance = new AppsflyerAnalyticsConsumer();

  /**
   * Registers the one instance with Core; runs again after every Core reset.
   */
  public static void init() {
    Core.getInstance().registerService(AppsflyerAnalyticsConsumer.class, s_instance);
  }
}
