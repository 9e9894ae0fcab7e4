package app.database;

import androidx.room.Room;

import stark.common.basic.base.BaseApplication;

/**
 * Holds the app's one database. Its writes are few and small, so they may run on the main thread.
 */
public class DatabaseManager {
    private static DatabaseManager sInstance;

    public final AppDatabase database = Room.databaseBuilder(BaseApplication.getInstance(), AppDatabase.class, "app.db")
            .allowMainThreadQueries().build();

    public static synchronized DatabaseManager getInstance() {
        if (sInstance == null) sInstance = new DatabaseManager();
        return sInstance;
    }
}
