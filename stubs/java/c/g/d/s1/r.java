// Stand-in for the ad SDK's rewarded video listener (not available here).
package c.g.d.s1;

import c.g.d.p1.c_2;
import c.g.d.r1.m;

public interface r {

    void onRewardedVideoAdOpened();

    void onRewardedVideoAdClosed();

    void onRewardedVideoAvailabilityChanged(boolean available);

    void onRewardedVideoAdStarted();

    void onRewardedVideoAdEnded();

    void onRewardedVideoAdRewarded(m placement);

    void onRewardedVideoAdShowFailed(c_2 error);

    void onRewardedVideoAdClicked(m placement);
}
