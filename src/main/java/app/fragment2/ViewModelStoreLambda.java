package app.fragment2;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.i0_2;

import app.util.g_2;
import runtime.Checks;

/**
 * Resolves the owner on each call and returns its view model store. The owner must be an i0_2, or
 * the cast fails.
 */
public final class ViewModelStoreLambda extends g_2
        implements fb.a_2 {
    public final fb.a_2 ownerProducer;

    @Override
    public Object b()
    {
        i0_2 fragment = (i0_2) ownerProducer.b();
        h0_2 store = fragment.n();
        Checks.checkValue(store, "ownerProducer().viewModelStore");
        return store;
    }

    public ViewModelStoreLambda(fb.a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
