/*
 * A Runnable that looks up a record by workSpecId through the WorkDatabase accessors and returns
 * early when the result is null or its b() check fails. Otherwise, while holding the dispatcher's
 * t lock, it stores the record in w under the id, adds it to x, and passes x to y.
 */
package app.work.foreground;

import androidx.work.impl.WorkDatabase;

import g2.p_2;
import g2.r_2;

public class ForegroundWorkNotifier implements Runnable {

    public final androidx.work.impl.foreground.a_2 dispatcher;

    public final WorkDatabase database;

    public final String workSpecId;

    public ForegroundWorkNotifier(androidx.work.impl.foreground.a_2 dispatcher, WorkDatabase database, String workSpecId) {
        this.dispatcher = dispatcher;
        this.database = database;
        this.workSpecId = workSpecId;
    }

    @Override // java.lang.Runnable
    public void run() {
        p_2 workSpec = ((r_2) this.database.u()).i(this.workSpecId);
        if (workSpec == null || !workSpec.b()) {
            return;
        }
        // The map and the collection are updated, and x handed to y, under one lock, so other code
        // synchronizing on t sees them change together.
        synchronized (this.dispatcher.t) {
            this.dispatcher.w.put(this.workSpecId, workSpec);
            this.dispatcher.x.add(workSpec);
            androidx.work.impl.foreground.a_2 dispatcher = this.dispatcher;
            dispatcher.y.b(dispatcher.x);
        }
    }
}
