/*
 * Serves Picasso image requests that point into the app's bundled assets: canHandleRequest accepts
 * file URIs whose first path segment is android_asset, and load opens the named asset and wraps it
 * as an Okio source reported as loaded from disk.
 */
package com.squareup.picasso;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import okio.Okio;
import okio.Source;

public class b_2 extends RequestHandler {

    public final Context a;

    public final Object b = new Object();

    public AssetManager c;

    public b_2(Context a) {
        this.a = a;
    }

    @Override
    public boolean canHandleRequest(Request data) {
        Uri uri = data.uri;
        // The empty-segment check must come first, since get(0) on an empty list would throw.
        return ("file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0)));
    }

    @Override
    public Result load(Request data, int networkPolicy) throws IOException {
        // The AssetManager is fetched on first load; re-checking under the lock on b means it is
        // assigned once.
        if (c == null) {
            synchronized (b) {
                if (c == null) {
                    c = a.getAssets();
                }
            }
        }

        // 22 is the length of the "file:///android_asset/" prefix
        InputStream is = c.open(data.uri.toString().substring(22));
        Source source = Okio.source(is);
        return new Result(source, Picasso.LoadedFrom.DISK);
    }
}
