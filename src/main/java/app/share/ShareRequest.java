/*
 * Carries a share action across a Parcel: seven strings, an optional Intent, a callback and an
 * enabled flag. Both short constructors pass the callback through w6.b_2 and delegate to the full
 * constructor, which takes it as an IBinder and stores the cast result of w6.a_2.a_3.Y and
 * w6.b_2.b0. writeToParcel writes each field under a numbered tag, 2 through 11, between a header
 * opened at the start and closed at the end.
 */
package app.share;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ShareRequest extends r6.a_2 {
    public static final Parcelable.Creator<ShareRequest> CREATOR = new ShareRequestCreator();

    public final String token;
    public final String title;
    public final String subject;
    public final String body;
    public final String imageUrl;
    public final String linkUrl;
    public final String caption;
    public final Intent intent;
    public final ShareCallback callback;

    public final boolean enabled;

    public ShareRequest(Intent intent, ShareCallback callback) {
        // Intent-only form: every string field is null and enabled is false.
        this(null, null, null, null, null, null, null, intent, new w6.b_2(callback), false);
    }

    public ShareRequest(String token, String title, String subject, String body, String imageUrl, String linkUrl, String caption, ShareCallback callback) {
        // Text form: there is no intent, and enabled is false.
        this(token, title, subject, body, imageUrl, linkUrl, caption, null, new w6.b_2(callback), false);
    }

    public ShareRequest(String token, String title, String subject, String body, String imageUrl, String linkUrl, String caption, Intent intent, IBinder callbackBinder, boolean enabled) {
        this.token = token;
        this.title = title;
        this.subject = subject;
        this.body = body;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
        this.caption = caption;
        this.intent = intent;
        this.callback = (ShareCallback) w6.b_2.b0(w6.a_2.a_3.Y(callbackBinder));

        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position must reach e.j_2.u after the last field, so every field write has
        // to stay between these two calls.
        final int headerPosition = e.j_2.o(dest, 20293);

        // Tags 2 through 8 carry the strings in field order, tag 9 the intent and tag 10 the
        // callback.
        e.j_2.j(dest, 2, this.token, false);
        e.j_2.j(dest, 3, this.title, false);
        e.j_2.j(dest, 4, this.subject, false);
        e.j_2.j(dest, 5, this.body, false);
        e.j_2.j(dest, 6, this.imageUrl, false);
        e.j_2.j(dest, 7, this.linkUrl, false);
        e.j_2.j(dest, 8, this.caption, false);
        e.j_2.i(dest, 9, this.intent, flags, false);
        e.j_2.h(dest, 10, new w6.b_2<>(this.callback), false);
        // Field 11 header (4-byte payload), then the flag as an int
        dest.writeInt(262155);
        // The flag is written as 1 or 0 to fill the 4-byte payload that the header value 4 * 65536
        // + 11 = 262155 declares.
        dest.writeInt(this.enabled ? 1 : 0);

        e.j_2.u(dest, headerPosition);
    }
}
