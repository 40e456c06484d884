/*
 * Forwards native ad events to the mediation listener cast to c41. Impression (d) and click (S)
 * first check the listener's t field. When t is null, the event is forwarded only if the
 * listener's s holds a NativeAdData with the matching override flag set. Close and open always
 * forward, errors go to the listener's i with the adapter, and e does nothing. Each forward
 * catches RemoteException from the remote call on r_3.
 */
package app.ads;

import android.os.RemoteException;

import b6.t0_2;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.common.internal.a_2;

import d6.m_2;

import u5.k_2;

import y6.c41;
import y6.ix;

/**
 * 将原生广告的回调转发给中介监听器。
 */
public final class NativeAdListener extends u5.b_2 implements w5.g_2.a_2, w5.e_2.b_2, w5.e_2.a_2 {
    public final m_2 listener;
    public final AbstractAdViewAdapter adapter;


    public NativeAdListener(AbstractAdViewAdapter adapter, m_2 listener) {
        super();
        this.adapter = adapter;
        this.listener = listener;
    }

    /**
     * This callback forwards nothing to the listener.
     */
    @Override
    public void e() {
    }

    @Override
    public void d() {
        c41 mediationListener = (c41)this.listener;
        a_2.d("#008 Must be called on the main UI thread.");
        // The cast throws ClassCastException if s holds anything other than a NativeAdData or
        // null.
        NativeAdData mediatedNativeAd = (NativeAdData)mediationListener.s;

        // With t null and s null, the method passes null to t0_2.l with the '#007' message and
        // returns. With t null and the flag false, it returns after a note. A non-null t skips
        // both checks and forwards. NativeAdData sets the flag true, so a stored NativeAdData
        // passes.
        if (((w5.e_2)mediationListener.t) == null) {
            if (mediatedNativeAd == null) {
                t0_2.l("#007 Could not call remote method.", null);
                return;
            }

            if (!mediatedNativeAd.overrideImpressionRecording) {
                t0_2.d("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
                return;
            }
        }
        t0_2.d("Adapter called onAdImpression.");

        try {
            ((ix)mediationListener.r_3).j();
        } catch(RemoteException remoteException) {
            t0_2.l("#007 Could not call remote method.", remoteException);
        }

    }

    @Override
    public void S() {
        c41 mediationListener = (c41)this.listener;
        a_2.d("#008 Must be called on the main UI thread.");
        NativeAdData mediatedNativeAd = (NativeAdData)mediationListener.s;

        // Same gate as in d, but this one reads overrideClickHandling instead of
        // overrideImpressionRecording.
        if (((w5.e_2)mediationListener.t) == null) {
            if (mediatedNativeAd == null) {
                t0_2.l("#007 Could not call remote method.", null);
                return;
            }

            if (!mediatedNativeAd.overrideClickHandling) {
                t0_2.d("Could not call onAdClicked since setOverrideClickHandling is not set to true");
                return;
            }
        }
        t0_2.d("Adapter called onAdClicked.");

        try {
            ((ix)mediationListener.r_3).b();
        } catch(RemoteException remoteException) {
            t0_2.l("#007 Could not call remote method.", remoteException);
        }

    }

    @Override
    public void b() {
        c41 mediationListener = (c41)this.listener;
        a_2.d("#008 Must be called on the main UI thread.");
        t0_2.d("Adapter called onAdClosed.");

        try {
            ((ix)mediationListener.r_3).d();
        } catch(RemoteException remoteException) {
            t0_2.l("#007 Could not call remote method.", remoteException);
        }

    }

    @Override
    public void f() {
        c41 mediationListener = (c41)this.listener;
        a_2.d("#008 Must be called on the main UI thread.");
        t0_2.d("Adapter called onAdOpened.");

        try {
            ((ix)mediationListener.r_3).h();
        } catch(RemoteException remoteException) {
            t0_2.l("#007 Could not call remote method.", remoteException);
        }

    }

    @Override
    public void c(k_2 error) {
        ((c41)this.listener).i(this.adapter, error);
    }
}
