/*
 * Interface exposing a by-name child lookup and an enabled flag.
 */
package unnamed;

public interface ChildLookup {
    ChildEntry findChild(String name);
    boolean isEnabled();
}
