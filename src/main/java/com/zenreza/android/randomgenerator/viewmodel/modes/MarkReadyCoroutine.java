/*
 * A coroutine body that sets the owning RandomNameViewModel's loaded event to true and then
 * completes. The view model's names-loaded callback launches it on the main dispatcher, so the
 * LiveData write happens on the main thread. Each launch gets a fresh instance bound to the same
 * view model.
 */
package com.zenreza.android.randomgenerator.viewmodel.modes;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

// marks the name lists as loaded
@DebugMetadata(c = "com.zenreza.android.randomgenerator.viewmodel.modes.RandomNameViewModel$1$1$1", f = "RandomNameViewModel.kt", l = {}, m = "invokeSuspend")
public final class MarkReadyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RandomNameViewModel viewModel;

    @Override
    public Object invoke(Object scope, Object continuation) {
        // create ignores the scope argument and returns a new instance, which is resumed at once
        // with Unit as its input.
        return ((MarkReadyCoroutine)(Continuation)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MarkReadyCoroutine(this.viewModel, (Continuation)continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // If the coroutine was resumed with a failure result, this rethrows it, so loaded is set
        // only after a normal resume.
        ResultKt.throwOnFailure(object);
        // setValue has to run on the main thread, which holds because the launcher passes
        // Dispatchers.getMain.
        this.viewModel.loaded.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    public MarkReadyCoroutine(RandomNameViewModel randomNameViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = randomNameViewModel;
    }
}
