// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no Maven registry serves.
// Only the public API that the app's own code calls, with the real names; no network, no ads are ever shown.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/** Events of a full-screen ad while it is shown; every method does nothing unless overridden. */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
