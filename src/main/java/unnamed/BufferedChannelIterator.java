/*
 * Iterates over the channel `ef` in two steps. hasNext2 claims the next receive position by
 * atomically incrementing ef.g and splits it into a segment id and an index. It then asks
 * channel.J for the value at that slot and caches any element it gets in `state`, where next()
 * hands it out. If J answers gf.n, the iterator passes itself to J as the waiter, stores the
 * continuation and suspends, and a later a(segment, i) call is forwarded to that continuation.
 * Once channel.x() is true, iteration ends: state becomes gf.l, and hasNext2 returns false or
 * throws the cause from n(). Each next() must follow a hasNext2 call that returned true.
 */
package unnamed;

public final class BufferedChannelIterator implements w52 {
    /**
     * Non-null only while hasNext2 is suspended waiting for a slot; it is cleared once a result is
     * stored or iteration ends.
     */
    public og continuation;
    public final ef this$0;
    /**
     * Starts as gf.p, which next() treats as "hasNext2 not yet called". Between hasNext2 and next
     * it holds the fetched element, and it holds gf.l once x() has ended iteration.
     */
    public Object state = gf.p;

    public BufferedChannelIterator(ef channel) {
        this.this$0 = channel;
    }

    /**
     * Forwards the segment and index to the suspended continuation; with no hasNext2 call waiting,
     * this does nothing.
     */
    @Override
    public final void a(im1 segment, int i) {
        og waiter = this.continuation;
        if (waiter != null) {
            waiter.a(segment, i);
        }
    }

    /**
     * Returns a Boolean when the answer is known right away, or the result of cont.q() when it had
     * to register as waiter.
     */
    public final Object hasNext2(sp completion) {
        boolean z = true;
        Object current = this.state;
        // Fetches only when nothing is cached, so calling hasNext2 twice keeps the first element
        // and z stays true.
        if (current == gf.p || current == gf.l) {
            ef channel = this.this$0;
            ai segment = (ai) ef.j.get(channel);
            while (true) {
                if (channel.x()) {
                    this.state = gf.l;
                    Throwable cause = channel.n();
                    if (cause != null) {
                        int i = mr1.a;
                        throw sneakyThrow(cause);
                    }
                    z = false;
                    break;
                }
                // For example, if gf.b were 32, position 70 would map to segment 70 / 32 = 2 and
                // index 70 % 32 = 6.
                long andIncrement = ef.g.getAndIncrement(channel);
                long segmentSize = gf.b;
                long segmentId = andIncrement / segmentSize;
                int index = (int) (andIncrement % segmentSize);
                ai found;
                // The local segment may lag behind the claimed id, so k is asked for the right
                // one. A null answer makes the loop claim a fresh position instead.
                if (segment.d != segmentId) {
                    found = channel.k(segmentId, segment);
                    if (found == null) {
                        continue;
                    }
                } else {
                    found = segment;
                }
                Object result = channel.J(found, index, andIncrement, null);
                if (result != gf.m) {
                    // gf.o gives no element for this slot. found.a() runs only when the position
                    // is below r(), and then the loop claims the next position.
                    if (result == gf.o) {
                        if (andIncrement < channel.r()) {
                            found.a();
                        }
                        segment = found;
                        continue;
                    }
                    // gf.n means no element is ready yet; the call is repeated with this iterator
                    // as the waiter, so it can be resumed through a().
                    if (result == gf.n) {
                        ef owner = this.this$0;
                        og cont = wd0.H(xd0.N(completion));
                        suspended:
                        {
                            try {
                                // Stored before J runs, so a resumption arriving through a()
                                // already finds the continuation.
                                this.continuation = cont;
                                Object retried = owner.J(found, index, andIncrement, this);
                                if (retried == gf.m) {
                                    a(found, index);
                                } else {
                                    if (retried == gf.o) {
                                        if (andIncrement < owner.r()) {
                                            found.a();
                                        }
                                        // Repeats the claim loop with this iterator as waiter;
                                        // getting gf.n again here is treated as impossible and
                                        // throws.
                                        ai current2 = (ai) ef.j.get(owner);
                                        while (true) {
                                            if (owner.x()) {
                                                og waiter = this.continuation;
                                                waiter.getClass();
                                                this.continuation = null;
                                                this.state = gf.l;
                                                Throwable cause = channel.n();
                                                if (cause == null) {
                                                    waiter.resumeWith(Boolean.FALSE);
                                                    break suspended;
                                                }
                                                waiter.resumeWith(new xa1(cause));
                                                break suspended;
                                            }
                                            long andIncrement2 = ef.g.getAndIncrement(owner);
                                            long segmentSize2 = gf.b;
                                            long segmentId2 = andIncrement2 / segmentSize2;
                                            int index2 = (int) (andIncrement2 % segmentSize2);
                                            if (current2.d != segmentId2) {
                                                ai next = owner.k(segmentId2, current2);
                                                if (next == null) {
                                                    continue;
                                                }
                                                current2 = next;
                                            }
                                            Object result2 = owner.J(current2, index2, andIncrement2, this);
                                            if (result2 == gf.m) {
                                                a(current2, index2);
                                                break suspended;
                                            }
                                            if (result2 == gf.o) {
                                                if (andIncrement2 < owner.r()) {
                                                    current2.a();
                                                }
                                                continue;
                                            }
                                            if (result2 == gf.n) {
                                                throw new IllegalStateException("unexpected");
                                            }
                                            current2.a();
                                            this.state = result2;
                                            this.continuation = null;
                                            break;
                                        }
                                    } else {
                                        found.a();
                                        this.state = retried;
                                        this.continuation = null;
                                    }
                                    // Both the direct retry and the inner loop arrive here with an
                                    // element cached, so the waiter resumes with true; the break
                                    // paths skip this.
                                    cont.i(Boolean.TRUE, null);
                                }
                            } catch (Throwable th) {
                                // On any exception, y() is called on the continuation before the
                                // throwable is rethrown.
                                cont.y();
                                throw th;
                            }
                        }
                        return cont.q();
                    }
                    // Any other result is the element itself: it is cached and the method returns
                    // true.
                    found.a();
                    this.state = result;
                    break;
                }
                // Reached when J returns gf.m without a waiter.
                va.q("unreachable");
                return null;
            }
        }
        return Boolean.valueOf(z);
    }

    /**
     * Hands out the cached element and resets state to gf.p, so the next hasNext2 call fetches
     * again. If iteration has ended (gf.l), it throws the channel's o() cause.
     */
    public final Object next() {
        Object obj = this.state;
        if (obj == gf.p) {
            va.q("`hasNext()` has not been invoked");
            return null;
        }
        this.state = gf.p;
        if (obj == gf.l) {
            Throwable cause = this.this$0.o();
            int i = mr1.a;
            throw sneakyThrow(cause);
        }
        return obj;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
