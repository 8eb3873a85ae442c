package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkForegroundUpdater {
    public final TaskExecutor taskExecutor;
    public final ForegroundProcessor foregroundProcessor;
    public final WorkSpecDao workSpecDao;

    static {
        // The tag is registered once, when the class loads.
        Logger.tag("WMFgUpdater");
    }

    public WorkForegroundUpdater(WorkDatabase workDatabase, TaskExecutor taskExecutor, ForegroundProcessor foregroundProcessor) {
        this.taskExecutor = taskExecutor;
        this.foregroundProcessor = foregroundProcessor;
        // Only the result of g() is kept. The database reference itself is not stored.
        workSpecDao = workDatabase.g();
    }
}
