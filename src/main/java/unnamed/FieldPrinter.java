package unnamed;

public abstract class FieldPrinter {
    /**
     * The schema mismatch message: the label, the expected table, the second label, then the table
     * found.
     */
    public static String describeMismatch(String expectedLabel, Object expected, String foundLabel, Object found) {
        return expectedLabel + expected + foundLabel + found;
    }
}
