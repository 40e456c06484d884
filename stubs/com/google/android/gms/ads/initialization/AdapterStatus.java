// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no Maven registry serves.
// Only the public API that the app's own code calls, with the real names; no network, no ads are ever shown.
package com.google.android.gms.ads.initialization;

import androidx.annotation.NonNull;

/** The state of one mediation adapter (the stand-in has none). */
public interface AdapterStatus {
    enum State {
        NOT_READY,
        READY
    }

    @NonNull
    State getInitializationState();

    @NonNull
    String getDescription();

    int getLatency();
}
