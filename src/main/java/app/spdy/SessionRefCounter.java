package app.spdy;

import java.util.concurrent.atomic.AtomicLong;

import org.android.spdy.SpdySession;

/**
 * The count starts at 1 and moves in steps of 16; the value 3 marks it closed.
 */
public class SessionRefCounter {
    private static final long CLOSED = 3L;
    private static final long BUSY_INTERVAL = 16L;
    public AtomicLong refCount = new AtomicLong(1L);
    public SessionCallback listener;
    public Object session;

    public SessionRefCounter(Object obj) {
        this.session = obj;
    }

    /**
     * Adds 16 unless the count is closed, and retries when another thread changed the count
     * between get and CAS.
     */
    public boolean tryAcquire() {
        long cur;
        do {
            cur = this.refCount.get();
            if (cur == CLOSED) {
                return false;
            }
        } while (!this.refCount.compareAndSet(cur, cur + BUSY_INTERVAL));

        return true;
    }

    public void release() {
        this.refCount.addAndGet(-BUSY_INTERVAL);
        // Only the thread whose CAS moves the count from 2 to 3 runs the teardown, so it runs at
        // most once.
        if (this.refCount.compareAndSet(2L, CLOSED)) {
            if (this.listener != null) {
                SpdySession spdySession = (SpdySession) this.session;
                spdySession.NotifyNotInvokeAnyMoreN(spdySession.b_3);
                spdySession.b_3 = 0L;
            }
            this.session = null;
        }

    }

    public interface SessionCallback {
    }
}
