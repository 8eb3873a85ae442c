/*
 * Pairs a ChannelSource with an event channel made at construction; close() offers Unit on that
 * channel through trySend and leaves the source untouched.
 */
package unnamed;

import kotlin.Unit;

public final class ChannelHolder implements CloseableResource {
    public final ChannelSource source;
    public final EventChannel events;

    public ChannelHolder(ChannelSource source) {
        this.source = source;
        this.events = Channels.create(0, 7, null);
    }

    @Override
    public final void close() {
        this.events.trySend(Unit.INSTANCE);
    }
}
