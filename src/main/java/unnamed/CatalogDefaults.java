/*
 * Exposes the shared CatalogDefaultsCompanion instance as the interface constant defaults.
 */
package unnamed;

public interface CatalogDefaults {
    CatalogDefaultsCompanion defaults = CatalogDefaultsCompanion.INSTANCE;
}
