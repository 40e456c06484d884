/*
 * Holds up to eight untyped slots whose meaning is fixed by the constructor that filled them, and
 * kind records which one that was: a calendar style reader (7), holders of collaborators (3, 4, 5)
 * and an executor-backed loader (6). The create factory builds a kind 6 instance and starts its
 * tasks at once, storing them in stars and adView. loadAdResponse and updateAdTypes read the slots
 * the way the kind 5 constructor fills them: advertiser as a Context, headline as the executor and
 * icon as an ad type string. They only work on such an instance.
 */
package app.databinding;

/*
 * Library part of the R8-merged NativeAdItemBinding (Google Mobile Ads internals y6.*, material
 * datepicker internals), moved out of NativeAdItemBinding.java because those classes are not
 * obtainable. Excluded from the build (tools/excluded-sources.txt); the app view holders (kinds 0
 * and 2) stay in NativeAdItemBinding.java.
 */

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.zenreza.android.randomgenerator.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import y6.a90;
import y6.ak;
import y6.b41;
import y6.be0;
import y6.bk;
import y6.cx;
import y6.h91;
import y6.hz;
import y6.i91;
import y6.ii0;
import y6.j40;
import y6.j42;
import y6.k41;
import y6.kw;
import y6.l31;
import y6.lw;
import y6.mg0;
import y6.nn;
import y6.nw;
import y6.nz;
import y6.o91;
import y6.p40;
import y6.p91;
import y6.po;
import y6.q91;
import y6.qf0;
import y6.qk;
import y6.r41;
import y6.sf1;
import y6.sh0;
import y6.ss0;
import y6.t40;
import y6.us;
import y6.v41;
import y6.vh0;
import y6.vs;
import y6.wg0;
import y6.xk;
import y6.yg0;
import y6.yk;

public final class NativeAdItemBindingAds {
    public final Object root; // CardView for kind 2

    public Object stars; // AppCompatRatingBar for kind 2

    public Object adView; // NativeAdView for kind 2
    /**
     * Every cast in the methods below assumes the slots were filled by the constructor that sets
     * the matching value here.
     */
    public final int kind;

    public final Object attribution; // AppCompatTextView for kind 2

    public final Object body; // AppCompatTextView for kind 2

    public final Object headline;

    public final Object icon; // AppCompatImageView for kind 2

    public final Object advertiser;

