// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no Maven registry serves.
// Only the public API that the app's own code calls, with the real names; no network, no ads are ever shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.util.Collections;
import java.util.Map;

/** Entry point of the SDK. The stand-in has no mediation adapters, so initialisation completes at once. */
public class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private static final InitializationStatus STATUS = new InitializationStatus() {
        @NonNull
        @Override
        public Map<String, AdapterStatus> getAdapterStatusMap() {
            return Collections.emptyMap();
        }
    };

    private MobileAds() {
    }

    public static void initialize(@NonNull Context context) {
        initialize(context, null);
    }

    /** Calls the listener on the main thread, after this method returns, as the SDK does. */
    public static void initialize(@NonNull Context context, @Nullable OnInitializationCompleteListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(STATUS));
        }
    }

    @NonNull
    public static InitializationStatus getInitializationStatus() {
        return STATUS;
    }
}
