package unnamed;

/**
 * WorkManager's WorkerWrapper.Resolution.ResetWorkerStatus: value is the stop reason, by default
 * WorkInfo.STOP_REASON_NOT_STOPPED (-256).
 */
public final class NegativeOffset extends OffsetSpec {
    public final int value;

    public NegativeOffset(int value) {
        this.value = value;
    }

    /**
     * The no-argument form uses an offset of -256.
     */
    public NegativeOffset() {
        this(-256);
    }
}
