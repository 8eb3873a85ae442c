package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class Checks {
    /**
     * Runs each statement in order on the database.
     */
    public static void execStatements(SupportSQLiteDatabase database, String... statements) {
        for (String statement : statements) {
            database.execSQL(statement);
        }
    }

    /**
     * One step of a data class hash: adds the value's hash to the running hash, then multiplies by
     * the factor for the next field.
     */
    public static int hashString(int hash, Object value, int factor) {
        return HashUtils.combine(hash, value, factor);
    }

    public static int hashStep(int hash, Object value, int factor) {
        return HashUtils.combine(hash, value, factor);
    }

    public static int mixString(int hash, Object value, int factor) {
        return HashUtils.combine(hash, value, factor);
    }

    /** Kotlin's outlined `append(value).append(close).toString()` on a data class's text. */
    public static String appendAndClose(StringBuilder builder, float value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static int hashLong(long value, int hash, int factor) {
        return HashUtils.combineLong(value, hash, factor);
    }

    public static int hashLongStep(long value, int hash, int factor) {
        return HashUtils.combineLong(value, hash, factor);
    }

    public static int hashInt(int value, int hash, int factor) {
        return HashUtils.combineInt(value, hash, factor);
    }

    public static int mixInt(int value, int hash, int factor) {
        return HashUtils.combineInt(value, hash, factor);
    }

    public static StringBuilder builderOf(String label1, Object value1, String label2, Object value2, String label3) {
        return HashUtils.describe(label1, value1, label2, value2, label3);
    }

    public static StringBuilder newBuilder(String label1, Object value1, String label2, Object value2, String label3) {
        return HashUtils.describe(label1, value1, label2, value2, label3);
    }

    public static StringBuilder describe(String label1, Object value1, String label2, Object value2, String label3) {
        return HashUtils.describe(label1, value1, label2, value2, label3);
    }

    /** The builder's text with the number and the closing character appended. */
    public static String appendEnd(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static StringBuilder appendLongField(StringBuilder builder, String label1, long value, String label2) {
        return builder.append(label1).append(value).append(label2);
    }

    /** A failed requirement: throws IllegalArgumentException with the message. */
    public static void fail(String message) {
        Preconditions.throwIllegalArgument(message);
    }
}
