package app.history3;

import app.history4.CoinHistory;

import java.util.concurrent.Callable;

/**
 * Updates the CoinHistory row whose uid equals entry.rowId. An exception still reaches the
 * finally, which makes the closing database call.
 */
public class CoinHistoryUpdateTask implements Callable<wa.k_2> {
    public final CoinHistoryDaoImpl owner;
    public final CoinHistory entry;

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

    public CoinHistoryUpdateTask(final CoinHistoryDaoImpl h, final CoinHistory r){
        owner = h;
        entry = r;
    }
}
