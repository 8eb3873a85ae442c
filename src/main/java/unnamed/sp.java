package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Kotlin's ContinuationImpl under its R8 name, an rp (see xt1), as the decompiled continuations
 * extend it.
 */
public abstract class sp extends ContinuationImpl implements rp {
    public sp(rp completion) {
        super(completion);
    }
}
