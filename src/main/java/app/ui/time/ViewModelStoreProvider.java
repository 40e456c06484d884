/*
 * Supplies a ViewModelStore on demand: each invoke calls the wrapped provider, casts its result to
 * ViewModelStoreOwner and returns that owner's store, throwing NullPointerException if the store
 * is null. RandomTimeFragment passes it to createViewModelLazy.
 */
package app.ui.time;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;


public final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Function0 fragmentProvider;

    @Override
    public Object invoke() {
        final ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.fragmentProvider.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(Function0 fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }
}
