/*
 * Filters a source's start-to-end range against a SpanFlags destination.
 */
package unnamed;

public interface SyncEndpoint {
    boolean filter(CharSequence source, int start, int end, SpanFlags dest);

    Object asObject();
}
