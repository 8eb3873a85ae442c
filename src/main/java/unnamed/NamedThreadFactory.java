package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Stands for the thread factory of emoji2's ConcurrencyHelpers.createBackgroundPriorityExecutor:
 * each thread takes the executor's name and priority 10, as the library sets it.
 */
public final class NamedThreadFactory implements ThreadFactory {
    private final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setPriority(10);
        return thread;
    }
}
