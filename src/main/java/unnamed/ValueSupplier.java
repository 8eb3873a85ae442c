/*
 * Combines ValueProvider and b60 and adds a single no-argument get method.
 */
package unnamed;

public interface ValueSupplier extends ValueProvider, b60 {
    Object get();
}
