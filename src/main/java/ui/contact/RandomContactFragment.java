package ui.contact;

import android.content.Context;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.n0_2;
import androidx.fragment.app.s_2;

import app.databinding.RandomContactBinding;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.viewmodel.contact.RandomContactViewModel;

import app.util.l_2;

/**
 * Random contact screen. It owns the binding, the generate sound id and the view model.
 */
public final class RandomContactFragment extends HiltFragment {

    public RandomContactBinding binding;

    /**
     * Stays -1 until j0 loads the sound.
     */
    public int soundId = -1;

    /**
     * The view model is kept in this fragment's own store. FragmentProvider supplies the fragment
     * and ViewModelStoreProvider reads its store.
     */
    public final wa.d_2 viewModelDelegate =
        n0_2.a(this, l_2.a(RandomContactViewModel.class),
                new ViewModelStoreProvider(new FragmentProvider(this)), null);

    public static final int DEFAULT_MODE = 0;

    @Override
    public boolean isAdEnabled() {
        return true;
    }

    @Override
    public View V(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        z.d_2.e(inflater, "inflater");
        RandomContactBinding tempBinding = (RandomContactBinding) ViewDataBinding.f(inflater,
                R.layout.fragment_random_contact, container, false, null);
        z.d_2.d(tempBinding, "inflate(inflater, container, false)");
        binding = tempBinding;

        tempBinding.setViewModel(this.getViewModel());

        tempBinding = binding;

        if (tempBinding != null) {
            tempBinding.o(J());
            tempBinding = binding;
            if (tempBinding != null) {
                // secondButton generates a contact (action 0). firstButton dials the shown number
                // (action 1).
                tempBinding.secondButton.setOnClickListener(new ContactButtonListener(this, 0));

                tempBinding = binding;
                if (tempBinding != null) {
                    tempBinding.firstButton.setOnClickListener(new ContactButtonListener(this, 1));

                    this.getViewModel().contact.f(this.J(), new ContactObserver(this, 0));

                    getViewModel().permissionState.f(J(), new ContactObserver(this, 1));

                    tempBinding = binding;
                    if (tempBinding != null) {
                        View root = tempBinding.e;
                        z.d_2.d(root, "binding.root");
                        return root;
                    }
                }
            }
        }

        // Reached only when the binding is null. This always throws.
        z.d_2.j("binding");
        throw null;
    }

   @Override
    public void j0(View view, Bundle savedInstanceState) {
        z.d_2.e(view, "view");
        super.j0(view, savedInstanceState);
        // The sound is loaded after the view exists. soundId stays -1 until then.
        soundId = ((SoundPool)this.getSoundHolder().soundPool).load(this.q0(),
                R.raw.generate_contact, 0);
    }

    public final RandomContactViewModel getViewModel() {
        return (RandomContactViewModel) viewModelDelegate.getValue();
    }

    public final void requestContactPermission() {
        // Below API 23 permissions are granted at install, so no runtime request is made.
        if (Build.VERSION.SDK_INT >= 23) {
            s_2 activity = this.p0();

            // This request code must match the one checked in e0.
            activity.requestPermissions(new String[]{ "android.permission.READ_CONTACTS" }, 228);
        }

    }

    @Override
    public void e0(int requestCode, String[] permissions, int[] grantResults) {
        z.d_2.e(permissions, "permissions");
        // 228 is the request code used for READ_CONTACTS
        if (requestCode == 228) {
            Context context;
            int messageId;
            // An empty result array, as after a cancelled request, counts as denied.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                context = this.q0();
                messageId = R.string.toast_permission_granted;
            } else {
                context = this.q0();
                messageId = R.string.toast_no_permission;
            }

            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, this.G(messageId), 0).show();
        }

    }
}
