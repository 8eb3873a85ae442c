package unnamed;

import android.content.Context;
import androidx.emoji2.text.EmojiCompat;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Stands for the loader task of emoji2's EmojiCompatInitializer.BackgroundDefaultLoader (kind 2,
 * the only kind built): it runs the library's own doLoad for the loader's context, which the
 * library keeps package-private, so it is reached by reflection.
 */
public final class StartTask implements Runnable {
    public final AppUpdater loader;
    public final CloseableUtils callback;
    public final ThreadPoolExecutor executor;
    public final int kind;

    public StartTask(AppUpdater loader, CloseableUtils callback, ThreadPoolExecutor executor, int kind) {
        this.loader = loader;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            Class<?> type = Class.forName("androidx.emoji2.text.EmojiCompatInitializer$BackgroundDefaultLoader");
            Constructor<?> constructor = type.getDeclaredConstructor(Context.class);
            constructor.setAccessible(true);
            Method doLoad = type.getDeclaredMethod("doLoad", EmojiCompat.MetadataRepoLoaderCallback.class, ThreadPoolExecutor.class);
            doLoad.setAccessible(true);
            doLoad.invoke(constructor.newInstance(loader.context), callback, executor);
        } catch (InvocationTargetException e) {
            callback.onFailed(e.getCause());
            executor.shutdown();
        } catch (ReflectiveOperationException e) {
            callback.onFailed(e);
            executor.shutdown();
        }
    }
}
