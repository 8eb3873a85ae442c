package unnamed;

import java.lang.reflect.Method;

/**
 * Stands for lifecycle-common's ClassesInfoCache.MethodReference (package-private in the library):
 * an annotated observer method and its call type, the number of arguments it takes (0 to 2).
 */
public final class ObserverMethod {
    public final int kind;
    public final Method method;

    public ObserverMethod(int kind, Method method) {
        this.kind = kind;
        this.method = method;
    }
}
