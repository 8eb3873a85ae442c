package unnamed;

/**
 * The companion object of the {@link CatalogDefaults} interface (guess: a Kotlin interface's
 * companion, which the decompiler named apart). No file calls a member of it, so it holds only its
 * instance.
 */
public final class CatalogDefaultsCompanion {
    public static final CatalogDefaultsCompanion INSTANCE = new CatalogDefaultsCompanion();

    private CatalogDefaultsCompanion() {
    }
}
