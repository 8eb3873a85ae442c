/*
 * Collects pending changes in a list and applies them to lock in one batch, under the monitor e,
 * when e() runs. m keeps one m60 per event in cache and builds it on first request. n passes an
 * event to cache.j, queues its removal and applies the batch at once. The constructor registers an
 * observer with mq1 while holding mq1.c and keeps it in slotTracker; f resets the tracker, the
 * pending list, cache and lock.
 */
package unnamed;

import java.util.ArrayList;

public final class BufferedEventSink extends sm {
    public final jt0 lock = zf0.l();
    public final ArrayList pending = new ArrayList<>();
    public final kt0 mainQueue;
    public final jt0 cache;
    public final tw0 slotTracker;

    public BufferedEventSink() {
        super(2);
        kt0 emptyQueue = tk1.a;
        mainQueue = new kt0();
        cache = new jt0();
        sc1 observer = new sc1(12, this);
        mq1.b(mq1.a);
        synchronized (mq1.c) {
            mq1.h = vj.t0(mq1.h, observer);
        }
        slotTracker = new tw0(observer);
    }

    @Override
    public final void d(fo1 event) {
        js0 removal = new js0(event);
        // Only queues a js0 entry; lock is not touched until e() runs.
        pending.add(removal);
    }

    @Override
    public final void e() {
        synchronized (e) {
            ArrayList pending = this.pending;
            int size = pending.size();
            for (int i = 0; i < size; i++) {
                ks0 change = (ks0) pending.get(i);
                // is0 entries go to zf0.e with both of their fields, and js0 entries go to zf0.I.
                // Any other kind of entry throws gl.
                if (change instanceof is0) {
                    zf0.e(lock, ((is0) change).a, ((is0) change).b);
                } else {
                    if (!(change instanceof js0)) {
                        throw new gl();
                    }
                    zf0.I(lock, ((js0) change).a);
                }
            }
        }
        // Emptied after the monitor is released, so a later e() does not apply the same entries
        // again.
        this.pending.clear();
    }

    @Override
    public final void f() {
        slotTracker.a();
        pending.clear();
        cache.a();
        synchronized (e) {
            lock.a();
        }
    }

    @Override
    public final m60 m(fo1 event) {
        jt0 cache = this.cache;
        m60 sendEvent = (m60) cache.g(event);
        if (sendEvent == null) {
            sendEvent = new c(16, this, event);
            int index = cache.f(event);
            if (index < 0) {
                // a negative index encodes the insertion point as its complement
                index ^= 0xffffffff;
            }
            // For example, f returning -3 gives slot 2, and the event and its m60 are written at
            // that same slot of b and c.
            Object[] cacheData = cache.c;
            Object previous = cacheData[index];
            cache.b[index] = event;
            cacheData[index] = sendEvent;
        }
        return sendEvent;
    }

    @Override
    public final void n(oh particles) {
        // cache.j runs first; d then queues the removal and e applies it at once.
        cache.j(particles);
        d(particles);
        e();
    }
}
