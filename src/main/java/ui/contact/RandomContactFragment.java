/*
 * Shows a randomly generated contact. It inflates a data-bound layout tied to a
 * RandomContactViewModel, wires the generate and dial buttons to ContactButtonListener, and
 * renders contact and permission updates through ContactObserver. The view model is created lazily
 * in the fragment's own store using the Hilt default factory. The generation sound is loaded in
 * onViewCreated and played by the observer. READ_CONTACTS is requested here with request code 228,
 * so the result returns to onRequestPermissionsResult, which only shows a toast.
 */
package ui.contact;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.FragmentActivity;

import app.databinding.RandomContactBinding;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.viewmodel.contact.RandomContactViewModel;

import kotlin.jvm.internal.Reflection;

public final class RandomContactFragment extends HiltFragment {

    /**
     * Set in onCreateView; ContactObserver throws if it reads this while it is still null.
     */
    public RandomContactBinding binding;

    /**
     * Holds -1 until onViewCreated stores the id returned by the sound pool.
     */
    public int soundId = -1;

    /**
     * Resolves the store through FragmentProvider on first access, so the view model lives as long
     * as this fragment and not its activity. The null factory argument makes it use
     * getDefaultViewModelProviderFactory.
     */
    public final kotlin.Lazy viewModelDelegate =
        FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RandomContactViewModel.class),
                new ViewModelStoreProvider(new FragmentProvider(this)), null);

    public static final int DEFAULT_MODE = 0;

    @Override
    public boolean isAdEnabled() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        RandomContactBinding tempBinding = (RandomContactBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_random_contact, container, false);
        Intrinsics.checkNotNullExpressionValue(tempBinding, "inflate(inflater, container, false)");
        binding = tempBinding;

        tempBinding.setViewModel(this.getViewModel());

        tempBinding = binding;

        if (tempBinding != null) {
            // Gives the binding the view's lifecycle so LiveData expressions in the layout update.
            tempBinding.setLifecycleOwner(getViewLifecycleOwner());
            tempBinding = binding;
            if (tempBinding != null) {
                tempBinding.secondButton.setOnClickListener(new ContactButtonListener(this, 0));

                tempBinding = binding;
                if (tempBinding != null) {
                    tempBinding.firstButton.setOnClickListener(new ContactButtonListener(this, 1));

                    // Observers are bound to the view lifecycle, so they are removed when the view
                    // is destroyed and added again on the next onCreateView.
                    this.getViewModel().contact.observe(this.getViewLifecycleOwner(), new ContactObserver(this, 0));

                    getViewModel().permissionState.observe(getViewLifecycleOwner(), new ContactObserver(this, 1));

                    tempBinding = binding;
                    if (tempBinding != null) {
                        View root = tempBinding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

   @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        soundId = this.getSoundHolder().soundPool.load(this.requireContext(),
                R.raw.generate_contact, 0);
    }

    public final RandomContactViewModel getViewModel() {
        return (RandomContactViewModel) viewModelDelegate.getValue();
    }

    public final void requestContactPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            // Requested through the fragment, so the result comes back to its
            // onRequestPermissionsResult, which checks this request code.
            requestPermissions(new String[]{ "android.permission.READ_CONTACTS" }, 228);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // 228 is the request code used for READ_CONTACTS
        if (requestCode == 228) {
            Context context;
            int messageId;
            // An empty result array, as when the request is interrupted, counts as denied, and 0
            // is PERMISSION_GRANTED. Granting does not generate a contact, so the user has to tap
            // again.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                context = this.requireContext();
                messageId = R.string.toast_permission_granted;
            } else {
                context = this.requireContext();
                messageId = R.string.toast_no_permission;
            }

            Toast.makeText(context, this.getString(messageId), Toast.LENGTH_SHORT).show();
        }

    }
}
