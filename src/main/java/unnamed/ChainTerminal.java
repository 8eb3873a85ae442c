/*
 * Job whose finished flag is fixed at construction. After attaching to the given FlowHolder, it
 * reads its own state slot. While that state is a ChildNode, it climbs from job to parent job and
 * sets finished as soon as any job on that chain reports isFinished. Later changes to those jobs
 * never update the flag, and the job always reports itself cancellable.
 */
package unnamed;

public class ChainTerminal extends JobBase {
    public final boolean finished;

    public ChainTerminal(FlowHolder re) {
        super(true);
        boolean obj = false;
        attach(re);
        // The walk reads state only after attach has run, so it starts from whatever attach left
        // in this job's state slot.
        long offset = JobBase.STATE_OFFSET;
        JobState objVolatile = (JobState) UnsafeAccess.UNSAFE.getObjectVolatile(this, offset);
        JobNode jobNodeVar = objVolatile instanceof ChildNode ? (ChildNode) objVolatile : null;
        if (jobNodeVar != null) {
            JobBase job = jobNodeVar.getJob();
            while (true) {
                if (job.isFinished()) {
                    obj = true;
                    break;
                }
                JobState objVolatile2 = (JobState) UnsafeAccess.UNSAFE.getObjectVolatile(job, offset);
                JobNode jobNodeVar2 = objVolatile2 instanceof ChildNode ? (ChildNode) objVolatile2 : null;
                if (jobNodeVar2 == null) {
                    break;
                }
                job = jobNodeVar2.getJob();
            }
        }
        this.finished = obj;
    }

    @Override
    public final boolean isFinished() {
        return this.finished;
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }
}
