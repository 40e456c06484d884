package app.fragment;

import androidx.fragment.app.Fragment;

/**
 * Always returns the fragment given at construction.
 */
public final class FragmentProvider extends gb.g_2 implements fb.a_2 {

	public final Fragment fragment;

	public FragmentProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public Object b() {
		return this.fragment;
	}
}
