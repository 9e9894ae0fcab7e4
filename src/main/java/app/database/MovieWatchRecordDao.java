package app.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface MovieWatchRecordDao {
    @Query("SELECT * FROM MovieWatchRecord WHERE date = :date ORDER BY id")
    LiveData<List<MovieWatchRecord>> queryByDate(String date);

    /** The days from start to end, both included, that have a record. */
    @Query("SELECT DISTINCT date FROM MovieWatchRecord WHERE date BETWEEN :start AND :end")
    LiveData<List<String>> queryDistinctDates(String start, String end);

    @Insert
    void insert(MovieWatchRecord record);

    @Update
    void update(MovieWatchRecord record);
}
