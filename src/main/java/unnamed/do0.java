/*
 * Wraps a co0 and answers position and transform queries mostly by forwarding them to its
 * coordinator e.s. The position methods O, c, g, i and v add or remove the offset that a()
 * computes between this delegate and its root. F holds most of the logic. It converts an offset
 * from another sg0 into this one, going through a common ancestor when both are do0 and through
 * the root's coordinator otherwise. Because a() itself calls F, each of those five position
 * methods ends up calling F.
 */
package unnamed;

public final class do0 implements sg0 {
    /**
     * The delegate that every call reads; most methods forward to its field s.
     */
    public final co0 e;

    public do0(co0 e) {
        this.e = e;
    }

    @Override
    public final boolean C() {
        return e.s.S0().r;
    }

    @Override
    public final void D(float[] matrix) {
        e.s.D(matrix);
    }

    /**
     * With a do0 source, b1 runs on the source coordinator, and the common ancestor comes from O0
     * followed by Q0. If an ancestor is found, both delegates are measured against it with J0 and
     * combined with ca2.B(offset). If not, each is measured against its own root, including
     * root.t, and the rest is handed to the root parents' F.
     */
    @Override
    public final long F(sg0 source, long offset) {
        boolean isSameKind = source instanceof do0;
        co0 delegate = this.e;
        if (isSameKind) {
            co0 sourceDelegate = ((do0) source).e;
            jv0 sourceCoordinator = sourceDelegate.s;
            sourceCoordinator.b1();
            co0 common = delegate.s.O0(sourceCoordinator).Q0();
            if (common != null) {
                // Each integer half is cast to int and its float bits are repacked, x high and y
                // low; for example, halves 3 and -2 become 3.0f and -2.0f.
                long position = cd0.b(cd0.c(sourceDelegate.J0(common, false), ca2.B(offset)), delegate.J0(common, false));
                // Integer offset converted to a packed float offset.
                return (long) Float.floatToRawIntBits((int) (position >> 32)) << 32
                        | Float.floatToRawIntBits((int) (position & 0xffffffffL)) & 0xffffffffL;
            }
            co0 sourceRoot = rf0.o(sourceDelegate);
            long sourceInRoot = cd0.c(cd0.c(sourceDelegate.J0(sourceRoot, false), sourceRoot.t), ca2.B(offset));
            co0 root = rf0.o(delegate);
            long position = cd0.b(sourceInRoot, cd0.c(delegate.J0(root, false), root.t));
            long x = Float.floatToRawIntBits((int) (position >> 32));
            long packed = Float.floatToRawIntBits((int) (position & 0xffffffffL)) & 0xffffffffL | x << 32;
            // The getClass calls throw NullPointerException if either root coordinator has no
            // parent u, before F is delegated.
            jv0 rootParent = root.s.u;
            rootParent.getClass();
            jv0 sourceRootParent = sourceRoot.s.u;
            sourceRootParent.getClass();
            return rootParent.F(sourceRootParent, packed);
        }
        // For a non-do0 source, the offset is first converted into the root's v by a recursive F,
        // then shifted by the root position t with hw0.d. It is finally combined through hw0.e
        // with where the source lies under the root coordinator's parent, or under the coordinator
        // itself when it has no parent.
        co0 root = rf0.o(delegate);
        jv0 rootCoordinator = root.s;
        long inRoot = F(root.v, offset);
        long rootPosition = root.t;
        long x = Float.floatToRawIntBits((int) (rootPosition >> 32));
        long shifted = hw0.d(inRoot, 0xffffffffL & Float.floatToRawIntBits((int) (rootPosition & 0xffffffffL)) | x << 32);
        // If not attached, fc0.b is called with the message, and the steps after it run only if
        // that call returns.
        if (!rootCoordinator.S0().r) {
            fc0.b("LayoutCoordinate operations are only valid when isAttached is true");
        }
        rootCoordinator.b1();
        jv0 parent = rootCoordinator.u;
        return hw0.e(shifted, (parent != null ? parent : rootCoordinator).F(source, 0L));
    }

    @Override
    public final void J(sg0 source, float[] matrix) {
        e.s.J(source, matrix);
    }

    @Override
    public final v81 L(sg0 source, boolean clipBounds) {
        return e.s.L(source, clipBounds);
    }

    @Override
    public final long N() {
        // Packs the delegate's fields e and f into one long, e high and f low; for example, 100
        // and 40 give (100L << 32) | 40.
        h31 placeable = this.e;
        return (long) placeable.e << 32 | placeable.f & 0xffffffffL;
    }

    @Override
    public final long O(long position) {
        return e.s.O(hw0.e(position, a()));
    }

    /**
     * F from the root's v at offset zero, combined by hw0.d with where the root coordinator sits
     * relative to e.s. Every call recomputes it.
     */
    public final long a() {
        co0 delegate = this.e;
        co0 root = rf0.o(delegate);
        return hw0.d(F(root.v, 0L), delegate.s.F(root.s, 0L));
    }

    @Override
    public final long c(long position) {
        return e.s.c(hw0.e(position, a()));
    }

    @Override
    public final long g(long position) {
        return hw0.e(e.s.g(position), a());
    }

    @Override
    public final long i(long position) {
        return e.s.i(hw0.e(position, a()));
    }

    @Override
    public final sg0 k() {
        // Returns null when the parent jv0 is null or has no Q0 delegate; otherwise it returns
        // that delegate's v.
        if (!C()) {
            fc0.b("LayoutCoordinate operations are only valid when isAttached is true");
        }
        jv0 parent = ((jv0) e.s.s.I.e).u;
        if (parent != null) {
            co0 parentDelegate = parent.Q0();
            if (parentDelegate != null) {
                return parentDelegate.v;
            }
        }
        return null;
    }

    /**
     * Same result as F for every input.
     */
    @Override
    public final long s(sg0 source, long offset) {
        return F(source, offset);
    }

    @Override
    public final long v(long position) {
        return hw0.e(e.s.v(position), a());
    }
}
