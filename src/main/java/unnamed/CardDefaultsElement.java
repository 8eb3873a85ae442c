/*
 * A node element with no fields: d() creates a zd whose s is set to the fixed y71.i, and f()
 * writes that same value back into an existing node. Every instance equals every other, and all
 * share one hash built from constants.
 */
package unnamed;

final class CardDefaultsElement extends gr0 {

    @Override
    public final br0 d() {
        gd alignment = y71.i;
        zd node = new zd();
        node.s = alignment;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        CardDefaultsElement defaultsElement = obj instanceof CardDefaultsElement ? (CardDefaultsElement) obj : null;
        if (defaultsElement != null) {
            gd alignment = y71.i;
            if (alignment.equals(alignment)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void f(br0 node) {
        ((zd) node).s = y71.i;
    }

    @Override
    public final int hashCode() {
        // The hash comes only from constants, so it agrees with equals, which accepts any
        // CardDefaultsElement.
        int iHashCode = Float.hashCode(-1.0f);
        int iCombine = HashUtils.combineHash(0.0f, iHashCode * 31, 31);
        return Boolean.hashCode(false) + iCombine;
    }

    public CardDefaultsElement() {}
}
