package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public abstract class HashUtils {
    /**
     * One step of a data class hash: adds the value's hash to the running hash, then multiplies by
     * the factor for the next field.
     */
    public static int combine(int hash, Object value, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int combineInt(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    public static int combineLong(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int combineHash(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    /**
     * The start of a data class's text: each label followed by its value.
     */
    public static StringBuilder describe(String label1, Object value1, String label2, Object value2, String label3) {
        return new StringBuilder(label1).append(value1).append(label2).append(value2).append(label3);
    }

    /**
     * The required parameters of a data class constructor: a null one throws.
     */
    public static void requireNonEmpty(Object... values) {
        for (Object value : values) {
            Objects.requireNonNull(value);
        }
    }

    /** The three texts joined. */
    public static String join3(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String first, String second, String third) {
        return join3(first, second, third);
    }

    /** The number between a prefix and a suffix. */
    public static String concatInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The builder's text, then a separator and a text. */
    public static String concatBuilder(StringBuilder builder, String separator, String text) {
        return builder.append(separator).append(text).toString();
    }

    /** A prefix, the lower bound, a separator and the upper bound. */
    public static String concatRange(int min, int max, String prefix, String separator) {
        return prefix + min + separator + max;
    }

    /** The key hash set on the current node and the reconcile after it (see Updater). */
    public static void updateKeyHash(int hash, Object composer, Object setter, Object sameComposer, Object block) {
        Updater.setKeyHash(hash, composer, setter, sameComposer, block);
    }

    /** updateKeyHash under the name ProductCardContent calls. */
    public static void reconcile(int hash, Object composer, Object setter, Object sameComposer, Object block) {
        updateKeyHash(hash, composer, setter, sameComposer, block);
    }

    /** join3 under the name ProductCardContent calls. */
    public static String join(String first, String second, String third) {
        return join3(first, second, third);
    }

    /**
     * The key hash remembered and set on the current node, once the caller found it new (the body
     * of Updater.set).
     */
    public static void reconcileSlot(int hash, Object composer, Object value, Object setter) {
        ActionSink sink = (ActionSink) composer;
        sink.updateRememberedValue(value);
        sink.real.apply(value, (kotlin.jvm.functions.Function2) NodeSetter.of(setter));
        sink.sync();
    }

    public static String join(String first, String second) {
        return Intrinsics.stringPlus(first, second);
    }
}
