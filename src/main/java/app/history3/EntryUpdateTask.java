package app.history3;

import app.history4.DiceHistory;

import java.util.concurrent.Callable;

/**
 * Updates one DiceHistory through the owner's update adapter. The finally makes the closing
 * database call even if the update throws.
 */
public class EntryUpdateTask implements Callable<wa.k_2> {
    public final DiceHistoryDaoImpl owner;
    public final DiceHistory entry;

    @Override
    public wa.k_2 call() {
        owner.database.a();
        owner.database.i();
        try {
            owner.updateAdapter.f(entry);
            owner.database.n();
            return wa.k_2.a;
        } finally {
            owner.database.j();
        }
    }

    public EntryUpdateTask(final DiceHistoryDaoImpl h, final DiceHistory r){
        owner = h;
        entry = r;
    }
}
