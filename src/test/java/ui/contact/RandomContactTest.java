/*
 * Tests the random contact mode under Robolectric against contacts written into the device's
 * contacts provider before the mode opens. open inserts one contact with two phone numbers and a
 * 7x5 PNG photo, can grant READ_CONTACTS, and opens RANDOM_CONTACT from the app's start screen.
 * The first test draws the contact and checks the shown name, numbers and photo, the saved history
 * row and the dial intent. The second test walks through the denied, rationale and granted
 * permission paths, then the message shown when no contacts are found.
 */
package ui.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.zenreza.android.randomgenerator.DateModesTest;
import com.zenreza.android.randomgenerator.ModeScreens;
import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity.RandomMode;
import com.zenreza.android.randomgenerator.application.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.List;

import app.history4.ContactHistory;
import devicestandins.ContactsProviderStandIn;

@RunWith(RobolectricTestRunner.class)
public class RandomContactTest {
    /** Opens the mode from the app's start, with Ada (two numbers, a photo) in the phone's contacts. */
    private static RandomContactFragment open(boolean granted) throws Exception {
        FragmentActivity home = ModeScreens.startApp();
        ContentValues ada = new ContentValues();
        ada.put(ContactsContract.Contacts.DISPLAY_NAME, "Ada Lovelace");
        // The new contact's id is parsed from the returned Uri so that the phone and photo rows
        // can point to it.
        long id = ContentUris.parseId(home.getContentResolver().insert(ContactsContract.Contacts.CONTENT_URI, ada));
        // Two numbers for one contact: the screen is expected to join them with a newline, and the
        // history row with a comma and a space.
        for (String number : new String[]{"+44 20 7946 0018", "555-0100"}) {
            ContentValues phone = new ContentValues();
            phone.put(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, id);
            phone.put(ContactsContract.CommonDataKinds.Phone.NUMBER, number);
            home.getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phone);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 7 by 5 bitmap gives a size that the shown drawable can later be matched against.
        Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        ContentValues photo = new ContentValues();
        photo.put(ContactsContract.Data.CONTACT_ID, id);
        photo.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE);
        photo.put(ContactsContract.CommonDataKinds.Photo.PHOTO, png.toByteArray());
        home.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, photo);
        // Granting happens before the mode opens, so the fragment starts in the granted state;
        // with false, it starts by showing the no-permission text.
        if (granted) {
            shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        }
        // Opened from the same start activity whose content resolver holds the inserted rows.
        RandomModeActivity activity = ModeScreens.openMode(home, RandomMode.RANDOM_CONTACT);
        return ModeScreens.fragment(activity, RandomContactFragment.class);
    }

    @Test
    public void showsARandomContactDialsItAndSavesIt() throws Exception {
        RandomContactFragment fragment = open(true);
        fragment.binding.secondButton.performClick();
        // The contact loads after the click rather than at once, so the test polls until the name
        // is filled in.
        ModeScreens.waitFor("contact shown", () -> fragment.binding.textName.getText().length() > 0, 5000);
        assertEquals("Ada Lovelace", fragment.binding.textName.getText().toString());
        assertEquals("+44 20 7946 0018\n555-0100", fragment.binding.textPhone.getText().toString());
        // No email was stored, so the email line is hidden.
        assertEquals(View.GONE, fragment.binding.emailText.getVisibility());
        Drawable shownPhoto = fragment.binding.imageView_contact.getDrawable();
        // Matching the intrinsic size shows that the drawable was decoded from the inserted 7x5
        // photo.
        assertEquals("the contact's photo", "7x5", shownPhoto.getIntrinsicWidth() + "x" + shownPhoto.getIntrinsicHeight());

        List<ContactHistory> saved = DateModesTest.rows(
                ((MyApplication) RuntimeEnvironment.getApplication()).getDatabase().contactHistoryDao().getAll(), 1);
        assertEquals("Ada Lovelace", saved.get(0).contactName);
        assertEquals("+44 20 7946 0018, 555-0100", saved.get(0).contactNumber);
        // The avatar is saved as a photo Uri built from contact id 1.
        assertEquals(Uri.parse("content://com.android.contacts/contacts/1/photo"), saved.get(0).avatar);

        fragment.binding.firstButton.performClick();
        // Dialling uses the first of the two numbers as a tel: Uri with ACTION_DIAL, which opens
        // the dialer without placing a call.
        Intent dial = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:+44 20 7946 0018"), dial.getData());
    }

    @Test
    public void withoutPermissionItExplainsAndAsksAndWithoutContactsItSaysSo() throws Exception {
        RandomContactFragment fragment = open(false);
        RandomModeActivity activity = (RandomModeActivity) fragment.requireActivity();
        // Without the permission, the email line carries the explanation before any button is
        // pressed.
        assertEquals(activity.getString(R.string.random_contact_text_no_permission), fragment.binding.emailText.getText().toString());

        fragment.binding.secondButton.performClick();
        // The draw button requests READ_CONTACTS; the test answers that request itself by passing
        // the recorded request code to onRequestPermissionsResult.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CONTACTS, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        ModeScreens.idle();
        assertEquals(activity.getString(R.string.toast_no_permission), ShadowToast.getTextOfLatestToast());
        // A denial leaves the name empty and only shows a toast.
        assertEquals("", fragment.binding.textName.getText().toString());

        // Once the rationale flag is set, the next press shows an explanation dialog instead of
        // asking straight away.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS, true);
        fragment.binding.secondButton.performClick();
        ModeScreens.idle();
        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.rationale_read_contacts),
                ((TextView) rationale.findViewById(android.R.id.message)).getText().toString());
        // The permission is granted before the dialog's positive button is pressed, so the request
        // that follows and the GRANTED result passed below agree.
        shadowOf(activity).grantPermissions(Manifest.permission.READ_CONTACTS);
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ModeScreens.idle();
        request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        ModeScreens.idle();
        assertEquals(activity.getString(R.string.toast_permission_granted), ShadowToast.getTextOfLatestToast());

        // After the provider is registered, the next draw finds no contacts, and the fragment
        // shows the no-contacts text in the email line, now visible.
        ContactsProviderStandIn.register();
        fragment.binding.secondButton.performClick();
        ModeScreens.waitFor("no-contacts text", () -> fragment.binding.emailText.getText().toString()
                .equals(activity.getString(R.string.random_contact_text_no_contacts)), 5000);
        assertEquals(View.VISIBLE, fragment.binding.emailText.getVisibility());
    }
}
