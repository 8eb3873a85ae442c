/*
 * Single-method interface that turns a ResultStorage into a resolved object.
 */
package unnamed;

public interface ResultResolver {
    Object resolve(ResultStorage resultStorage);
}
