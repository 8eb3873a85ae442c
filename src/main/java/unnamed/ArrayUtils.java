package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class ArrayUtils {
    public static <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }

    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        return Arrays.asList(elements);
    }
}
