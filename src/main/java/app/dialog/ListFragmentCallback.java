package app.dialog;

/**
 * <b>{@code ListFragmentCallback}</b> represents the interface used to
 * receive a {@link RandomListFragment}.
 */
public interface ListFragmentCallback {

	/**
	 * The only callback; it receives the fragment instance.
	 */
	void injectRandomListFragment(RandomListFragment fragment);

}
