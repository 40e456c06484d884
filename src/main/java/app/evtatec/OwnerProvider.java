/*
 * Zero-argument function returning the fragment it was built with; EvtaTecFragment's constructor
 * passes it to ViewModelStoreProvider as the owner of the store.
 */
package app.evtatec;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class OwnerProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public OwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
