package devicestandins;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Stand-in for the phone's contacts provider (a device service that Robolectric, the app's host here, does not
 * have). It keeps contacts inserted into it as on a device (a Contacts row with DISPLAY_NAME, then Phone rows
 * with CONTACT_ID and NUMBER, a Photo data row with CONTACT_ID and PHOTO) and answers the ContactsContract
 * queries that the app's ContactLoader makes: the contacts sorted by name, a contact's numbers and its photo row;
 * it opens a contact's photo (contacts/ID/photo) as the device does.
 */
public class ContactsProviderStandIn extends ContentProvider {
    private final TreeMap<Long, String> names = new TreeMap<>();
    private final TreeMap<Long, List<String>> numbers = new TreeMap<>();
    private final TreeMap<Long, byte[]> photos = new TreeMap<>();

    /** Registers a new, empty provider for the contacts authority, as the device's start does. */
    public static ContactsProviderStandIn register() {
        return Robolectric.setupContentProvider(ContactsProviderStandIn.class, ContactsContract.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
            long id = names.isEmpty() ? 1 : names.lastKey() + 1;
            names.put(id, values.getAsString(ContactsContract.Contacts.DISPLAY_NAME));
            numbers.put(id, new ArrayList<>());
            return ContentUris.withAppendedId(uri, id);
        }
        if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
            long id = values.getAsLong(ContactsContract.CommonDataKinds.Phone.CONTACT_ID);
            numbers.get(id).add(values.getAsString(ContactsContract.CommonDataKinds.Phone.NUMBER));
            return ContentUris.withAppendedId(uri, id);
        }
        if (uri.equals(ContactsContract.Data.CONTENT_URI) && ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE
                .equals(values.getAsString(ContactsContract.Data.MIMETYPE))) {
            long id = values.getAsLong(ContactsContract.Data.CONTACT_ID);
            photos.put(id, values.getAsByteArray(ContactsContract.CommonDataKinds.Photo.PHOTO));
            return ContentUris.withAppendedId(uri, id);
        }
        return null;
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        List<String> path = uri.getPathSegments(); // contacts/ID/photo
        byte[] photo = path.size() == 3 ? photos.get(Long.parseLong(path.get(1))) : null;
        if (photo == null) {
            throw new FileNotFoundException(uri.toString());
        }
        try {
            File file = File.createTempFile("contact-photo", ".png");
            file.deleteOnExit();
            Files.write(file.toPath(), photo);
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (IOException e) {
            throw new FileNotFoundException(e.toString());
        }
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.LOOKUP_KEY, ContactsContract.Contacts.DISPLAY_NAME,
                    ContactsContract.Contacts.HAS_PHONE_NUMBER});
            names.entrySet().stream()
                    .sorted((a, b) -> a.getValue().compareTo(b.getValue()))
                    .forEach(e -> cursor.addRow(new Object[]{e.getKey(), "lookup" + e.getKey(), e.getValue(),
                            numbers.get(e.getKey()).isEmpty() ? "0" : "1"}));
            return cursor;
        }
        MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
        if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI) && args != null) {
            for (String number : numbers.getOrDefault(Long.parseLong(args[0]), new ArrayList<>())) {
                cursor.addRow(new Object[]{number});
            }
        }
        if (uri.equals(ContactsContract.Data.CONTENT_URI) && args != null && photos.containsKey(Long.parseLong(args[0]))) {
            cursor.addRow(new Object[]{null}); // the contact's photo row
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
