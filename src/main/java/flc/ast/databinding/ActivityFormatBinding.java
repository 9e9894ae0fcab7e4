/*
 * Holds the views of activity_format, each found by id in root once in the constructor. These are
 * playback controls, time labels, file and setting labels, a start label and event1Container.
 * setOnClickListener gives one shared listener to the clickable ones, leaving out the seek bar,
 * the time labels, the video view and the container.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import dayan.ship.gongfang.R;

/**
 * Binding of activity_format, written by hand: there is no data-binding compiler in this build.
 */
public class ActivityFormatBinding {
    public final TextView ivBack, tvVideoCurrent, tvVideoTotal, tvFileName, tvSelFmt, tvResolution,
            tvCodeRate, tvFrameRate, tvStartConvert;
    public final FrameLayout event1Container;
    public final VideoView videoView;
    public final ImageView ivVideoPlay;
    public final SeekBar sbVideo;

    /**
     * root must be the inflated activity_format layout. An id not found in it leaves its field
     * null.
     */
    public ActivityFormatBinding(View root) {
        ivBack = root.findViewById(R.id.ivBack);
        tvVideoCurrent = root.findViewById(R.id.tvVideoCurrent);
        tvVideoTotal = root.findViewById(R.id.tvVideoTotal);
        tvFileName = root.findViewById(R.id.tvFileName);
        tvSelFmt = root.findViewById(R.id.tvSelFmt);
        tvResolution = root.findViewById(R.id.tvResolution);
        tvCodeRate = root.findViewById(R.id.tvCodeRate);
        tvFrameRate = root.findViewById(R.id.tvFrameRate);
        tvStartConvert = root.findViewById(R.id.tvStartConvert);
        event1Container = root.findViewById(R.id.event1Container);
        videoView = root.findViewById(R.id.videoView);
        ivVideoPlay = root.findViewById(R.id.ivVideoPlay);
        sbVideo = root.findViewById(R.id.sbVideo);
    }

    /**
     * One listener receives clicks from all of these, so it must tell them apart by the view it is
     * given. A null field here would fail when its listener is set.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        for (View v : new View[]{ivBack, ivVideoPlay, tvFileName, tvSelFmt, tvResolution, tvCodeRate,
                tvFrameRate, tvStartConvert}) {
            v.setOnClickListener(listener);
        }
    }
}
