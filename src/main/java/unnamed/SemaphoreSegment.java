package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends im1 {
    /**
     * Sized by do1.f, the same value f() reports, so the two always agree.
     */
    public final AtomicReferenceArray slots = new AtomicReferenceArray<>(do1.f);

    public SemaphoreSegment(long id, unnamed.SemaphoreSegment previous, int count) {
        super(id, previous, count);
    }

    @Override
    public final int f() {
        return do1.f;
    }

    @Override
    public final void g(int index, pq continuation) {
        // The slot is overwritten with do1.e before h() runs.
        this.slots.set(index, do1.e);
        h();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + d + ", hashCode=" + hashCode() + "]";
    }
}
