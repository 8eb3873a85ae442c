package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Stands for the thread factory of emoji2's ConcurrencyHelpers.createBackgroundPriorityExecutor:
 * each thread takes the executor's name and the lowest Java priority, for background work.
 */
public final class NamedThreadFactory implements ThreadFactory {
    private final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
