/*
 * Runs submitted tasks one at a time, in submission order, on the wrapped executor; each task is
 * wrapped so that when it finishes, whether normally or by throwing, the next queued one starts.
 */
package app.room.support;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final Executor executor;
    public Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    public synchronized void scheduleNext() {
        if ((active = tasks.poll()) != null) {
            executor.execute(active);
        }
    }

    @Override
    public synchronized void execute(Runnable task) {
        tasks.offer(new Runnable() {
            @Override
            public void run() {
                try {
                    task.run();
                } finally {
                    scheduleNext();
                }
            }
        });
        // Start only when idle; otherwise the running task's finally block hands off to the queue.
        if (active == null) {
            scheduleNext();
        }
    }
}
