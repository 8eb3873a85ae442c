package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Room's insert adapter for the generated adapters, which bind through a SqlStatement.
 */
public abstract class InsertionAdapter<T> extends EntityInsertAdapter<T> {
    public abstract void bind(SqlStatement statement, T entity);

    @Override
    protected final void bind(SQLiteStatement statement, T entity) {
        bind(SqlStatement.of(statement), entity);
    }
}
