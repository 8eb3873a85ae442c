package unnamed;

public final class QueryCallable implements b60 {
   public final int kind;
   public final oc0 database;
   public final String sql;

   public QueryCallable(oc0 database, String sql, int kind) {
      this.kind = kind;
      this.database = database;
      this.sql = sql;
   }

   @Override
   public final Object a() {
      int kind = this.kind;
      String sql = this.sql;
      oc0 database = this.database;
      switch (kind) {
         case 0: {
            // read-only connection
            pi1 connection = database.c(sql);
            ag0.q("PRAGMA query_only = 1", connection);
            return connection;
         }
         default:
            return database.c(sql);
      }
   }
}
