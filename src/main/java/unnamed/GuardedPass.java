/*
 * Runs one guarded pass over a batch of items. The upstream holder produces a response, the items
 * are hit-tested through the listener into a shared buffer and handed to the sink, and the outcome
 * is returned as a bit mask. The running flag makes a nested call return 0 instead of running the
 * pass again.
 */
package unnamed;

public final class GuardedPass {
    public boolean running;
    public Object listener;
    public Object sink;
    public Object upstream;
    public Object buffer;

    // Bit 0: dispatched, bit 1: a moved item was consumed, bit 2: any item was consumed.
    public int process(ApiClient apiClient, z3 positionSource, boolean z) {
        y90 destination = (y90) this.sink;
        ba0 buffer = (ba0) this.buffer;
        // A call made while a pass is already under way does nothing and reports no bits.
        if (this.running) {
            return 0;
        }
        try {
            this.running = true;
            ApiClient respondApiClient = ((AutofillServiceHolder) this.upstream).produce(apiClient, positionSource);
            Items fields = (Items) respondApiClient.items;
            int iD = fields.size();
            // z2 stays true only when no item is down or was down before. In that case every item
            // is hit-tested; otherwise only the items that Checks2.changedToDown picks are tested.
            boolean z2 = true;
            for (int index = 0; index < iD; index++) {
                Item field = (Item) fields.get(index);
                if (field.down || field.previousDown) {
                    z2 = false;
                    break;
                }
            }
            int iD2 = fields.size();
            for (int i = 0; i < iD2; i++) {
                Item field2 = (Item) fields.get(i);
                if (z2 || Checks2.changedToDown(field2)) {
                    ((Listener) this.listener).hitTest(field2.position, buffer, field2.type, true);
                    // The item goes to the sink only when buffer.e.h() is false. The buffer is
                    // then cleared so the next item starts with it empty.
                    if (!buffer.e.h()) {
                        destination.a(field2.id, buffer, Checks2.changedToDown(field2));
                        buffer.clear();
                    }
                }
            }
            // Whatever the sink's b call returns becomes bit 0 of the result.
            int i2 = destination.b(respondApiClient, z) ? 1 : 0;
            int iD3 = fields.size();
            int i3 = 0;
            while (true) {
                if (i3 >= iD3) {
                    i3 = 0;
                    break;
                }
                Item field3 = (Item) fields.get(i3);
                if (!Offset2D.equal(Checks2.positionChange(field3, true), 0L) && field3.isConsumed()) {
                    i3 = 1;
                    break;
                }
                i3++;
            }
            int iD4 = fields.size();
            int i4 = 0;
            while (true) {
                if (i4 >= iD4) {
                    i4 = 0;
                    break;
                }
                if (((Item) fields.get(i4)).isConsumed()) {
                    i4 = 1;
                    break;
                }
                i4++;
            }
            // Example: the sink returned true, no moved item was consumed and one item was
            // consumed, which gives 1 | 0 | 4 = 5.
            int i5 = i2 | (i3 << 1) | (i4 << 2);
            this.running = false;
            return i5;
        } catch (Throwable th) {
            // The flag is cleared before the exception is rethrown, so later calls are not stuck
            // returning 0.
            this.running = false;
            throw th;
        }
    }
}
