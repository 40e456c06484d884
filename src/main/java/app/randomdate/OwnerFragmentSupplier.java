package app.randomdate;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

// Lambda class
public final class OwnerFragmentSupplier extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Fragment fragment;

    // Supplies the owner fragment for the view model lazy in RandomDateFragment
    public OwnerFragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Returns this fragment itself, so the view model store is the fragment's own and not its
        // activity's.
        return this.fragment;
    }
}
