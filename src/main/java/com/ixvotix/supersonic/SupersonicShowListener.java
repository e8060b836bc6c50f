/*
 * Receives the events of one interstitial display: start, end, click or error.
 */
package com.ixvotix.supersonic;

import c.g.d.p1.c_2;

public interface SupersonicShowListener {

    void onInterstitialStarted();

    void onInterstitialEnded();

    void onInterstitialClicked();

    void onInterstitialError(c_2 error);
}
