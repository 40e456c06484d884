// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no Maven registry serves.
// Only the public API that the app's own code calls, with the real names; no network, no ads are ever shown.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * A full-screen ad that rewards the user. The stand-in has no ad service behind it: {@link #load} always
 * answers {@link RewardedAdLoadCallback#onAdFailedToLoad} with "no fill" (posted to the main thread), so
 * no RewardedAd is ever handed out and no reward is ever granted by it.
 */
public abstract class RewardedAd {
    public static void load(@NonNull Context context, @NonNull String adUnitId, @NonNull AdRequest adRequest,
            @NonNull RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(new LoadAdError(
                AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN, null, null)));
    }

    @NonNull
    public abstract String getAdUnitId();

    @NonNull
    public abstract RewardItem getRewardItem();

    @Nullable
    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(@Nullable FullScreenContentCallback fullScreenContentCallback);

    public abstract void show(@NonNull Activity activity, @NonNull OnUserEarnedRewardListener onUserEarnedRewardListener);
}
