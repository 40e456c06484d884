package app.dialog;

import androidx.fragment.app.p_2;

import app.util.Lambda;
import fb.Function0;

/**
 * Supplies the fragment that owns the view model.
 */
public final class FragmentOwnerProvider extends Lambda implements Function0 {

	/**
	 * Returns the fragment given at construction, the same instance on every call.
	 */
	@Override
	public Object invoke() {
		return owner;
	}

	public FragmentOwnerProvider(
			p_2 fragment
	) {
		super(0);
		this.owner = fragment;
	}

	private final p_2 owner;

}
