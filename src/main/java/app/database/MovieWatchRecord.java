package app.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A watched movie: its name on a day ("yyyy-MM-dd").
 */
@Entity
public class MovieWatchRecord {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String date;
    public String name;
}
