package ui.contact;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.fragment.app.s_2;

import app.contacts.ContactLoader;
import app.dialogs.DialogClickListener;
import app.contact.coroutine.GenerateRandomContactSuspendLambda;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity;
import com.zenreza.android.randomgenerator.viewmodel.contact.RandomContactViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import ob.f0_2;

import xa.l_2;

/**
 * One click handler serves both buttons. The action given at construction selects generate or
 * dial.
 */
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
                Context context = fragment.q0();
                // checkPermission returns 0 only when the permission is granted. Any other value
                // means it is not held.
                if (context.checkPermission("android.permission.READ_CONTACTS", android.os.Process.myPid(),
                        android.os.Process.myUid()) != 0) {
                    Activity activity = fragment.p0();
                    // Below API 23 a rationale never applies, so the permission request is made
                    // directly.
                    if (Build.VERSION.SDK_INT >= 23
                            ? activity.shouldShowRequestPermissionRationale("android.permission.READ_CONTACTS")
                            : false) {
                        s_2 host = fragment.p0();
                        androidx.appcompat.app.d_2.a_2 builder = new androidx.appcompat.app.d_2.a_2(host);
                        String rationale = builder.a.a.getString(R.string.rationale_read_contacts);
                        AlertController.b_2 params = builder.a;
                        params.g = rationale;
                        // The grant button hands control to DialogClickListener. Cancel has no
                        // listener and only closes the dialog.
                        builder.d(params.a.getString(R.string.dialog_grant_permission),
                                new DialogClickListener(fragment));
                        builder.b(R.string.dialog_button_cancel, null);
                        builder.g();
                    } else {
                        fragment.requestContactPermission();
                    }
                } else {
                    // The analytics event is logged only when permission is already held. It is
                    // tagged with the contact mode name.
                    Context analyticsContext = fragment.q0();
                    Context stringContext = fragment.q0();
                    String mode = RandomModeActivity.Mode.RANDOM_CONTACT.toString();
                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(analyticsContext);
                    String eventName = stringContext.getString(R.string.firebase_log_event_generating_value);
                    Bundle bundle = new Bundle();
                    bundle.putString(stringContext.getString(R.string.firebase_log_generating_value), mode);
                    analytics.a.b(null, eventName, bundle, false, true, null);
                    RandomContactViewModel model = fragment.getViewModel();
                    // The view model checks again. If permission is missing there, it posts state
                    // 2 so the observer shows the no-permission text and generation does not
                    // start.
                    if (model.context.checkPermission("android.permission.READ_CONTACTS",
                            android.os.Process.myPid(), android.os.Process.myUid()) != 0) {
                        model.permissionState.l(2);
                    } else {
                        e.f_2.j(v.c_2.b(model), f0_2.b, null,
                                new GenerateRandomContactSuspendLambda(model, null), 2, null);
                    }
                }
                return;
            }
            default: {
                String contactNumber = null;
                // Nothing happens if no contact is shown, the contact has no phone list, or no
                // number results from it.
                ContactLoader.Contact tempContact = fragment.getViewModel().contact.d();
                if (tempContact != null) {
                    List<String> contactPhones = tempContact.phones;
                    if (contactPhones != null) {
                        contactNumber = l_2.r(contactPhones);
                    }
                }

                if (contactNumber != null) {
                    // ACTION_DIAL only opens the dialer with the number filled in. It places no
                    // call, so no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contactNumber));
                    fragment.y0(intent);
                }
                return;
            }
        }
    }
}
