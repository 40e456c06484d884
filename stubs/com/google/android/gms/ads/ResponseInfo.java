// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no Maven registry serves.
// Only the public API that the app's own code calls, with the real names; no network, no ads are ever shown.
package com.google.android.gms.ads;

import androidx.annotation.Nullable;

/** Information about an ad response; the stand-in has none. */
public final class ResponseInfo {
    private ResponseInfo() {
    }

    @Nullable
    public String getResponseId() {
        return null;
    }
}
