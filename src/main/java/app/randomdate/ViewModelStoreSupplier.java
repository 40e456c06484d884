/*
 * Produces the ViewModelStore of the owner that ownerSupplier returns, asking again on every
 * invoke. Given OwnerFragmentSupplier, it returns RandomDateFragment's own store, which scopes the
 * view model to that fragment.
 */
package app.randomdate;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;

// Lambda class
public final class ViewModelStoreSupplier extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Function0 ownerSupplier;

    // Supplies the view model store for the view model lazy in RandomDateFragment
    public ViewModelStoreSupplier(Function0 ownerSupplier) {
        super(0);
        this.ownerSupplier = ownerSupplier;
    }

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore
                = ((ViewModelStoreOwner) this.ownerSupplier.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore,
                "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
