package app.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.squareup.picasso.Picasso;

import java.io.IOException;

/**
 * Shares an image given by its address: the image is loaded, put into the device's image store and
 * handed to the system share sheet. Blocks while loading, so it must run off the main thread.
 */
public final class ShareUtils {
    private ShareUtils() {
    }

    public static void shareImage(Context context, String imageUrl) {
        Bitmap bitmap;
        try {
            bitmap = Picasso.get().load(imageUrl).get();
        } catch (IOException e) {
            // Nothing to share when the image cannot be loaded.
            return;
        }
        String stored = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                Uri.parse(imageUrl).getLastPathSegment(), imageUrl);
        if (stored == null) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("image/*");
        send.putExtra(Intent.EXTRA_STREAM, Uri.parse(stored));
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(send, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
