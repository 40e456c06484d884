package app.fragment2;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;

/**
 * Resolves the owner on each call and returns its view model store. The owner must be an ViewModelStoreOwner, or
 * the cast fails.
 */
public final class ViewModelStoreLambda extends kotlin.jvm.internal.Lambda
        implements Function0 {
    public final Function0 ownerProducer;

    @Override
    public Object invoke()
    {
        ViewModelStoreOwner fragment = (ViewModelStoreOwner) ownerProducer.invoke();
        ViewModelStore store = fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }

    public ViewModelStoreLambda(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
