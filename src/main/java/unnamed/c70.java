package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A Kotlin function reference: its arity, owner, name and JVM signature.
 */
public abstract class c70 extends FunctionReferenceImpl {
    public c70(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
