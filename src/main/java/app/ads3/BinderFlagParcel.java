/*
 * Carries a boolean and a binder across a Parcel. The constructor stores both as given, and
 * writeToParcel writes them as fields 1 and 2 inside one SafeParcel object header, with the
 * boolean written by hand as a header int and then 0 or 1.
 */
package app.ads3;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BinderFlagParcel extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<BinderFlagParcel> CREATOR = new BinderFlagParcelCreator();
    public final boolean flag;
    public final IBinder binder;

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel out, int flags) {
        int v = SafeParcelWriter.beginObjectHeader(out, 20293);
        boolean z = this.flag;
        out.writeInt(0x40001);
        out.writeInt(z ? 1 : 0);
        SafeParcelWriter.writeIBinder(out, 2, this.binder, false);
        SafeParcelWriter.finishObjectHeader(out, v);
    }

    public BinderFlagParcel(boolean flag, IBinder b) {
        this.flag = flag;
        this.binder = b;
    }
}
