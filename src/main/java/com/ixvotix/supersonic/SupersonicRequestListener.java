/*
 * Callbacks receiving the outcome of one interstitial request: success, or failure with an error.
 */
package com.ixvotix.supersonic;

import c.g.d.p1.c_2;

public interface SupersonicRequestListener {
    
    void onInterstitialRequestSucceeded();
    void onInterstitialRequestFailed(c_2 error);
}
