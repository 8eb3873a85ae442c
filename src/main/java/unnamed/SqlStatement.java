/*
 * Forwards each bind, column read, step, reset and close call of the SQLiteStatement contract to
 * the one statement it wraps, and keeps no state of its own. SqlConnection.prepare passes every
 * statement it prepares through of(), so code working on a wrapped connection gets statements
 * already in this form. The wrapper lives exactly as long as the wrapped statement, because close
 * closes that statement.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * A prepared androidx.sqlite statement under the name the generated DAO code gives it. Every call
 * goes to the wrapped statement; bindString is bindText.
 */
public class SqlStatement implements SQLiteStatement {
    public final SQLiteStatement statement;

    public SqlStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    /**
     * A statement that already is a wrapper is returned as it is, so it is never wrapped twice.
     */
    public static ri1 of(SQLiteStatement statement) {
        return statement instanceof ri1 ? (ri1) statement : new ri1(statement);
    }

    public void bindString(int index, String value) {
        statement.bindText(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindText(int index, String value) {
        statement.bindText(index, value);
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public byte[] getBlob(int index) {
        return statement.getBlob(index);
    }

    @Override
    public double getDouble(int index) {
        return statement.getDouble(index);
    }

    @Override
    public long getLong(int index) {
        return statement.getLong(index);
    }

    @Override
    public String getText(int index) {
        return statement.getText(index);
    }

    @Override
    public boolean isNull(int index) {
        return statement.isNull(index);
    }

    @Override
    public int getColumnCount() {
        return statement.getColumnCount();
    }

    @Override
    public String getColumnName(int index) {
        return statement.getColumnName(index);
    }

    @Override
    public int getColumnType(int index) {
        return statement.getColumnType(index);
    }

    /**
     * Returns true while a result row is available, and the column getters read that current row;
     * following SQLite, bind indexes start at 1 while column indexes start at 0.
     */
    @Override
    public boolean step() {
        return statement.step();
    }

    /**
     * Rewinds the statement for another run but keeps its bound values; clearBindings is the
     * separate call that drops them.
     */
    @Override
    public void reset() {
        statement.reset();
    }

    @Override
    public void clearBindings() {
        statement.clearBindings();
    }

    @Override
    public void close() {
        statement.close();
    }
}
