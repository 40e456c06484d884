package ui.contact;

import androidx.lifecycle.i0_2;

import app.util.g_2;

public final class ViewModelStoreProvider extends g_2 implements fb.a_2 {
    public final fb.a_2 provider;

    /**
     * The store is resolved from the wrapped provider on every call. Its result must be an i0_2.
     */
    @Override
    public Object b() {
        i0_2 owner = (i0_2)this.provider.b();
        return owner.n();
    }

    public ViewModelStoreProvider(fb.a_2 provider) {
        super(0);
        this.provider = provider;
    }
}
