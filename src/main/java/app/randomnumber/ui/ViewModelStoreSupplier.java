package app.randomnumber.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Supplies the view model store of the produced owner.
 */
public final class ViewModelStoreSupplier extends gb.g_2 implements fb.a_2 {
    public final fb.a_2 ownerProducer;

    public ViewModelStoreSupplier(fb.a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object b() {
        // The produced owner must be a ViewModelStoreOwner, or this cast throws
        // ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.b()).getViewModelStore();
        z.d_2.d(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
