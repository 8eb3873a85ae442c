package unnamed;

import androidx.sqlite.SQLiteDriver;

public final class QueryCallable implements b60 {
   public final int kind;
   public final SQLiteDriver database;
   public final String sql;

   public QueryCallable(SQLiteDriver database, String sql, int kind) {
      this.kind = kind;
      this.database = database;
      this.sql = sql;
   }

   @Override
   public final Object a() {
      int kind = this.kind;
      String sql = this.sql;
      SQLiteDriver database = this.database;
      switch (kind) {
         case 0: {
            // read-only connection
            pi1 connection = SqlConnection.of(database.open(sql));
            ResultKt.execSQL("PRAGMA query_only = 1", connection);
            return connection;
         }
         default:
            return SqlConnection.of(database.open(sql));
      }
   }
}
