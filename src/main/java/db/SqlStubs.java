/*
 * Gives fixed database answers: write-ahead logging always reports disabled, and executing SQL
 * always throws UnsupportedOperationException.
 */
package db;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SqlStubs {
   public static boolean isWriteAheadLoggingEnabled(SupportSQLiteDatabase db) {
      return false;
   }

   public static void execSql(SupportSQLiteDatabase db, String sql, Object[] bindArgs) {
      throw new UnsupportedOperationException();
   }
}
