/*
 * Abstract serializable Kotlin function base that stores a fixed arity, returns it from getArity
 * and renders itself through Reflection.renderLambdaToString.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class lg0 implements FunctionBase, Serializable {
    /**
     * Set once in the constructor and never changed.
     */
    public final int e;

    public lg0(int arityFixed) {
        this.e = arityFixed;
    }

    @Override
    public final int getArity() {
        return e;
    }

    public final String toString() {
        return Reflection.renderLambdaToString(this);
    }
}
