// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no Maven registry serves.
// Only the public API that the app's own code calls, with the real names; no network, no ads are ever shown.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

/** Result of {@link RewardedAd#load}. */
public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
