package app.coinflip.ui;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.i0_2;

/**
 * Resolves the owner on every b() call. The owner must be an i0_2, or the cast throws
 * ClassCastException.
 */
public final class ViewModelStoreProducer extends gb.g_2 implements fb.a_2 {
    public final fb.a_2 $ownerProducer;

    public ViewModelStoreProducer(fb.a_2 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override // fb.a_2
    public Object b() {
        h0_2 viewModelStore = ((i0_2) this.$ownerProducer.b()).n();
        z.d_2.d(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
