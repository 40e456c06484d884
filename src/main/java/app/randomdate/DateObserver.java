/*
 * Reacts to the three date LiveData of RandomDateFragment, with the index choosing which one.
 * Index 0 writes the from date into its label, index 1 writes the to date, and any other index
 * shows the random result in the text switcher and plays the generate sound. Every branch formats
 * dates as "dd MMMM, yyyy". Every branch also needs the fragment's binding, which onCreateView
 * sets before these observers are registered.
 */
package app.randomdate;


import androidx.lifecycle.Observer;

import com.zenreza.android.randomgenerator.R;

import java.util.Date;

import databinding.FragmentRandomDateBinding;
import app.utils.DateFormatter;
import kotlin.jvm.internal.Intrinsics;
import app.sound.SoundPlayer;

// Lambda class
public final class DateObserver implements Observer {
    /**
     * Fragment that provides the binding, the strings and the sound.
     */
    public final RandomDateFragment fragment;
    /**
     * Selects which label or view the changed value goes to, matching the order in which
     * onCreateView registers the observers.
     */
    public final int index;

    @Override
    public final void onChanged(Object t) {
        switch (index) {
            case 0:
                RandomDateFragment randomDateFragment = this.fragment;
                Date date = (Date) t;
                int i = RandomDateFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(randomDateFragment, "this$0");

                FragmentRandomDateBinding fragmentRandomDateBinding = randomDateFragment.binding;
                // A null binding makes throwUninitializedPropertyAccessException throw, so the
                // following throw is never reached.
                if (fragmentRandomDateBinding != null) {
                    // The formatted date fills the format argument of the random_date_from string.
                    fragmentRandomDateBinding.fromDateText
                            .setText(randomDateFragment.getString(R.string.random_date_from,
                                    DateFormatter.format(date, "dd MMMM, yyyy")));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                RandomDateFragment randomDateFragment2 = this.fragment;
                Date date2 = (Date) t;
                int i2 = RandomDateFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(randomDateFragment2, "this$0");

                FragmentRandomDateBinding fragmentRandomDateBinding2 = randomDateFragment2.binding;
                if (fragmentRandomDateBinding2 != null) {
                    // Same as index 0, but for the to date label and its string.
                    fragmentRandomDateBinding2.toDateText
                            .setText(randomDateFragment2.getString(R.string.random_date_to,
                                    DateFormatter.format(date2, "dd MMMM, yyyy")));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                RandomDateFragment fragment = this.fragment;

                Date date3 = (Date) t;
                int i3 = RandomDateFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The result is shown and the sound played only for a non-null date.
                // Otherwise the change is ignored.
                if (java.util.Objects.nonNull(date3)) {
                    FragmentRandomDateBinding fragmentRandomDateBinding3 = fragment.binding;
                    if (fragmentRandomDateBinding3 != null) {
                        (fragmentRandomDateBinding3.resultLayout.textSwitcher)
                                .setText(DateFormatter.format(date3, "dd MMMM, yyyy"));
                        // Plays the sound that onViewCreated loaded into soundId.
                        SoundPlayer.play(fragment.getSoundHolder(), fragment.soundId, 0, 0, 0.0f, 14);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
        }
    }

    public DateObserver(RandomDateFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
