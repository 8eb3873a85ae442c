package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Kotlin's Lambda (the base of compiled lambdas, holding their arity) under an invented name.
 */
public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
