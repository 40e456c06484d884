/*
 * ParcelBase implementation that writes and reads keyed fields in an Android Parcel. On writing,
 * startField writes a size placeholder and the key and remembers where that header sits. The next
 * startField or finishField goes back and fills in the byte distance from the header to the
 * current position. On reading, skipToField walks the headers from currentOffset, using each size
 * to jump to the next, until the key matches or is passed. createChild opens a nested stream at
 * the current position that shares the reflection caches and adds two spaces of indent.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

import collection.CacheMap;
import text.Strings;

public class ParcelStream extends ParcelBase {
    public final Parcel parcel;
    public final String indent;
    public final int baseOffset;
    public final int baseSize;
    /**
     * Key of the field most recently opened; -1 means none is open, and finishField then does
     * nothing.
     */
    public int mark = -1;
    public final SparseIntArray positions = new SparseIntArray();
    /**
     * Read cursor pointing at the next field header, starting at baseOffset; skipToField advances
     * it.
     */
    public int currentOffset = 0;
    public int currentKey = -1;

    public ParcelStream(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new CacheMap<String, Method>(), new CacheMap<String, Method>(), new CacheMap<String, Class>());
    }

    public ParcelStream(Parcel parcel, int baseOffset, int baseSize, String baseIndent, CacheMap<String, Method> getters, CacheMap<String, Method> setters, CacheMap<String, Class> galleries) {
        super(getters, setters, galleries);
        this.parcel = parcel;
        this.baseOffset = baseOffset;
        this.baseSize = baseSize;
        this.currentOffset = baseOffset;
        this.indent = baseIndent;
    }

    // Writes the size of the field opened by startField into its header.
    @Override
    public void finishField() {
        int finishPosition;
        if (mark >= 0) {
            finishPosition=positions.get(mark);
            int position = parcel.dataPosition();
            parcel.setDataPosition(finishPosition);
            // Example: a header written at 100 with the parcel now at 120 stores 20. The size
            // covers the 8-byte header too, so header offset plus size lands on the next header.
            parcel.writeInt(position-finishPosition);
            parcel.setDataPosition(position);
        }
    }

    @Override
    public ParcelBase createChild() {
        // The child's end bound is baseSize while the parent's cursor has not moved; otherwise it
        // is the parent's currentOffset, which after skipToField is the end of the field just
        // found.
        ParcelStream instance = new ParcelStream(parcel, parcel.dataPosition(), currentOffset == baseOffset ? baseSize : currentOffset, Strings.concat(new StringBuilder(), indent, "  "), getterCache, setterCache, classCache);

        return instance;
    }

    // Opens a field: a size placeholder followed by the field key.
    @Override
    public void startField(int key) {
        finishField();
        mark = key;
        positions.put(key,parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(key);
    }

    @Override
    public boolean readBoolean() {
        return parcel.readInt() != 0;
    }

    @Override
    public byte[] readByteArray() {
        int length = parcel.readInt();
        // A negative length is the null marker written by writeByteArray.
        if (length < 0) {
            return null;
        }
        byte[] bytes = new byte[length];
        // Parcel.writeByteArray stores its own length before the bytes, and readByteArray checks
        // that inner length against this array's size.
        parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    // Walks the field headers (size, key) until the key is found or passed.
    @Override
    public boolean skipToField(int key) {
        while (currentOffset < baseSize) {
            if (currentKey == key) {
                return true;
            }
            // Keys are compared as decimal strings. Seeking 10 while at key 9 stops, because "9"
            // sorts after "10". Seeking 2 while at key 10 keeps scanning.
            if (String.valueOf(currentKey).compareTo(String.valueOf(key)) > 0) {
                return false;
            }
            parcel.setDataPosition(currentOffset);
            int size = parcel.readInt();
            currentKey = parcel.readInt();
            // After the two header reads the parcel sits at the field's payload, which a match
            // leaves in place for the next read; the cursor jumps to the following header.
            currentOffset += size;
        }
        return currentKey == key;
    }

    @Override
    public int readInt() {
        return parcel.readInt();
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        return parcel.readParcelable(ParcelStream.class.getClassLoader());
    }

    @Override
    public String readString() {
        return parcel.readString();
    }

    @Override
    public void writeBoolean(boolean x) {
        // Stored as 1 or 0; readBoolean treats any non-zero int as true.
        parcel.writeInt(x?1:0);
    }
    @Override
    public void writeByteArray(byte[] x) {
        if (x != null)  {
            parcel.writeInt(x.length);
            parcel.writeByteArray(x);
        } else {
            parcel.writeInt(-1);
        }
    }
    @Override
    public void writeCharSequence(java.lang.CharSequence x) {
        TextUtils.writeToParcel(x, parcel,0);
    }
    @Override
    public void writeInt(int x) {
        parcel.writeInt(x);
    }
    @Override
    public void writeParcelable(Parcelable x) {
        parcel.writeParcelable(x, 0);
    }
    @Override
    public void writeString(String x) {
        parcel.writeString(x);
    }
}
