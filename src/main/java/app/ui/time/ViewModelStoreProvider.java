package app.ui.time;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import fb.a_2;

import app.util.g_2;

public final class ViewModelStoreProvider extends g_2 implements a_2 {
    public final a_2 fragmentProvider;

    @Override
    public Object b() {
        // The provided object must be a ViewModelStoreOwner. It is looked up again on every b()
        // call.
        final ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.fragmentProvider.b()).getViewModelStore();
        z.d_2.d(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(a_2 fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }
}
