/*
 * Counter for a session object held in one AtomicLong that starts at 1. Each tryAcquire adds 16
 * and each release subtracts 16, and the value 3 marks the counter as closed. When a release
 * leaves exactly 2, it switches the value to 3. If a listener is set, it also notifies the native
 * side through the session's private members, and it then drops the session reference.
 */
package app.spdy;

import java.util.concurrent.atomic.AtomicLong;

import org.android.spdy.SpdySession;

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
     * Retries the compare-and-set until it adds 16 without interference, so 1 becomes 17. It fails
     * only once the count is 3.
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
        // Only one releaser can win this compare-and-set and perform the close. Any other value
        // leaves the counter open.
        if (this.refCount.compareAndSet(2L, CLOSED)) {
            if (this.listener != null) {
                SpdySession spdySession = (SpdySession) this.session;
                // The SDK keeps the native pointer and this call private, so they are reached by
                // reflection.
                try {
                    java.lang.reflect.Field pointer = SpdySession.class.getDeclaredField("sessionNativePtr");
                    pointer.setAccessible(true);
                    java.lang.reflect.Method notify = SpdySession.class.getDeclaredMethod("NotifyNotInvokeAnyMoreN", long.class);
                    notify.setAccessible(true);
                    notify.invoke(spdySession, pointer.getLong(spdySession));
                    // The pointer is zeroed after the notification has received it.
                    pointer.setLong(spdySession, 0L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The session reference is cleared even when no listener is set or the reflective
            // calls fail.
            this.session = null;
        }

    }

    public interface SessionCallback {
    }
}
