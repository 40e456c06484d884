/*
 * Handles the outcome of an interstitial load. On success, b stores the ad in the adapter's
 * mInterstitialAd, attaches an InterstitialCallbackListener sharing the same adapter and listener,
 * then reports the load through j. On failure, a reports the error through e.
 */
package app.ads;

import com.google.ads.mediation.AbstractAdViewAdapter;

import d6.k_2;

import y6.c41;

/**
 * 插页式广告加载完成时保存广告并注册全屏回调；加载失败时通知中介监听器。
 */
public final class InterstitialLoadListener extends u5.c_2 {
    public final AbstractAdViewAdapter adapter;
    public final k_2 listener;

    public InterstitialLoadListener(AbstractAdViewAdapter abstractAdViewAdapter, k_2 listener) {
        super();
        this.adapter = abstractAdViewAdapter;
        this.listener = listener;
    }

    @Override
    public void b(Object interstitialAd) {
        AbstractAdViewAdapter abstractAdViewAdapter = this.adapter;
        // The cast throws ClassCastException if the loaded object is not a c6.a_2.
        abstractAdViewAdapter.mInterstitialAd = (c6.a_2) interstitialAd;
        ((c6.a_2)interstitialAd).a(new InterstitialCallbackListener(abstractAdViewAdapter, this.listener));
        ((c41)this.listener).j(this.adapter);
    }

    @Override
    public void a(u5.k_2 error) {
        ((c41)this.listener).e(this.adapter, error);
    }
}
