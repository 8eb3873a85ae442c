package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.Segment;

public final class SemaphoreSegment extends Segment<SemaphoreSegment> {
    /**
     * Sized by do1.f, the same value getNumberOfSlots() reports, so the two always agree.
     */
    public final AtomicReferenceArray slots = new AtomicReferenceArray<>(do1.f);

    public SemaphoreSegment(long id, unnamed.SemaphoreSegment previous, int count) {
        super(id, previous, count);
    }

    @Override
    public final int getNumberOfSlots() {
        return do1.f;
    }

    @Override
    public final void onCancellation(int index, Throwable cause, CoroutineContext context) {
        // The slot is overwritten with do1.e before onSlotCleaned() runs.
        this.slots.set(index, do1.e);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + "]";
    }
}