    // Reads the calendar item styles and the fill colour from the material calendar theme.
    public NativeAdItemBindingAds(Context context) {
        this.kind = 7;
        // The resolved calendar style is read through the attribute set l7.a_2.q. The indices
        // passed to getResourceId and g8.c_2.a below are positions in that set.
        TypedArray array = context.obtainStyledAttributes(g8.b_2.c(context, R.attr.materialCalendarStyle,
                com.google.android.material.datepicker.f_2.class.getCanonicalName()), l7.a_2.q);
        this.root = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(3, 0));
        this.stars = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(1, 0));
        this.advertiser = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(2, 0));
        this.attribution = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(4, 0));
        // Only the default color of this list reaches the Paint, so per-state colors in it have no
        // effect here.
        ColorStateList list = g8.c_2.a(context, array, 6);
        this.body = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(8, 0));
        this.headline = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(7, 0));
        this.icon = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(9, 0));
        // In this role adView holds a Paint, not a view, so readers must cast it to Paint.
        Paint paint = new Paint();
        this.adView = paint;
        paint.setColor(list.getDefaultColor());
        array.recycle();
    }

    public NativeAdItemBindingAds(y6.r41 root, y6.k41 advertiser, y6.mg0 attribution, y6.wg0 body, y6.l31 headline, y6.qf0 icon, y6.ii0 stars, y6.yg0 adView) {
        this.kind = 4;
        this.root = root;
        this.advertiser = advertiser;
        this.attribution = attribution;
        this.body = body;
        this.headline = headline;
        this.icon = icon;
        this.stars = stars;
        this.adView = adView;
    }


    public NativeAdItemBindingAds(bk root, ak advertiser, nn attribution, us body, v2.h_2 headline, nz icon, vs stars) {
        this.kind = 3;
        this.root = root;
        this.advertiser = advertiser;
        this.attribution = attribution;
        this.body = body;
        this.headline = headline;
        this.icon = icon;
        this.stars = stars;
    }


    /**
     * submitTask casts advertiser to Executor, so this role needs an executor there; stars and
     * adView stay null until create sets them.
     */
    public NativeAdItemBindingAds(Context root, Executor advertiser, h91 attribution, i91 body, p91 headline, q91 icon) {
        this.kind = 6;
        this.root = root;
        this.advertiser = advertiser;
        this.attribution = attribution;
        this.body = body;
        this.headline = headline;
        this.icon = icon;
    }

    /**
     * headline must be the executor that loadAdResponse runs its steps on, and icon the ad type
     * that updateAdTypes writes.
     */
    public NativeAdItemBindingAds(a90 root, Context advertiser, p40 attribution, v41 body, Executor headline, String icon, sh0 stars, vh0 adView) {
        this.kind = 5;
        this.root = root;
        this.advertiser = advertiser;
        this.attribution = attribution;
        this.body = body;
        this.headline = headline;
        this.icon = icon;
        this.stars = stars;
        this.adView = adView;
    }

    /**
     * Passes a fresh p91 and q91 as headline and icon. If body.b() is true, the first task (o91
     * mode 0) runs on the executor; otherwise stars gets an already completed task holding the
     * defaults' zza() value. The second task always runs on the executor, and both may still be
     * running when the instance is returned.
     */
    public static NativeAdItemBindingAds create(Context context, Executor executor, h91 attribution, i91 body) {
        p91 defaults;
        NativeAdItemBindingAds nativeAdItemBinding = new NativeAdItemBindingAds(context, executor, attribution, body, defaults = new p91(), new q91());
        nativeAdItemBinding.stars = body.b() ?
                nativeAdItemBinding.submitTask(new o91(nativeAdItemBinding, 0)) :
                k7.l_2.d(defaults.zza());
        nativeAdItemBinding.adView = nativeAdItemBinding.submitTask(new o91(nativeAdItemBinding, 1));
        return nativeAdItemBinding;
    }


    /**
     * Packs the action name and the given flow into a Bundle and hands it to j40.j with the
     * gmob-apps tag and the string from the xk.f registry.
     */
    public static void logNoAdsFallback(Context context, String str) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "no_ads_fallback");
        bundle.putString("flow", str);
        xk registry = xk.f;
        j40 util = registry.a;
        String info = registry.d.q;
        Objects.requireNonNull(util);
        j40.j(context, info, "gmob-apps", bundle, new v2.a_2(1));
    }

    /**
     * Returns the request_id value, or an empty string when the text is not a JSON object or lacks
     * the key; for example {"request_id":"r1"} gives r1 and [] gives an empty string.
     */
    public static final String getRequestId(String str) {
        JSONObject object;
        try {
            object = new JSONObject(str);
        } catch (JSONException e) {
            return "";
        }
        return object.optString("request_id", "");
    }

    /**
     * The result of qk.d is cast to hz, so any other type throws ClassCastException.
     */
    public hz createAdLoader(Context context, cx factory) {
        return (hz) new qk(context, factory).d(context, false);
    }

    /**
     * Runs the callable on the executor in advertiser, attaches b41 to the task on that same
     * executor, and then hands the task back.
     */
    public k7.i_2<j42> submitTask(Callable<j42> callable) {
        k7.i_2 task = k7.l_2.b((Executor) this.advertiser, callable);
        task.c((Executor) this.advertiser, new b41(this));
        return task;
    }

    /**
     * Replaces an ad_types array whose first entry is unknown with one holding icon; e.g.
     * {"ad_types":["unknown"]} with icon banner becomes {"ad_types":["banner"]}. A missing key, an
     * empty array or unparsable text raises JSONException, which is logged, and the input is
     * returned unchanged.
     */
    public String updateAdTypes(String str) {
        try {
            JSONObject json = new JSONObject(str);
            JSONArray adTypes = json.getJSONArray("ad_types");
            if (adTypes != null && "unknown".equals(adTypes.getString(0))) {
                json.put("ad_types", new JSONArray().put((String) this.icon));
            }
            return json.toString();
        } catch (JSONException e) {
            b6.t0_2.i("Failed to update the ad types for rendering. ".concat(e.toString()));
            return str;
        }
    }

    /**
     * Chains three steps on the headline executor, starting from a completed empty string. First
     * comes h6.r_2 with both arguments, then the normalizer that calls
     * google.afma.response.normalize with kw.b passed twice, then ss0 with this instance, whose
     * result is the r41.
     */
    public sf1<r41> loadAdResponse(String str, String str2) {
        lw engine = z5.p_2.B.p.o((Context) this.advertiser, (p40) this.attribution);
        v2.f_2 transform = kw.b;
        nw normalizer = new nw<>(engine.a, "google.afma.response.normalize", transform, transform);
        sf1 future = com.google.android.gms.internal.ads.w0_2.w(com.google.android.gms.internal.ads.w0_2.w(com.google.android.gms.internal.ads.w0_2.w(com.google.android.gms.internal.ads.w0_2.d(""), new h6.r_2(this, str, str2), (Executor) this.headline), new ss0(normalizer), (Executor) this.headline), new ss0(this), (Executor) this.headline);
        // When po.I4 is on, be0 is attached to the future as a listener run on t40.f; the same
        // future is returned either way.
        if (yk.d.c.a(po.I4).booleanValue()) {
            b6.g_2 listener = new b6.g_2(future, new be0(this));
            ((com.google.android.gms.internal.ads.p0_2) future).b(listener, t40.f);
        }
        return future;
    }
}
