package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * The statement under its shrunk name: i binds text, k steps to the next row and c reads text.
 */
public final class ri1 extends SqlStatement {
    public ri1(SQLiteStatement statement) {
        super(statement);
    }

    public final void i(int index, String value) {
        bindText(index, value);
    }

    public final boolean k() {
        return step();
    }

    public final String c(int index) {
        return getText(index);
    }
}
