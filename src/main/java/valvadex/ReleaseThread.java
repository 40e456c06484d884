/*
 * Starts a thread at construction that waits up to timeoutMillis on a single-count latch; if
 * nothing counts the latch down in time, or the wait is interrupted, it calls release on the
 * target and sets released, unless the target was already garbage-collected. Counting down latch
 * beforehand prevents the release.
 */
package valvadex;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Waits on a separate thread and releases the target once if the latch is not counted down
 * within [timeoutMillis] or the wait is interrupted.
 */
public final class ReleaseThread extends Thread {
    /**
     * Held weakly, so the waiting thread does not keep the target reachable.
     */
    public final WeakReference<ReleaseTarget> targetRef;
    public final long timeoutMillis;
    public final CountDownLatch latch;
    public boolean released;

    public ReleaseThread(ReleaseTarget target, long timeoutMillis) {
        super();
        targetRef = new WeakReference<>(target);
        this.timeoutMillis = timeoutMillis;
        this.latch = new CountDownLatch(1);
        this.released = false;
        this.start();
    }

    @Override
    public final void run() {
        try {
            // Returns false on timeout; with timeoutMillis 0 and no countdown, release happens
            // immediately.
            boolean signal = latch.await(timeoutMillis, TimeUnit.MILLISECONDS);
            if (!signal) {
                ReleaseTarget target = targetRef.get();
                if (target != null) {
                    target.release();
                    released = true;
                }
            }
        } catch (InterruptedException e) {
            ReleaseTarget target = targetRef.get();
            if (target != null) {
                target.release();
                released = true;
            }
        }
    }
}
