/*
 * Copies the fields of a native ad, which must be a ts, into public fields at construction. Each
 * text field and the star rating is read through a remote call on the ad's a field. A
 * RemoteException is passed to t0_2.g and leaves that one field null, so one failed read does not
 * stop the rest. Images, icon and video controller are taken straight from the ad's b, c and d
 * fields.
 */
package app.ads;

import android.os.Bundle;
import android.os.RemoteException;

import b6.t0_2;

import java.util.List;

import u5.q_2;

import y6.ts;

/**
 * 持有从原生广告读取的数据。
 */
public final class NativeAdData {
    public Bundle extras;
    public String headline;
    public List<w5.c_2> images;
    public String body;
    public w5.c_2 icon;
    public String callToAction;
    public String advertiser;
    public Double starRating;
    public String store;
    public String price;
    public Object adChoicesContent;
    public q_2 videoController;
    public boolean overrideClickHandling;
    public boolean overrideImpressionRecording;

    public NativeAdData(w5.g_2 data) {
        super();

        this.extras = new Bundle();

        // The cast throws ClassCastException for any w5.g_2 that is not a ts.
        ts nativeAd = (ts) data;

        String headline;
        try {
            headline = nativeAd.a.b();
        } catch (RemoteException e) {
            t0_2.g("", e);
            headline = null;
        }
        this.headline = headline;
        this.images = nativeAd.b;

        String body;
        try {
            body = nativeAd.a.f();
        } catch (RemoteException e) {
            t0_2.g("", e);
            body = null;
        }
        this.body = body;
        this.icon = nativeAd.c;

        String callToAction;
        try {
            callToAction = nativeAd.a.h();
        } catch (RemoteException e) {
            t0_2.g("", e);
            callToAction = null;
        }
        this.callToAction = callToAction;

        String advertiser;
        try {
            advertiser = nativeAd.a.i();
        } catch (RemoteException e) {
            t0_2.g("", e);
            advertiser = null;
        }
        this.advertiser = advertiser;

        // -1.0 表示没有评分
        Double starRating;
        try {
            double starRatingDouble = nativeAd.a.j();
            // The comparison is exact, so only -1.0 itself maps to null; any other value, such as
            // 4.5, is boxed unchanged.
            starRating = starRatingDouble == -1.0 ? null : Double.valueOf(starRatingDouble);
        } catch (RemoteException e) {
            t0_2.g("", e);
            starRating = null;
        }
        this.starRating = starRating;

        String store;
        try {
            store = nativeAd.a.l();
        } catch (RemoteException e) {
            t0_2.g("", e);
            store = null;
        }
        this.store = store;

        String price;
        try {
            price = nativeAd.a.k();
        } catch (RemoteException e) {
            t0_2.g("", e);
            price = null;
        }
        this.price = price;

        Object adChoicesContent = null;
        try {
            w6.a_2 wrapper = nativeAd.a.E();
            if (wrapper != null) {
                // When E returns null, the content stays null rather than being unwrapped.
                adChoicesContent = w6.b_2.b0(wrapper);
            }
        } catch (RemoteException e) {
            t0_2.g("", e);
        }
        this.adChoicesContent = adChoicesContent;

        // 允许监听器转发展示和点击回调。
        this.overrideImpressionRecording = true;
        // NativeAdListener.d and S read these flags only when the mediation listener's t field is
        // null.
        this.overrideClickHandling = true;

        try {
            // o() is called twice, once for the null check and once for the value passed to b;
            // field d is still kept as the controller when o() returns null or throws.
            if (nativeAd.a.o() != null) {
                nativeAd.d.b(nativeAd.a.o());
            }
        } catch (RemoteException e) {
            t0_2.g("Exception occurred while getting video controller", e);
        }

        this.videoController = nativeAd.d;
    }
}
