package unnamed;

/**
 * A task with execute(), as NoOpTask extends it (guess: a no-op scheduler TaskContext; not
 * identified).
 */
public abstract class BaseTask {
    public abstract void execute();
}
