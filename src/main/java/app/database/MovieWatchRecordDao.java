/*
 * Reads and writes watch records: one day's list, the days in a range that have any record, and
 * insert-or-update of one record.
 */
package app.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Upsert;

import java.util.List;

@Dao
public interface MovieWatchRecordDao {
    @Query("SELECT * FROM MovieWatchRecord WHERE date = :date ORDER BY id")
    LiveData<List<MovieWatchRecord>> queryByDate(String date);

    /**
     * BETWEEN includes both ends and compares text, which matches calendar order for yyyy-MM-dd
     * dates.
     */
    @Query("SELECT DISTINCT date FROM MovieWatchRecord WHERE date BETWEEN :start AND :end")
    LiveData<List<String>> queryDistinctDates(String start, String end);

    /**
     * A record with id 0 is inserted with a generated id; an existing id has its row updated.
     */
    @Upsert
    void upsert(MovieWatchRecord record);
}
