package android.app.wallpaper;

/**
 * Test-only placeholder. Robolectric 4.18's ShadowWallpaperManager names this SDK 36 class in its
 * method signatures, and android-all for SDK 35 lacks it, so WallpaperManager cannot load without
 * it. Never used on SDK 35.
 */
public final class WallpaperDescription {
    private WallpaperDescription() {
    }
}
