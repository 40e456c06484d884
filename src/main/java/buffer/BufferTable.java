/*
 * Serves two roles chosen by kind. For kinds 1 and 2 it keeps a growable array of kd or iv1
 * entries in items, with a one-element scratch array for kind 1 in buffer. push and pushAll append
 * to that array under the object's lock and wake any waiters, while trimTo and trimArrays cut it
 * back. Once init stores a ByteBuffer in buffer, the same position fields instead locate a table
 * header and read fields from it.
 */
package buffer;

import java.nio.ByteBuffer;
import java.util.Arrays;

import buffer.d_2;
import y6.ce;
import y6.iv1;
import y6.kd;
import y6.r7_2;

public class BufferTable {
    public Object buffer;
    public int length;
    public Object items;
    public int tablePos;
    public int vtableOffset;
    /**
     * Fixed at construction; each switch below picks its branch from it.
     */
    public final int kind;

    public BufferTable(int kind) {
        this.kind = kind;
        // Kinds 1 and 2 start with room for 100 entries. Any other kind creates the shared d_2.a
        // once and stores it in items.
        switch (kind) {
            case 1:
                this.length = 0;
                this.items = new kd[100];
                this.buffer = new kd[1];
                return;
            case 2:
                this.length = 0;
                this.items = new iv1[100];
                this.buffer = new iv1[1];
                return;
            default:
                if (d_2.a == null) {
                    d_2.a = new d_2();
                }
                this.items = d_2.a;
        }
    }

    public void reset() {
        switch (this.kind) {
            case 1:
                synchronized (this) {
                    // Java monitors are reentrant, so trimTo can lock this again while reset
                    // already holds it.
                    this.trimTo(0);
                }
                return;
            default:
                synchronized (this) {
                    this.trimTo(0);
                }
                return;
        }
    }

    public void trimTo(int n) {
        switch (this.kind) {
            case 1:
                synchronized (this) {
                    int count = this.tablePos;
                    this.tablePos = n;
                    // Only shrinking trims the arrays; a larger or equal n just records the new
                    // tablePos.
                    if (n < count) {
                        this.trimArrays();
                    }
                }
                return;
            default:
                synchronized (this) {
                    int count = this.tablePos;
                    this.tablePos = n;
                    if (n < count) {
                        this.trimArrays();
                    }
                }
                return;
        }
    }

    public void trimArrays() {
        switch (this.kind) {
            case 1:
                synchronized (this) {
                    // The result is clamped at 0. Entries from n up to length are set to null so
                    // the array stops referring to them, and length then drops to n.
                    int n = Math.max(0, ce.b(this.tablePos, 65536) - this.vtableOffset);
                    if (n < this.length) {
                        Arrays.fill((kd[]) this.items, n, this.length, null);
                        this.length = n;
                    }
                }
                return;
            default:
                synchronized (this) {
                    int n = Math.max(0, r7_2.u(this.tablePos, 65536) - this.vtableOffset);
                    if (n < this.length) {
                        Arrays.fill((iv1[]) this.items, n, this.length, null);
                        this.length = n;
                    }
                }
                return;
        }
    }

    public int getBytesUsed() {
        switch (this.kind) {
            case 1:
                synchronized (this) {
                    // For example, vtableOffset 3 gives 196608; the product overflows int once
                    // vtableOffset passes 32767.
                    return this.vtableOffset * 65536;
                }
            default:
                synchronized (this) {
                    return this.vtableOffset * 65536;
                }
        }
    }

    public int getShortField(int field) {
        // A field at or past length returns 0. Otherwise it reads the short at vtableOffset plus
        // field; for example, vtableOffset 100 and field 4 read offset 104.
        if (field < this.length) {
            return ((ByteBuffer) this.buffer).getShort(this.vtableOffset + field);
        }
        return 0;
    }

    public void init(int tab, ByteBuffer bb) {
        this.buffer = bb;
        if (bb != null) {
            this.tablePos = tab;
            // The int stored at tab is subtracted from tab. For example, tab 40 holding 12 gives
            // vtableOffset 28, and length is the short stored there.
            this.vtableOffset = tab - ((ByteBuffer) this.buffer).getInt(tab);
            this.length = ((ByteBuffer) this.buffer).getShort(this.vtableOffset);
            return;
        }
        // With a null buffer, every position and the length return to 0.
        this.length = 0;
        this.tablePos = 0;
        this.vtableOffset = 0;
    }

    public int getIndirectInt(int field) {
        int p = this.tablePos + field;
        // The int at p is an offset relative to p. For example, tablePos 40 and field 8 give p 48;
        // if 48 holds 16, the int at 64 is returned.
        return ((ByteBuffer) this.buffer).getInt(((ByteBuffer) this.buffer).getInt(p) + p);
    }

    public synchronized void push(kd value) {
        // Reuses the one-element array in buffer, so buffer must still be a kd array here; the
        // lock keeps two pushes from sharing the scratch slot at once.
        kd[] valueArray = (kd[]) this.buffer;
        valueArray[0] = value;
        pushAll(valueArray);
    }

    public synchronized void pushAll(kd[] values) {
        // The check uses >=, so the array grows even when the new entries would just fit. For
        // example, length 98 plus 2 against capacity 100 grows it to 200, the larger of double the
        // capacity and the needed size.
        if (this.length + values.length >= ((kd[]) this.items).length) {
            this.items = Arrays.copyOf((kd[]) this.items, Math.max(((kd[]) this.items).length + ((kd[]) this.items).length, this.length + values.length));
        }
        for (kd item : values) {
            // reading the data field fails fast on a null entry
            byte[] data = item.a;
            ((kd[]) this.items)[this.length++] = item;
        }
        // Each appended entry lowers vtableOffset by one, and notifyAll wakes threads waiting on
        // this object.
        this.vtableOffset -= values.length;
        notifyAll();
    }

    public synchronized void pushAllEntries(iv1[] values) {
        // Same growth rule as pushAll, for iv1 entries and without the null probe.
        if (this.length + values.length >= ((iv1[]) this.items).length) {
            this.items = Arrays.copyOf((iv1[]) this.items, Math.max(((iv1[]) this.items).length + ((iv1[]) this.items).length, this.length + values.length));
        }
        for (iv1 item : values) {
            ((iv1[]) this.items)[this.length++] = item;
        }
        this.vtableOffset -= values.length;
        notifyAll();
    }
}
