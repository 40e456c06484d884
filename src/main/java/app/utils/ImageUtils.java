package app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens an image address in whatever app views it (usually the browser or gallery).
 */
public final class ImageUtils {
    private ImageUtils() {
    }

    public static void openImage(Context context, String imageUrl) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(imageUrl));
        view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(view);
    }
}
