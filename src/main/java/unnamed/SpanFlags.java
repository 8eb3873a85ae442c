package unnamed;

/**
 * The flags of a span being filtered; bit 4 marks it excluded.
 */
public final class SpanFlags {
    public int flags;
}
