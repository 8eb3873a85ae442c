/*
 * Function object whose variant picks the test: 0 and 1 check whether the argument is in the
 * collection, and any other value trims a List argument to the elements also in the collection.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionPredicate implements m60 {
    public final int variant;
    public final Collection collection;

    public CollectionPredicate(int variant, Collection collection) {
        this.variant = variant;
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object object) {
        int variant = this.variant;
        Collection collection = this.collection;
        boolean result;
        switch (variant) {
            default: {
                // Mutates the passed list: [1,2,3] with collection {2} becomes [2] and yields
                // true.
                result = ((List)object).retainAll(collection);
                break;
            }
            case 1: {
                result = collection.contains(object);
                break;
            }
            case 0: {
                result = collection.contains(object);
            }
        }
        return result;
    }
}
