/*
 * A LongMapping whose transform returns its input unchanged; all three constructor arguments go to
 * the superclass.
 */
package unnamed;

public final class IdentityLongMapping extends LongMapping {
    public IdentityLongMapping(Mapping mapping, Mapping otherMapping, int i) {
        super(mapping, otherMapping, i);
    }

    @Override // unnamed.LongMapping
    public final long transform(long value) {
        return value;
    }
}
