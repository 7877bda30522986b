package android.app.wallpaper;

/**
 * Robolectric 4.18.1's wallpaper shadow names this Android 16 class, which the SDK 35 jar lacks;
 * without it WallpaperManager cannot load in tests. Only the name is needed.
 */
public final class WallpaperDescription {
}
