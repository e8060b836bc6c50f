package com.ixvotix.supersonic;

import com.zf3.core.Services;

/**
 * While this is registered as a service, SupersonicInitializer starts only once nativeCanInit is
 * true. notifyTryInit triggers another attempt.
 */
public class AndroidDelayedInit {
    
    public AndroidDelayedInit() {
        Services.getInstance().addService(this);
    }
    
    public void cleanup() {
        Services.getInstance().setService(AndroidDelayedInit.class, null);
    }
    
    public void notifyTryInit() {
        Services.getInstance().getEventBus().post(new TryInitSupersonicSdk());
    }
    
    public native boolean nativeCanInit();
    
}
