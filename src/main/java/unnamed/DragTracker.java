/*
 * Turns the pointer samples of one drag into velocity reports for its PointerEventOwner. Three
 * lazily built state objects, a drag state, an idle down state and a timed request, are reused and
 * swapped into currentState by beginDrag, resetDownState and startTracking. While moving,
 * addPosition adds the owner's own movement to accumulatedOffset, records samples and sends the
 * average of the last three deltas. endDrag records the final sample, sends a Fling and clears the
 * delta history. Within this class only endDrag creates the velocity tracker that addPosition
 * reads.
 */
package unnamed;

public final class DragTracker {

    public final PointerEventOwner owner;
    public final VelocityHistory trackerHistory;
    public final VelocityHistory deltaHistory;
    public DragState dragState;
    public TimedRequest timedRequest;
    public FlingParams flingParams;
    public ChannelSelectState idleState;
    public StateNode currentState;
    public TaggedHolder velocityTracker;
    public HoverState hoverState;
    public long accumulatedOffset;
    public long lastPosition;

    public DragTracker(PointerEventOwner owner) {
        this.owner = owner;

        // both packed coordinates are NaN: no position recorded yet
        this.lastPosition = 9205357640488583168L;

        // trackerHistory holds a NoopHistory and is passed to PointerMath.record; deltaHistory
        // holds the three-slot ring buffer that addPosition averages.
        VelocityHistory tracked = new VelocityHistory();
        tracked.content = new NoopHistory();
        this.trackerHistory = tracked;

        VelocityHistory deltas = new VelocityHistory();
        deltas.content = new LongRingBuffer();
        this.deltaHistory = deltas;

        this.accumulatedOffset = 0L;
    }

    public static void beginDrag(DragTracker tracker, PointerSample event, long extra, long timestamp, int flags) {

        // bit 2 set: the timestamp argument was left out
        long currentOffset = (flags & 4) != 0 ? 0L : timestamp;

        PointerEventOwner owner = tracker.owner;
        DragState dragState = tracker.dragState;

        // Each state object is built once and reused; event, extra and handled are overwritten on
        // every call, so nothing from an earlier drag survives.
        if (dragState == null) {
            dragState = new DragState();
            dragState.event = null;
            dragState.extra = Long.MAX_VALUE;
            dragState.handled = false;
            tracker.dragState = dragState;
        }

        dragState.event = event;
        dragState.extra = extra;

        FlingParams flingParams = tracker.flingParams;
        DragOrientation orientation = owner.orientation;

        // Existing params are updated in place with the new orientation and currentOffset.
        if (flingParams == null) {
            tracker.flingParams = new FlingParams(orientation);
        } else {
            flingParams.orientation = orientation;
            flingParams.offset = currentOffset;
        }

        dragState.handled = false;
        tracker.currentState = dragState;
    }

    public final void resetDownState() {

        ChannelSelectState downState = this.idleState;

        if (downState == null) {

            downState = new ChannelSelectState();
            downState.touchState = TouchState.NotInitialized;
            downState.handled = false;
            this.idleState = downState;
        }

        // The reset also runs on a reused instance, so an old handled flag or touch state is
        // cleared.
        downState.touchState = TouchState.NotInitialized;
        downState.handled = false;

        this.currentState = downState;
    }

    public final void startTracking(PointerSample event, long extra, FlingParams flingParams) {

        TimedRequest timedRequest = this.timedRequest;

        if (timedRequest == null) {

            timedRequest = new TimedRequest();
            timedRequest.event = null;
            timedRequest.extra = Long.MAX_VALUE;
            this.timedRequest = timedRequest;
        }

        timedRequest.event = event;
        timedRequest.extra = extra;

        // Zeroes the caller's fling offset so tracking starts from no offset.
        flingParams.offset = 0L;

        this.currentState = timedRequest;
    }

    public final TaggedHolder getVelocityTracker() {

        TaggedHolder tracker = this.velocityTracker;

        if (tracker != null) return tracker;

        // Reached while velocityTracker is still null; within this class only endDrag assigns it.
        RuntimeHelpers.illegalState("Velocity Tracker not initialized.");

        return null;
    }

