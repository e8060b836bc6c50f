/*
 * Creating an instance is the registration itself; consent is asked of native code on each call
 * and never cached here.
 */
package com.ixvotix.core;

import com.zf3.core.Core;

/**
 * Constructed by native code; while it is registered, the ad SDK may start and reads the
 * player's consent from it.
 */
public class AndroidAdSettings {

    public AndroidAdSettings() {
        Core.getInstance().registerService(AndroidAdSettings.class, this);
    }

    public native boolean nativeIsConsentGiven();
}
