/*
 * Reacts to the two LiveData streams of the random contact view model, using action 0 for the
 * contact and any other code for the permission state. A new contact hides the status text and
 * plays the generation sound. States 2 and 3 put the matching message into that same text view and
 * show it. Both paths read the fragment's binding, which throws if the view has not been inflated.
 */
package ui.contact;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.lifecycle.Observer;

import app.contacts.ContactLoader;
import app.databinding.RandomContactBinding;

import com.zenreza.android.randomgenerator.R;

import app.sound.SoundPlayer;

public final class ContactObserver implements Observer<Object> {

    // 0: observes the contact, 1: observes the permission state
    public final int action;
    public final RandomContactFragment fragment;

    public ContactObserver(RandomContactFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        switch (action) {
            case 0: {
                ContactLoader.Contact contact = (ContactLoader.Contact) t;
                // A null contact changes nothing, so the status text keeps its current visibility.
                if (contact == null) return;

                RandomContactBinding tempBinding = fragment.binding;
                if (tempBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                tempBinding.emailText.setVisibility(View.GONE);

                // Uses the sound id loaded in the fragment's onViewCreated, which is -1 until that
                // load has run.
                SoundPlayer.play(fragment.getSoundHolder(), fragment.soundId, 0, 0, 0.0F, 14);
                return;
            }
            default: {
                // 2: no permission, 3: no contacts
                Integer state = (Integer) t;
                RandomContactBinding tempBinding;
                // Null and any state other than 2 or 3 return before touching the view.
                if (state == null || state.intValue() != 2) {
                    if (state == null || state.intValue() != 3) {
                        return;
                    }
                    tempBinding = fragment.binding;
                    if (tempBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    tempBinding.emailText.setText(fragment.getString(R.string.random_contact_text_no_contacts));
                } else {
                    tempBinding = fragment.binding;
                    if (tempBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    tempBinding.emailText.setText(fragment.getString(R.string.random_contact_text_no_permission));
                }
                // Reached only for states 2 and 3, after the message has been set.
                tempBinding = fragment.binding;
                if (tempBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                tempBinding.emailText.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
