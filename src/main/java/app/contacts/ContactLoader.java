/*
 * Reads the device's contacts through the ContentResolver into a list of name, phone and photo
 * records, but only while READ_CONTACTS is granted. The constructor runs reload at once, and
 * reload runs one query over all contacts sorted by display name. For each contact it runs one
 * query for phone numbers, skipped when the contact reports none, and one for a photo row. Results
 * replace the contacts field as a whole, and getFirstContact draws from whatever the last reload
 * left there.
 */
package app.contacts;

import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ContactLoader {
    public final String[] projection;

    public final Context context;

    public ArrayList<Contact> contacts;

    public ContactLoader(Context context) {
        super();

        this.context = context;
        this.contacts = new ArrayList<>();
        reload();
        // Set only after the first load, so that load queries with a null projection (all columns)
        this.projection = new String[]{
                ContactsContract.Contacts._ID,
                ContactsContract.Contacts.LOOKUP_KEY,
                ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Contacts.HAS_PHONE_NUMBER,
        };
    }

    public void reload() {
        // The current list is emptied in place before anything else, so a caller still holding it
        // sees it empty even if the permission check below returns early.
        contacts.clear();

        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // A fresh list is filled and swapped in at the end, so the list cleared above is never
        // refilled.
        ArrayList<Contact> contacts = new ArrayList<>();

        // No selection is given, so every contact is read; the sort order makes the list
        // alphabetical by display name.
        Cursor cursor = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, projection, null, null, ContactsContract.Contacts.DISPLAY_NAME + " ASC");

        if (cursor != null) {
            try (Cursor c = cursor) {
                int idColumn = c.getColumnIndexOrThrow(ContactsContract.Contacts._ID);
                int nameColumn = c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                int hasPhoneNumberColumn = c.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER);

                while (c.moveToNext()) {
                    long contactId = c.getLong(idColumn);
                    String name = c.getString(nameColumn);
                    // HAS_PHONE_NUMBER comes back as text, so "1" parses to 1 and counts as having
                    // a phone, while "0" does not.
                    boolean hasPhone = Integer.parseInt(c.getString(hasPhoneNumberColumn)) > 0;
                    List<String> phoneNumbers = hasPhone ? getPhoneNumbers(contactId) : CollectionsKt.<String>emptyList();

                    Uri photoUri = getPhotoUri(contactId);

                    // The phone and photo lookups have already run by this point, but a row with
                    // no display name is still left out of the list.
                    if (name == null) {
                        continue;
                    }

                    contacts.add(new Contact(name, phoneNumbers, photoUri));
                }
            }
        }

        this.contacts = contacts;
    }

    /**
     * Returns null when the list is empty; otherwise one contact is picked at random.
     */
    public Contact getFirstContact() {
        if (contacts.isEmpty()) {
            return null;
        } else {
            return kotlin.collections.CollectionsKt.random(contacts, kotlin.random.Random.Default);
        }
    }

    /**
     * Only whether a photo data row exists for the contact is checked; the URI returned is built
     * from the contact id, not read from that row. For id 42 it is the contacts content URI with
     * "/42/photo" appended, and with no such row the result is null.
     */
    public Uri getPhotoUri(long contactId) {
        Cursor cursor = context.getContentResolver().query(
                ContactsContract.Data.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " =? AND " +
                        ContactsContract.Data.MIMETYPE + " = '" +
                        ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE + "'",
                new String[]{String.valueOf(contactId)},
                null
        );

        if (cursor == null) {
            return null;
        }

        try (Cursor c = cursor) {
            // The row's columns are never read; moveToFirst only tells whether a photo row exists.
            if (c.moveToFirst()) {
                Uri contactUri = ContentUris.withAppendedId(
                        ContactsContract.Contacts.CONTENT_URI, contactId);

                return Uri.withAppendedPath(
                        contactUri,
                        ContactsContract.Contacts.Photo.CONTENT_DIRECTORY
                );
            } else {
                return null;
            }
        }
    }


    /**
     * Gathers every number stored for one contact; the LinkedHashSet drops repeats but keeps query
     * order, so rows "555", "555", "777" give [555, 777].
     */
    public List<String> getPhoneNumbers(long contactId) {
        Set<String> phoneNumbers = new LinkedHashSet<>();

        Cursor cursor = context.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " =?",
                new String[]{String.valueOf(contactId)},
                null
        );

        if (cursor == null) {
            // A null cursor yields an empty list rather than null.
            return CollectionsKt.toList(phoneNumbers);
        }

        try (Cursor c = cursor) {
            if (c.moveToFirst()) {
                do {
                    String phoneNumber = c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    phoneNumbers.add(phoneNumber);
                } while (c.moveToNext());
            }
        }

        return CollectionsKt.toList(phoneNumbers);
    }

    /**
     * Holds one contact's display name, its phone numbers and an optional photo URI; equals and
     * hashCode compare all three fields.
     */
    public static final class Contact {
        public final String name;
        public final List<String> phones;
        /**
         * photoUri is the only field that can change after construction, and it takes part in
         * equals and hashCode.
         */
        public Uri photoUri;

        public Contact(String name, List<String> phone, Uri photoUri) {
            this.name = name;
            this.phones = phone;
            this.photoUri = photoUri;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Contact)) return false;

            Contact contact = (Contact) other;

            if (!Intrinsics.areEqual(name, contact.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(phones, contact.phones))
                return false;
            if (!Intrinsics.areEqual(photoUri, contact.photoUri))
                return false;

            return true;
        }

        @Override
        public int hashCode() {
            // name.hashCode() needs a non-null name; reload never builds a Contact with a null
            // name.
            int ret = name.hashCode();
            ret = 31 * ret + phones.hashCode();
            ret = 31 * ret + (photoUri == null ? 0 : photoUri.hashCode());
            return ret;
        }

        @Override
        public String toString() {
            return "Contact(name=" + name + ", phone=" + phones + ", photoUri=" + photoUri + ')';
        }
    }
}
