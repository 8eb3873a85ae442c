/*
 * Launches MainActivity under Robolectric with native graphics, draws its decor view into a bitmap
 * saved as target/screen.png, and prints the text each visible view shows. start installs the
 * AndroidKeyStoreStandIn security provider and starts CloudApiStandIn before calling run. It stops
 * the cloud server in a finally block, so a failed launch still shuts it down. run initializes
 * WorkManager, builds and sets up the activity, idles the main looper, then renders and prints.
 * The two print overloads walk the view hierarchy and switch to the unmerged semantics tree at
 * each Compose root.
 */
package cl.galrebex.meridian.retailgo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.security.Security;

import cloud.standin.CloudApiStandIn;
import keystore.standin.AndroidKeyStoreStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start: MainActivity under Robolectric, its screen rendered to target/screen.png
 * and the text it shows printed, with the cloud API and Android Keystore stand-ins in place. Left out
 * of the test run; run it with {@code mvn -q test -Dtest=Start}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // Security.addProvider does not add a provider whose name is already installed and returns
        // -1 instead, so a second run in the same JVM keeps the first instance.
        Security.addProvider(new AndroidKeyStoreStandIn());
        CloudApiStandIn cloud = CloudApiStandIn.start();
        try {
            run();
        } finally {
            cloud.stop();
        }
    }

    private static void run() throws Exception {
        // WorkManager, as its start-up initializer sets it up on the device (Robolectric runs no
        // manifest providers); MainActivity schedules the kiosk relock with it.
        WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        // asSubclass throws ClassCastException if the loaded class is not an Activity.
        Class<? extends Activity> main =
                Class.forName("cl.galrebex.meridian.retailgo.MainActivity").asSubclass(Activity.class);
        // Robolectric's setup() drives the activity through create, start, post-create, resume and
        // visible, so the window is attached and laid out before its decor view is read.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(main).setup();
        // Runs what was posted to the main looper during setup before the screen is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View root = controller.get().getWindow().getDecorView();

        // The bitmap is sized from the laid-out decor view; Bitmap.createBitmap throws on a zero
        // width or height, so this relies on setup() having measured the window.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        File png = new File("target/screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
        print(root);
    }

    private static void print(View view) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        }
        // The checks are not exclusive, so a view that is both a Compose root and a ViewGroup gets
        // its semantics printed and its child views visited.
        if (view instanceof ViewRootForTest) {
            print(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }

    private static void print(SemanticsNode node) {
        SemanticsConfiguration config = node.getConfig();
        // Only these three keys are read. Text and ContentDescription hold lists, each element
        // printed on its own line, while EditableText holds one value.
        for (SemanticsPropertyKey<?> key : new SemanticsPropertyKey<?>[] {
                SemanticsProperties.INSTANCE.getText(),
                SemanticsProperties.INSTANCE.getEditableText(),
                SemanticsProperties.INSTANCE.getContentDescription()}) {
            // getOrElseNullable returns the lambda's null when the key is absent instead of
            // throwing.
            Object value = config.getOrElseNullable(key, () -> null);
            if (value instanceof Iterable) {
                for (Object part : (Iterable<?>) value) System.out.println(part);
            } else if (value != null) {
                System.out.println(value);
            }
        }
        // These are children of the unmerged tree, so text inside a merged button still prints
        // from its own node.
        for (SemanticsNode child : node.getChildren()) print(child);
    }
}
