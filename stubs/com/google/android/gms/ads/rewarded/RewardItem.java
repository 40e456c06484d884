// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no Maven registry serves.
// Only the public API that the app's own code calls, with the real names; no network, no ads are ever shown.
package com.google.android.gms.ads.rewarded;

import androidx.annotation.NonNull;

/** The reward of a rewarded ad: an amount of some type. */
public interface RewardItem {
    int getAmount();

    @NonNull
    String getType();
}
