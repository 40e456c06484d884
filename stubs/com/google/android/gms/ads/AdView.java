// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no Maven registry serves.
// Only the public API that the app's own code calls, with the real names; no network, no ads are ever shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import androidx.annotation.NonNull;

/** A banner view; see {@link BaseAdView}. */
public final class AdView extends BaseAdView {
    public AdView(@NonNull Context context) {
        super(context);
    }

    public AdView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(@NonNull Context context, @NonNull AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
