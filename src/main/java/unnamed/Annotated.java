/*
 * Interface with a single getter that returns an untyped List of annotations.
 */
package unnamed;

import java.util.List;

public interface Annotated {
    List getAnnotations();
}
