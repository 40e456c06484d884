/*
 * Relays interstitial full-screen callbacks to the stored listener cast to c41: a calls its a, and
 * c calls its k, each with the adapter this object was built with.
 */
package app.ads;

import com.google.ads.mediation.AbstractAdViewAdapter;

import d6.k_2;

import y6.c41;

/**
 * 将插页式广告的全屏回调转发给中介监听器。
 */
public final class InterstitialCallbackListener extends u5.j_2 {
    public final k_2 listener;
    public final AbstractAdViewAdapter adapter;


    public InterstitialCallbackListener(AbstractAdViewAdapter adapter, k_2 listener) {
        super();
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void a() {
        ((c41)this.listener).a(this.adapter);
    }

    @Override
    public void c() {
        ((c41)this.listener).k(this.adapter);
    }
}
