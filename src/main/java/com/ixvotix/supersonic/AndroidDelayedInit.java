/*
 * Registers itself as the AndroidDelayedInit service on construction and unregisters in cleanup().
 * notifyTryInit() posts a retry event, and nativeCanInit() is asked by the initializer before it
 * starts the SDK.
 */
package com.ixvotix.supersonic;

import com.zf3.core.Core;

public class AndroidDelayedInit {
    
    public AndroidDelayedInit() {
        Core.getInstance().registerService(AndroidDelayedInit.class, this);
    }
    
    public void cleanup() {
        Core.getInstance().registerService(AndroidDelayedInit.class, null);
    }
    
    public void notifyTryInit() {
        Core.getInstance().getEventBus().post(new TryInitSupersonicSdk());
    }
    
    public native boolean nativeCanInit();
    
}
