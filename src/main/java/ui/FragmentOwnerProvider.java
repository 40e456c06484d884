package ui;

import androidx.fragment.app.p_2;

import functions.Function0;
import app.util.Lambda;

/**
 * Supplies the given fragment as the owner whose ViewModelStore keeps the view model.
 */
public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final p_2 $fragment;

    public FragmentOwnerProvider(p_2 fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.$fragment;
    }
}
