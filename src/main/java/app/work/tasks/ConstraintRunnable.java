/*
 * Runs a step of a ConstraintTrackingWorker while holding the lock on worker.w: when worker.x is
 * true it calls worker.b(), otherwise it passes the stored completer to worker.y.m.
 */
package app.work.tasks;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import futures.Completer;

public class ConstraintRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final Completer completer;

    public ConstraintRunnable(ConstraintTrackingWorker worker, Completer completer) {
        this.worker = worker;
        this.completer = completer;
    }

    @Override
    public void run() {
        synchronized (worker.w) {
            if (worker.x) {
                worker.b();
            } else {
                worker.y.m(completer);
            }
        }
    }
}
