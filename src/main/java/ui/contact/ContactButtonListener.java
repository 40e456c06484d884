/*
 * Handles clicks on the random contact screen's two buttons, with behaviour picked by the action
 * code fixed at construction. Action 0 ensures READ_CONTACTS is granted, either by showing a
 * rationale dialog or by requesting it through the fragment. Once it is granted, action 0 logs an
 * analytics event and starts contact generation in the fragment's view model on a background
 * coroutine. Any other action dials the first phone number of the contact the view model currently
 * holds.
 */
package ui.contact;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.contacts.ContactLoader;
import app.dialogs.DialogClickListener;
import app.contact.coroutine.GenerateRandomContactSuspendLambda;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity;
import com.zenreza.android.randomgenerator.viewmodel.contact.RandomContactViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;


public final class ContactButtonListener implements View.OnClickListener {

    // 0: generate a random contact, 1: dial the shown contact
    public final int action;
    public final RandomContactFragment fragment;

    public ContactButtonListener(RandomContactFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                Context context = fragment.requireContext();
                // Zero is PERMISSION_GRANTED, so this branch runs when the permission is missing,
                // and this click generates nothing.
                if (context.checkPermission("android.permission.READ_CONTACTS", android.os.Process.myPid(),
                        android.os.Process.myUid()) != 0) {
                    Activity activity = fragment.requireActivity();
                    // The rationale query exists only from API 23; below that it counts as false
                    // and the request path runs.
                    if (Build.VERSION.SDK_INT >= 23
                            ? activity.shouldShowRequestPermissionRationale("android.permission.READ_CONTACTS")
                            : false) {
                        FragmentActivity host = fragment.requireActivity();
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(host);
                        String rationale = host.getString(R.string.rationale_read_contacts);
                        builder.setMessage(rationale);
                        builder.setPositiveButton(host.getString(R.string.dialog_grant_permission),
                                new DialogClickListener(fragment));
                        builder.setNegativeButton(R.string.dialog_button_cancel, null);
                        builder.show();
                    } else {
                        fragment.requestContactPermission();
                    }
                } else {
                    Context analyticsContext = fragment.requireContext();
                    Context stringContext = fragment.requireContext();
                    String mode = RandomModeActivity.RandomMode.RANDOM_CONTACT.toString();
                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(analyticsContext);
                    String eventName = stringContext.getString(R.string.firebase_log_event_generating_value);
                    Bundle bundle = new Bundle();
                    // The generated mode's name is sent as the event parameter, keyed by a string
                    // resource.
                    bundle.putString(stringContext.getString(R.string.firebase_log_generating_value), mode);
                    analytics.logEvent(eventName, bundle);
                    RandomContactViewModel model = fragment.getViewModel();
                    // The view model checks again against its application context; if the
                    // permission is missing it publishes state 2, which ContactObserver shows as
                    // the no-permission text.
                    if (model.application.checkPermission("android.permission.READ_CONTACTS",
                            android.os.Process.myPid(), android.os.Process.myUid()) != 0) {
                        model.permissionState.setValue(2);
                    } else {
                        // Launched in the view model's scope on the IO dispatcher, so it is
                        // cancelled when the view model is cleared, not when the fragment's view
                        // is destroyed.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new GenerateRandomContactSuspendLambda(model, null));
                    }
                }
                return;
            }
            default: {
                // A null contact, a null phone list or an empty list all leave the number null,
                // and the click then does nothing.
                String contactNumber = null;
                ContactLoader.Contact tempContact = fragment.getViewModel().contact.getValue();
                if (tempContact != null) {
                    List<String> contactPhones = tempContact.phones;
                    if (contactPhones != null) {
                        contactNumber = kotlin.collections.CollectionsKt.firstOrNull(contactPhones);
                    }
                }

                if (contactNumber != null) {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call, so no CALL_PHONE permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contactNumber));
                    fragment.startActivity(intent);
                }
                return;
            }
        }
    }
}
