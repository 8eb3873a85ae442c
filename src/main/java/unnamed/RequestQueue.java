package unnamed;

public final class RequestQueue {

    public final HandlerArray pending;
    public final Scheduler scheduler;
    public final Handler handler;

    public boolean isRunning;

    public final Object lock = new Object();

    public RequestQueue(Scheduler scheduler, Handler handler) {
        // pending starts on a 16-slot array; isRunning starts false until set.
        this.pending = new HandlerArray(new PendingTask[16]);
        this.scheduler = scheduler;
        this.handler = handler;
    }
}
