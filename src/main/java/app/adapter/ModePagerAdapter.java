/*
 * A ViewPager2 adapter that pages through a list of already-built fragments, hosted either by an
 * activity or by a parent fragment. The page count and the page at each position come straight
 * from that list.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class ModePagerAdapter extends FragmentStateAdapter {

    /**
     * The caller's list is stored as is, not copied, so later edits to it change what getItemCount
     * reports.
     */
    public final ArrayList<Fragment> fragments;

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public Fragment createFragment(final int position) {
        // Returns the instance held in the list rather than creating a new fragment.
        return fragments.get(position);
    }

    public ModePagerAdapter(final FragmentActivity fragmentActivity, final ArrayList<Fragment> fragmentList) {
        // The pages are hosted in the activity's fragment manager and tied to the activity's
        // lifecycle.
        super(fragmentActivity);
        this.fragments = fragmentList;
    }

    /** Pages hosted in {@code fragment}'s child fragment manager, tied to its lifecycle. */
    public ModePagerAdapter(final Fragment fragment, final ArrayList<Fragment> fragmentList) {
        super(fragment);
        this.fragments = fragmentList;
    }
}
