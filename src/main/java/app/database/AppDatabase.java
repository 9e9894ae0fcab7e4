/*
 * Declares the Room database whose one table holds MovieWatchRecord rows, reached through one DAO.
 */
package app.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = MovieWatchRecord.class, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract MovieWatchRecordDao movieWatchRecordDao();
}
