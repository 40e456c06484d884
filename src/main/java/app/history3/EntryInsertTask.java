package app.history3;

import app.history4.DiceHistory;

import java.util.concurrent.Callable;

/**
 * Inserts one DiceHistory for DiceHistoryDaoImpl. The adapter's long result is returned only if no
 * exception comes first.
 */
public class EntryInsertTask implements Callable<Long> {
    public final DiceHistoryDaoImpl owner;
    public final DiceHistory entry;

    @Override
    public Long call() {
        owner.database.a();
        owner.database.i();
        try {
            long ret = owner.insertionAdapter.g(entry);
            owner.database.n();
            return ret;
        } finally {
            owner.database.j();
        }
    }

    public EntryInsertTask(final DiceHistoryDaoImpl h, final DiceHistory e){
        owner = h;
        entry = e;
    }
}
