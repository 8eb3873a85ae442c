package unnamed;

import androidx.work.ListenableWorker;

/**
 * The one-time request builder (RequestBuilder) under the name MainActivity makes it with.
 */
public final class WorkRequestBuilder extends RequestBuilder {
    public WorkRequestBuilder(Class<? extends ListenableWorker> worker) {
        super(worker);
    }
}
