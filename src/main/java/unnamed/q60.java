package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments (Kotlin's Function2) whose body is d.
 */
public interface q60 extends Function2<Object, Object, Object> {
    Object d(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return d(first, second);
    }
}
