/*
 * Checks under Robolectric that integer resource ids written as literals still resolve, in the
 * application's resources, to the expected library string and entry names.
 */
package cl.galrebex.meridian.retailgo;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resource ids the code holds as numbers name the library resources they stood for. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    @Test
    public void numericIdsResolveToTheLibraryResources() {
        Context context = RuntimeEnvironment.getApplication();
        // The first id is read as a string resource and its text compared; the others are compared
        // by entry name, which leaves out the resource type, so only the names are checked.
        assertEquals("androidx.startup", context.getString(2131361794));
        assertEquals("view_tree_lifecycle_owner", context.getResources().getResourceEntryName(2131099765));
        assertEquals("view_tree_saved_state_registry_owner", context.getResources().getResourceEntryName(2131099768));
        assertEquals("view_tree_view_model_store_owner", context.getResources().getResourceEntryName(2131099769));
        assertEquals("hide_in_inspector_tag", context.getResources().getResourceEntryName(2131099710));
    }
}
