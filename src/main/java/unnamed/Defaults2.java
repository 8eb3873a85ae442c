/*
 * Builds one shared CatalogKey at class load from ComparatorFactory(13).
 */
package unnamed;

public abstract class Defaults2 {

    public static final CatalogKey DEFAULTS;

    static {
        ComparatorFactory c = new ComparatorFactory(13);
        DEFAULTS = new CatalogKey(1, c);
    }
}
