/*
 * Keeps the latest value of some tracked condition of type T and passes each real change to
 * registered listeners. Subclasses supply readState, startTracking and stopTracking. setState and
 * removeListener both work under one lock, which guards currentValue and the listener set.
 * Listeners are called later on the main-thread executor, not on the caller's thread. Removing the
 * last registered listener calls stopTracking.
 */
package constraints;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.Logger;

public abstract class ConstraintTracker<T> {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");
    public final Context appContext;
    public T currentValue;
    public final TaskExecutor taskExecutor;
    /**
     * Guards both currentValue and listeners, so a change and a removal never interleave.
     */
    public final Object lock = new Object();
    /**
     * Insertion order is kept for notification, and adding the same listener twice leaves one
     * entry.
     */
    public final Set<ConstraintListener<T>> listeners = new LinkedHashSet();

    public abstract T readState();

    public abstract void startTracking();

    public abstract void stopTracking();

    public ConstraintTracker(Context context, TaskExecutor workTaskExecutor) {
        // Keeps the application context rather than the one passed in, so the tracker does not
        // hold on to a shorter-lived context.
        this.appContext = context.getApplicationContext();
        this.taskExecutor = workTaskExecutor;
    }

    public void removeListener(ConstraintListener<T> constraintListener) {
        synchronized (this.lock) {
            // stopTracking runs only when this call really removed an entry and left the set
            // empty, so removing an unknown listener never stops tracking.
            if (this.listeners.remove(constraintListener) && this.listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public void setState(final T newState) {
        synchronized (this.lock) {
            T currentState = this.currentValue;
            // Same reference, including null to null, means no change; otherwise equals decides,
            // so a new null is treated as a change because equals(null) is false.
            if (currentState != newState) {
                if (currentState == null || !currentState.equals(newState)) {
                    this.currentValue = newState;
                    // Notify a snapshot of the listeners on the task executor.
                    final List listenersCopy = new ArrayList(this.listeners);
                    this.taskExecutor.getMainThreadExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            Iterator it = listenersCopy.iterator();
                            while (it.hasNext()) {
                                ((ConstraintListener) it.next()).onConstraintChanged(ConstraintTracker.this.currentValue);
                            }
                        }
                    });
                }
            }
        }
    }
}
