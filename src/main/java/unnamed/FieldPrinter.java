package unnamed;

public abstract class FieldPrinter {
    /**
     * The schema mismatch message: the label, the expected table, the second label, then the table
     * found.
     */
    public static String describeMismatch(String expectedLabel, Object expected, String foundLabel, Object found) {
        return expectedLabel + expected + foundLabel + found;
    }

    /**
     * Appends a value, a label, a second value and a second label.
     */
    public static StringBuilder appendFields(StringBuilder builder, Object value1, String label1, Object value2, String label2) {
        return builder.append(value1).append(label1).append(value2).append(label2);
    }

    public static StringBuilder appendAll(StringBuilder builder, Object value1, String label1, Object value2, String label2) {
        return appendFields(builder, value1, label1, value2, label2);
    }

    public static StringBuilder appendField(StringBuilder builder, Object value1, String label1, Object value2, String label2) {
        return appendFields(builder, value1, label1, value2, label2);
    }

    public static int mixBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int mixList(Object list, int hash, int factor) {
        return HashUtils.combine(hash, list, factor);
    }

    public static int hashWith(int hash, int factor, boolean value) {
        return mixBoolean(hash, factor, value);
    }
}
