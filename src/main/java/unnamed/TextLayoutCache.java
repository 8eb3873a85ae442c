/*
 * Holds one CacheStore, created with the object and never reassigned.
 */
package unnamed;

public final class TextLayoutCache {
    public final CacheStore cache = new CacheStore();
}
