/*
 * Edits one watch record. Before starting this screen, the caller either sets sMovieWatchRecord to
 * edit that record, or leaves it null and sets sDate for a new record. Save trims the typed name
 * and refuses an empty one. It then upserts the record on the main thread and closes.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import app.database.DatabaseManager;
import app.database.MovieWatchRecord;
import dayan.ship.gongfang.R;
import flc.ast.BaseAc;
import flc.ast.databinding.ActivityRecordBinding;

/**
 * Adds a record for sDate, or edits sMovieWatchRecord when it is set.
 */
public class RecordActivity extends BaseAc<ActivityRecordBinding> {
    public static String sDate;
    public static MovieWatchRecord sMovieWatchRecord;

    private MovieWatchRecord mRecord;

    @Override
    public int onCreate() {
        return R.layout.activity_record;
    }

    @Override
    public void initView() {
        mDataBinding.tvSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The statics are read but never cleared here. A later add must null sMovieWatchRecord
        // first, or the earlier record opens again.
        mRecord = sMovieWatchRecord;
        if (mRecord == null) {
            mRecord = new MovieWatchRecord();
            // A new record keeps id 0, so upsert inserts it with a generated id.
            mRecord.date = sDate;
        } else {
            mDataBinding.etName.setText(mRecord.name);
        }
        mDataBinding.tvDate.setText(mRecord.date);
    }

    @Override
    public void onClickCallback(View v) {
        String name = mDataBinding.etName.getText().toString().trim();
        if (name.isEmpty()) {
            ToastUtils.showShort(R.string.record_name_tip);
            return;
        }
        mRecord.name = name;
        // An edited record keeps its id, so this updates its row. The database allows main-thread
        // queries.
        DatabaseManager.getInstance().database.movieWatchRecordDao().upsert(mRecord);
        finish();
    }
}
