/*
 * Holds native ad request settings as final fields copied once from a mutable Builder, so
 * reassigning builder fields after construction leaves an existing instance unchanged.
 */
package ads.nativead;

import u5.r_2;

/**
 * Native ad options. Instances are constructed from a {@link NativeAdOptions.Builder}.
 */
public final class NativeAdOptions {

    public final boolean returnUrlsForImageAssets;

    public final int imageOrientation;

    public final boolean requestMultipleImages;

    public final int adChoicesPlacement;

    public final r_2 videoOptions;

    public final boolean startMuted;

    public NativeAdOptions(Builder builder) {
        this.returnUrlsForImageAssets = builder.returnUrlsForImageAssets;
        this.imageOrientation = builder.imageOrientation;
        this.requestMultipleImages = builder.requestMultipleImages;
        this.adChoicesPlacement = builder.adChoicesPlacement;
        this.videoOptions = builder.videoOptions;
        this.startMuted = builder.startMuted;
    }

    /**
     * A builder for constructing {@link NativeAdOptions} instances.
     */
    public static final class Builder {

        /**
         * Stays null unless assigned; the constructor copies this reference without checking it.
         */
        public r_2 videoOptions;

        public boolean returnUrlsForImageAssets = false;

        public int imageOrientation = 0;

        /**
         * Defaults to 1, unlike the other Builder fields, which default to false or 0.
         */
        public int adChoicesPlacement = 1;

        public boolean requestMultipleImages = false;

        public boolean startMuted = false;

    }
}
