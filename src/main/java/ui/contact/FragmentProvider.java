/*
 * Wraps a fragment in a no-argument Kotlin function returning it, so ViewModelStoreProvider can
 * read its store lazily.
 */
package ui.contact;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;


public final class FragmentProvider extends kotlin.jvm.internal.Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
