/*
 * Its single instance, built at class load, is put back into Core under its class by every init.
 */
package com.zf3.tracking;

import com.zf3.core.Core;

public class TrackingInitializer {

  private static final TrackingInitializer s_instance = new TrackingInitializer();

  /**
   * Registers the one instance with Core; runs again after every Core reset.
   */
  public static void init() {
    Core.getInstance().registerService(TrackingInitializer.class, s_instance);
  }
}
