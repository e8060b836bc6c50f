/*
 * Builds its one instance when the class loads; init only hands that same object to Core under its
 * own class.
 */
package com.zf3.analytics;

import com.zf3.core.Core;

public class AmplitudeAnalyticsConsumer {

  private static final AmplitudeAnalyticsConsumer s_instance = new AmplitudeAnalyticsConsumer();

  /**
   * Registers the one instance with Core; runs again after every Core reset.
   */
  public static void init() {
    Core.getInstance().registerService(AmplitudeAnalyticsConsumer.class, s_instance);
  }
}
