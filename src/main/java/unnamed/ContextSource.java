package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Supplies a list of items and builds an object from a Context.
 */
public interface ContextSource {
    List getItems();

    Object create(Context context);
}
