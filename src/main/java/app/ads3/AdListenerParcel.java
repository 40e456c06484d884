/*
 * Wraps a boolean, an optional app-event listener and a second binder so they can be sent through
 * a Parcel. The constructor turns the raw listener binder into an AppEventListener once, and
 * writeToParcel turns it back into a binder, writing the three values as fields 1 to 3 inside one
 * SafeParcel object header.
 */
package app.ads3;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import adsdk.AdConstants;
import adsdk.AppEventListener;
import adsdk.AppEventListenerProxy;

@Deprecated
public final class AdListenerParcel extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<AdListenerParcel> CREATOR = new AdListenerParcelCreator();
    public final boolean flag;
    public final AppEventListener listener;
    public final IBinder binder;

    public AdListenerParcel(boolean flag, IBinder listenerBinder, IBinder binder) {
        this.flag = flag;
        AppEventListener eventListener;
        if (listenerBinder != null) {
            int unused = AdConstants.value;
            // queryLocalInterface returns an implementation only when one lives in this process;
            // otherwise it returns null and the binder is wrapped in a proxy.
            IInterface local = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            eventListener = local instanceof AppEventListener ? (AppEventListener) local : new AppEventListenerProxy(listenerBinder);
        } else {
            eventListener = null;
        }
        this.listener = eventListener;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel out, int flags) {
        int v = SafeParcelWriter.beginObjectHeader(out, 20293);
        boolean z = this.flag;
        // The boolean is written by hand as a header int followed by 0 or 1, forming field 1 ahead
        // of the writer calls for fields 2 and 3.
        out.writeInt(0x40001);
        out.writeInt(z ? 1 : 0);
        // A null listener is passed on as a null binder.
        SafeParcelWriter.writeIBinder(out, 2, this.listener == null ? null : this.listener.asBinder(), false);
        SafeParcelWriter.writeIBinder(out, 3, this.binder, false);
        SafeParcelWriter.finishObjectHeader(out, v);
    }
}
