package app.randomdate;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import checks.Checks;

// Lambda class
public final class ViewModelStoreSupplier extends gb.g_2 implements fb.a_2 {
    public final fb.a_2 ownerSupplier;

    // Supplies the view model store for the view model lazy in RandomDateFragment
    public ViewModelStoreSupplier(fb.a_2 ownerSupplier) {
        super(0);
        this.ownerSupplier = ownerSupplier;
    }

    @Override
    public Object b() {
        // The owner is looked up on every call. The cast requires a ViewModelStoreOwner, which
        // every Fragment is.
        ViewModelStore viewModelStore
                = ((ViewModelStoreOwner) this.ownerSupplier.b()).getViewModelStore();
        Checks.checkNotNullExpressionValue(viewModelStore,
                "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
