package unnamed;

import kotlin.ResultKt;

/**
 * Kotlin's Result.failure as a continuation is resumed with it (ResultKt.createFailure).
 */
public abstract class ResultFactory {
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
