// Stand-in for the ad SDK's interstitial listener (not available here).
package c.g.d.s1;

import c.g.d.p1.c_2;

public interface k {

    void onInterstitialAdReady();

    void onInterstitialAdLoadFailed(c_2 error);

    void onInterstitialAdOpened();

    void onInterstitialAdClosed();

    void onInterstitialAdShowSucceeded();

    void onInterstitialAdShowFailed(c_2 error);

    void onInterstitialAdClicked();
}
