/*
 * Builds one shared SaverSpec from an OrSet when the class loads.
 */
package unnamed;

public abstract class StateSavers {
    public static final SaverSpec spec;

    static {
        OrSet originalSpec = new OrSet(28);
        spec = new SaverSpec(1, originalSpec);
    }
}
