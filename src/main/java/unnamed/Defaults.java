/*
 * Creates one shared Cache when the class loads, built from a CacheConfig.
 */
package unnamed;

public abstract class Defaults {
    public static final Cache defaultConfig;

    static {
        CacheConfig cacheConfig = new CacheConfig(4);
        defaultConfig = new Cache(1, cacheConfig);
    }
}
