/*
 * A Kotlin zero-argument function that returns the fragment passed to its constructor;
 * RandomListFragment wraps it in ViewModelStoreProvider to reach its view model store.
 */
package app.dialog;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the fragment that owns the view model.
 */
public final class FragmentOwnerProvider extends Lambda implements Function0 {

	@Override
	public Object invoke() {
		return owner;
	}

	public FragmentOwnerProvider(
			Fragment fragment
	) {
		super(0);
		this.owner = fragment;
	}

	private final Fragment owner;

}
