/*
 * Forwards banner ad events to the mediation listener given at construction, cast to c41. The
 * error callback c passes the adapter and error to the listener's b. The click, close, load, open
 * and app-event callbacks each call a_2.d with the main-thread message and pass a note to t0_2.d.
 * Each then invokes one method on the listener's r_3 field cast to ix, catching RemoteException so
 * a failed remote call never reaches the caller.
 */
package app.ads;

import android.os.RemoteException;

import b6.t0_2;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.common.internal.a_2;

import u5.k_2;

import y6.c41;
import y6.ix;
import y6.rj;

/**
 * 将广告回调转发给中介监听器。
 */
public final class BannerAdListener extends u5.b_2 implements v5.c_2, rj {
    /**
     * Passed back with error reports so the listener can tell which adapter failed.
     */
    public final AbstractAdViewAdapter adapter;
    public final d6.h_2 mediationListener;

    public BannerAdListener(AbstractAdViewAdapter adapter, d6.h_2 mediationListener) {
        super();
        this.adapter = adapter;
        this.mediationListener = mediationListener;
    }

    @Override
    public void c(k_2 error) {
        ((c41)this.mediationListener).b(this.adapter, error);
    }

    @Override
    public void S() {
        c41 listener = (c41)this.mediationListener;
        // Each forwarding method runs a_2.d and t0_2.d before the remote call, in the same order.
        a_2.d("#008 Must be called on the main UI thread.");
        t0_2.d("Adapter called onAdClicked.");

        try {
            ((ix)listener.r_3).b();
        } catch(RemoteException remoteException) {
            // Catching here keeps a RemoteException from escaping the ad callback; the event is
            // then not delivered, and only this t0_2.l call records it.
            t0_2.l("#007 Could not call remote method.", remoteException);
        }

    }

    @Override
    public void b() {
        c41 listener = (c41)this.mediationListener;
        a_2.d("#008 Must be called on the main UI thread.");
        t0_2.d("Adapter called onAdClosed.");

        try {
            ((ix)listener.r_3).d();
        } catch(RemoteException remoteException) {
            t0_2.l("#007 Could not call remote method.", remoteException);
        }

    }

    @Override
    public void e() {
        c41 listener = (c41)this.mediationListener;
        a_2.d("#008 Must be called on the main UI thread.");
        t0_2.d("Adapter called onAdLoaded.");

        try {
            ((ix)listener.r_3).i();
        } catch(RemoteException remoteException) {
            t0_2.l("#007 Could not call remote method.", remoteException);
        }

    }

    @Override
    public void f() {
        c41 listener = (c41)this.mediationListener;
        a_2.d("#008 Must be called on the main UI thread.");
        t0_2.d("Adapter called onAdOpened.");

        try {
            ((ix)listener.r_3).h();
        } catch(RemoteException remoteException) {
            t0_2.l("#007 Could not call remote method.", remoteException);
        }

    }

    /**
     * Both strings are passed unchanged, in the same order, to A2.
     */
    @Override
    public void a(String s, String s2) {
        c41 listener = (c41)this.mediationListener;
        a_2.d("#008 Must be called on the main UI thread.");
        t0_2.d("Adapter called onAppEvent.");

        try {
            ((ix)listener.r_3).A2(s, s2);
        } catch(RemoteException remoteException) {
            t0_2.l("#007 Could not call remote method.", remoteException);
        }

    }
}
