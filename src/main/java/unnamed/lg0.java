package unnamed;

import java.io.Serializable;

public abstract class lg0 implements a70, Serializable {
    public final int e;

    public lg0(int arityFixed) {
        // The arity is fixed here and getArity always returns it.
        this.e = arityFixed;
    }

    @Override
    public final int getArity() {
        return e;
    }

    public final String toString() {
        d91.a.getClass();
        return e91.a(this);
    }
}
