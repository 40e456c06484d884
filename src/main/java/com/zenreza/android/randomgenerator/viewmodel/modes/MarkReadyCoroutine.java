package com.zenreza.android.randomgenerator.viewmodel.modes;

import bb.e_2;
import bb.h_2;

import e.f_2;

import fb.p_2;

import wa.k_2;

import za.d_2;

// marks the name lists as loaded
@e_2(c = "com.zenreza.android.randomgenerator.viewmodel.modes.RandomNameViewModel$1$1$1", f = "RandomNameViewModel.kt", l = {}, m = "invokeSuspend")
public final class MarkReadyCoroutine extends h_2 implements p_2 {
    // Every copy made in a() keeps this same view model, so the readiness event always reaches the
    // one that started the load.
    public final RandomNameViewModel viewModel;

    @Override
    public Object f(Object scope, Object continuation) {
        return ((MarkReadyCoroutine)this.a(scope, (d_2)continuation)).k(k_2.a);
    }

    @Override
    public final d_2<k_2> a(Object object, d_2<?> continuation) {
        // Each start builds a fresh instance, so no coroutine state carries over between runs.
        return (d_2<k_2>) (d_2) new MarkReadyCoroutine(this.viewModel, (d_2)continuation);
    }

    @Override
    public final Object k(Object object) {
        f_2.l(object);
        // The value set here is always TRUE. Nothing in this class reports a failed load.
        this.viewModel.loaded.l(Boolean.TRUE);
        return k_2.a;
    }

    public MarkReadyCoroutine(RandomNameViewModel randomNameViewModel, d_2 continuation) {
        super(2, continuation);
        this.viewModel = randomNameViewModel;
    }
}
