/*
 * Shows a day's watch records, one row per record, with the record's name as the row text.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.database.MovieWatchRecord;

/**
 * The records of a day, one name a row.
 */
public class MovieWatchRecordAdapter extends BaseQuickAdapter<MovieWatchRecord, BaseViewHolder> {
    public MovieWatchRecordAdapter() {
        // The platform's simple_list_item_1 layout has one text view, android.R.id.text1, which
        // convert fills.
        super(android.R.layout.simple_list_item_1);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MovieWatchRecord item) {
        holder.setText(android.R.id.text1, item.name);
    }
}
