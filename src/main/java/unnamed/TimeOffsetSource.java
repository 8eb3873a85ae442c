/*
 * Wraps an s9 source: a passes the request to that source and returns a pr1 built from its result
 * and the fixed offset. Equality and hashing both use the source and the offset.
 */
package unnamed;

public final class TimeOffsetSource implements s9 {
    public final s9 source;

    public final long offset;

    public TimeOffsetSource(
            z10 source,
            long offset
    ) {
        this.source = source;
        this.offset = offset;
    }

    @Override
    public final j42 a(l22 request) {
        j42 sourceSample = source.a(request);

        return new pr1(
                sourceSample,
                offset
        );
    }

    @Override
    public final boolean equals(Object o) {
        if(!(o instanceof TimeOffsetSource)) {
            return false;
        }

        TimeOffsetSource cs = (TimeOffsetSource) o;

        // Offsets must match and xd0.p must accept the two sources. hashCode uses the same two
        // fields, so instances that are equal here hash alike.
        return cs.offset == offset &&
                xd0.p(cs.source,source);
    }

    @Override
    public final int hashCode() {
        // source.hashCode is called directly, so a null source throws here.
        return 31 * source.hashCode() + Long.hashCode(offset);
    }

}
