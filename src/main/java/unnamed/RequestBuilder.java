package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.model.WorkSpec;

/**
 * WorkManager's OneTimeWorkRequest.Builder as MainActivity builds the relock with it: workSpec is
 * the builder's WorkSpec, whose initial delay it sets (internal to Kotlin callers, so Java).
 */
public class RequestBuilder {
    private final OneTimeWorkRequest.Builder builder;
    public final WorkSpec workSpec;

    public RequestBuilder(Class<? extends ListenableWorker> worker) {
        builder = new OneTimeWorkRequest.Builder(worker);
        workSpec = builder.getWorkSpec$work_runtime_release();
    }

    public Object build() {
        return new SingleWorkRequest(builder.build());
    }
}
