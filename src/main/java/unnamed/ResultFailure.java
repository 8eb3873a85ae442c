package unnamed;

/**
 * The failed outcome of a runCatching block, holding what it threw.
 */
public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
