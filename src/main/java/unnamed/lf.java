/*
 * Value object holding four longs. Equality and hashing both run over a, b, c and d in that order,
 * with equality going through ColorCompare.isEqual.
 */
package unnamed;

public final class lf {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public lf(long a, long b, long c, long d) {
        this.a = a; this.b = b; this.c = c; this.d = d;
    }

    public final boolean equals(Object arg) {
        if (this == arg) return true;
        // A null argument or one of another class is unequal.
        if (arg == null || !(arg instanceof lf)) return false;
        lf other = (lf) arg;
        int h = ck.h;
        // All four values must match under ColorCompare.isEqual; the fields are checked in the order a, b, c, d.
        if (!ColorCompare.isEqual(this.a, other.a)) return false;
        if (!ColorCompare.isEqual(this.b, other.b)) return false;
        if (!ColorCompare.isEqual(this.c, other.c)) return false;
        if (!ColorCompare.isEqual(this.d, other.d)) return false;
        return true;
    }

    public final int hashCode() {
        int h = ck.h;
        // Long.hashCode(a) times 31 is folded with b and then with c through HashUtils.combineLong
        // using 31, and Long.hashCode(d) is added last; changing the field order changes every
        // hash.
        return Long.hashCode(d) + ((HashUtils.combineLong(c, HashUtils.combineLong(b, Long.hashCode(a) * 31, 31), 31)));
    }
}