    public final void addPosition(PointerSample event, PrimaryMotionAxis axis, long extra) {

        PointerEventOwner owner = this.owner;
        long position = NodeUtils.requireCoordinates(owner).localToRoot(0L);

        // The NaN sentinel means no earlier position, so the first call only stores position.
        // Example: last (10, 0), now (15, 0) adds (5, 0) to accumulatedOffset.
        if (!Offset2D.isEqual(this.lastPosition, 9205357640488583168L)) {

            if (!Offset2D.isEqual(position, this.lastPosition)) {

                long delta = Offset2D.minus(position, this.lastPosition);
                this.accumulatedOffset = Offset2D.plus(this.accumulatedOffset, delta);
            }
        }

        this.lastPosition = position;

        DragOrientation orientation = owner.orientation;
        orientation.getClass();
        int preference = FlingConstants.marker;

        long payload = extra;

        // Picks the primary-axis component of extra: the low 32 bits for Vertical, the high 32
        // bits otherwise. Samples whose magnitude is 2 or less are ignored.
        float primary = Float.intBitsToFloat((int) (orientation == DragOrientation.Vertical ? payload & 0xffffffffL : payload >> 32));

        if (Math.abs(primary) > 2.0f) {

            PointerMath.record(this.getVelocityTracker(), event, owner.orientation, axis, this.trackerHistory, this.accumulatedOffset);

            // keep the last three deltas and send their average
            VelocityHistory history = this.deltaHistory;

            LongRingBuffer buffer = (LongRingBuffer) history.content;
            int size = buffer.size;

            // Once full, each new delta overwrites slot history.index, which then advances and
            // wraps from 3 to 0. While filling, add appends and index stays 0, so the first
            // overwrite replaces the oldest slot. Example: index 2 writes slot 2, becomes 3, then
            // resets to 0.
            if (size == 3) {
                int index = history.index;
                history.index = index + 1;

                // If the index is out of range, RuntimeHelpers.indexOutOfBounds is reported and
                // nothing is sent.
                if (index < 0 || index >= size) {
                    RuntimeHelpers.indexOutOfBounds("Index must be between 0 and size");
                    return;
                }

                long[] arr = buffer.values;
                long old = arr[index];
                arr[index] = payload;
            } else {
                buffer.add(payload);
            }

            if (history.index == 3) {
                history.index = 0;
            }

            long[] values = buffer.values;
            int count = buffer.size;

            float mag2Sum = 0f;

            // Averages the high and low halves separately, then repacks them; for example, high
            // halves 3, 6 and 0 average to 3.
            for (int i = 0; i < count; i++) {
                mag2Sum += Float.intBitsToFloat((int)(values[i] >> 32));
            }

            float mag2Avg = mag2Sum / (float) buffer.size;

            float mag1Sum = 0f;
            long[] values2 = buffer.values;

            for (int i = 0; i < buffer.size; i++) {
                mag1Sum += Float.intBitsToFloat((int)(values2[i] & 0xffffffffL));
            }

            float mag1Avg = mag1Sum / (float) buffer.size;

            long final64 = ((long)Float.floatToRawIntBits(mag2Avg) << 32) | (Float.floatToRawIntBits(mag1Avg) & 0xffffffffL);

            DeltaEvent deltaEvent = new DeltaEvent(final64, true);
            owner.setVelocity(deltaEvent);
        }
    }

    public final void endDrag(PointerSample downEvent, PointerSample upEvent, PrimaryMotionAxis axis, long extra) {

        if (this.velocityTracker == null) {
            this.velocityTracker = new TaggedHolder(7);
        }

        // accumulatedOffset is cleared before the final record, so the release sample carries no
        // owner movement.
        this.accumulatedOffset = 0L;

        TaggedHolder vt = this.getVelocityTracker();
        PointerEventOwner owner = this.owner;

        PointerMath.record(vt, downEvent, owner.orientation, axis, this.trackerHistory, this.accumulatedOffset);

        long upPos = PointerMath.offsetOf(upEvent, owner.orientation, axis);
        // The fling delta is the release offset minus extra.
        long delta = Offset2D.minus(upPos, extra);

        owner.scope.getClass();
        // Stores the owner's current root position, so the next addPosition measures movement from
        // here.
        this.lastPosition = NodeUtils.requireCoordinates(owner).localToRoot(0L);

        Fling fling = new Fling(delta);
        owner.setVelocity(fling);

        VelocityHistory history = this.deltaHistory;
        // Setting index and size to 0 empties the ring buffer; old values stay in the array, but
        // the averaging loops count only size entries.
        history.index = 0;
        LongRingBuffer buffer = (LongRingBuffer) history.content;
        buffer.size = 0;
    }
}
