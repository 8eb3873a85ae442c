/*
 * Adapts Room's RoomOpenDelegate so that generated database code works with SqlConnection and a
 * local ValidationResult. Each final override of a Room SQLiteConnection callback wraps the
 * connection with SqlConnection.of and hands it to the abstract overload of the same name.
 * onValidateSchema also turns the result back into Room's own type.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

/**
 * Room's open delegate for the generated database code, whose callbacks take a SqlConnection and
 * whose schema check returns a ValidationResult.
 */
public abstract class OpenDelegate extends RoomOpenDelegate {
    public OpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }

    /**
     * Subclasses implement only these SqlConnection overloads; Java picks an overload by the
     * argument's static type, so they never clash with the SQLiteConnection overrides below.
     */
    public abstract void createAllTables(SqlConnection connection);

    public abstract void dropAllTables(SqlConnection connection);

    public abstract void onCreate(SqlConnection connection);

    public abstract void onOpen(SqlConnection connection);

    public abstract void onPreMigrate(SqlConnection connection);

    public abstract void onPostMigrate(SqlConnection connection);

    public abstract ValidationResult onValidateSchema(SqlConnection connection);

    /**
     * The outcome of a schema check: the mismatch message comes first, then whether the schema is
     * valid. It hides Room's own ValidationResult from the generated code.
     */
    public static final class ValidationResult {
        public final String expectedFoundMsg;
        public final boolean isValid;

        public ValidationResult(String expectedFoundMsg, boolean isValid) {
            this.expectedFoundMsg = expectedFoundMsg;
            this.isValid = isValid;
        }
    }

    /**
     * Marked final, so subclasses cannot replace the wrapping step.
     */
    @Override
    public final void createAllTables(SQLiteConnection connection) {
        createAllTables(SqlConnection.of(connection));
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        dropAllTables(SqlConnection.of(connection));
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        onCreate(SqlConnection.of(connection));
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        onOpen(SqlConnection.of(connection));
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        onPreMigrate(SqlConnection.of(connection));
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        onPostMigrate(SqlConnection.of(connection));
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        ValidationResult result = onValidateSchema(SqlConnection.of(connection));
        // Room's constructor takes isValid first and the message second, the reverse of the local
        // class, so the two fields are passed in swapped order.
        return new RoomOpenDelegate.ValidationResult(result.isValid, result.expectedFoundMsg);
    }
}
