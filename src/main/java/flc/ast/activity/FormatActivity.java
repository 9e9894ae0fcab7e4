/*
 * Previews a video, lets the user pick a target format and rename the result, then converts the
 * file and copies the output to the public gallery. The static mFilePath must be set before the
 * activity starts, because initView and initData both read it. A Handler ticker copies playback
 * progress into the seek bar and time label, and startTime and stopTime switch it on and off.
 * Picker choices go through showOptions. Only the format picker also sets mVideoFormat, which the
 * convert button requires and which both conversion callbacks use to build the output name.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.contrarywind.view.WheelView;

import dayan.ship.gongfang.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityFormatBinding;
import flc.ast.dialog.RenameDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pickeradapter.PickerAdapter;

import pickerconfig.PickerOptions;

import pickerlistener.OnOptionsSelectListener;

import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

import pickerview.Option1SelectedListener;
import pickerview.Option2SelectedListener;
import pickerview.OptionsPicker;
import pickerview.PickerViews;

import util.FileUtil;
import util.ResUtil;

import holder.VideoFormatHolder;

import convert.ConvertListener;

/**
 * 格式转换页面.
 */
public class FormatActivity extends BaseAc<ActivityFormatBinding> {

    /**
     * Source video path, read in initView, initData and by the rename and convert clicks. The
     * caller has to assign it before this activity is created.
     */
    public static String mFilePath;
    private List<String> mFmtSuffixArr;
    private List<String> mResolutionArr;
    private List<String> mCodeRateArr;
    private List<String> mFrameRateArr;
    /**
     * Created in initView on the UI thread, so mTaskUpdateTime runs there and may update views.
     */
    private Handler mHandler;

    public List<VideoFormat> mVideoFormatList;
    /**
     * Null until a format is picked, and the convert button refuses to start while it is null.
     */
    public VideoFormat mVideoFormat;

    @Override
    public int onCreate() {
        return R.layout.activity_format;
    }

    @Override
    public void initView() {
        mHandler = new Handler();
        getStartEvent1(mDataBinding.event1Container);
        mDataBinding.setOnClickListener(this);

        // The seek bar uses the same unit as VideoView positions, since its progress is fed from
        // getCurrentPosition and passed back to seekTo. The duration is narrowed to int for
        // setMax.
        long duration = MediaUtil.getDuration(mFilePath);
        mDataBinding.sbVideo.setMax((int) duration);
        mDataBinding.tvVideoTotal.setText(TimeUtil.getMmss(duration));

        mDataBinding.sbVideo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the thumb is released, so dragging doesn't seek at every
                // progress step.
                mDataBinding.videoView.seekTo(seekBar.getProgress());
            }
        });

        mDataBinding.videoView.setVideoPath(mFilePath);
        // Puts the player at 1 ms rather than 0 before play is pressed, and completion returns to
        // the same spot.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // On completion the label, bar and play button return to their initial state and
                // the ticker stops, so the next play starts from the beginning.
                mDataBinding.tvVideoCurrent.setText(R.string._00_00);
                mDataBinding.sbVideo.setProgress(0);
                mDataBinding.ivVideoPlay.setSelected(false);
                mp.seekTo(1);
                stopTime();
            }
        });
    }

    @Override
    public void initData() {
        mFmtSuffixArr = new ArrayList<>();
        mDataBinding.tvFileName.setText(FileUtil.getFileName(mFilePath));

        // Suffixes are added in list order, so index i in mFmtSuffixArr matches index i in
        // mVideoFormatList, which showOptions relies on.
        mVideoFormatList = VideoFormatHolder.converter.getFormats();
        for (VideoFormat videoFormat : mVideoFormatList) {
            mFmtSuffixArr.add(videoFormat.getSuffix());
        }

        mResolutionArr = Arrays.asList(getResources().getStringArray(R.array.resolution));
        mCodeRateArr = Arrays.asList(getResources().getStringArray(R.array.code_rate));
        mFrameRateArr = Arrays.asList(getResources().getStringArray(R.array.frame_rate));
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivVideoPlay:
                // The play button toggles. Its selected state follows playback, and the ticker
                // runs only while the video plays.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivVideoPlay.setSelected(false);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivVideoPlay.setSelected(true);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.tvFileName:
                RenameDialog dialog = new RenameDialog(mContext);
                // The extension comes from the source path and stays fixed, and the dialog edits
                // only the base name. Example: source "clip.mp4" renamed to "trip" shows
                // "trip.mp4", and conversion later strips ".mp4" again.
                String extName = "." + FileUtil.getFileExtension(mFilePath);
                dialog.setExtensionName(extName);
                dialog.setListener(new RenameDialog.OnRenameListener() {
                    @Override
                    public void onRename(String newName) {
                        mDataBinding.tvFileName.setText(newName + extName);
                    }
                });
                dialog.show();
                break;
            case R.id.tvSelFmt:
                showOptions(mDataBinding.tvSelFmt, mFmtSuffixArr, getString(R.string.target_format));
                break;
            case R.id.tvResolution:
                showOptions(mDataBinding.tvResolution, mResolutionArr, getString(R.string.ve_resolution));
                break;
            case R.id.tvCodeRate:
                showOptions(mDataBinding.tvCodeRate, mCodeRateArr, getString(R.string.bit_rate));
                break;
            case R.id.tvFrameRate:
                showOptions(mDataBinding.tvFrameRate, mFrameRateArr, getString(R.string.frame_rate));
                break;
            case R.id.tvStartConvert:
                if (mVideoFormat == null) {
                    ToastUtils.showShort(R.string.select_target_format_tips);
                    return;
                }
                // Shows the progress dialog at 0 percent before converting, and onProgress
                // replaces its text with each new value.
                showDialog(getString(R.string.handling_with_progress_format, 0) + "%");
                // Only the source path and the chosen VideoFormat go to the converter. The
                // resolution, bit rate and frame rate labels are not read here.
                VideoFormatHolder.converter.convert(mFilePath, mVideoFormat,
                        new ConvertListener() {
                            @Override
                            public void onSuccess(final String outputFilePath) {
                                dismissDialog();

                                RxUtil.create(new RxUtil.Callback<String>() {
                                    @Override
                                    public void doBackground(ObservableEmitter<String> emitter) {
                                        // Builds the wanted output name from the label: everything
                                        // before its last dot, plus the target suffix. Example:
                                        // label "trip.mp4" gives base "trip", and newFilename is
                                        // "trip" followed by the suffix.
                                        String filename = mDataBinding.tvFileName.getText().toString();
                                        filename = filename.substring(0, filename.lastIndexOf("."));
                                        String newFilename = filename + mVideoFormat.getSuffix();
                                        File file = FileUtil.getFileByPath(outputFilePath);
                                        // Rename the converted file unless a file with the new name already exists
                                        if (file != null && file.exists() && !StringUtils.isSpace(newFilename)
                                                && !newFilename.equals(file.getName())) {
                                            // The renamed file stays in the converter's output
                                            // directory.
                                            File newFile = new File(file.getParent() + File.separator + newFilename);
                                            // An existing file with the target name is never
                                            // overwritten. Without a rename the converted file
                                            // keeps its own base name.
                                            if (newFile.exists() || !file.renameTo(newFile)) {
                                                // Falls back to the output file's own name without
                                                // its last extension, so "out.1.avi" becomes "out.1"
                                                // and accept rebuilds the path of the file as it
                                                // stands. If the file was missing or already had the
                                                // wanted name, filename keeps the label's base name.
                                                filename = file.getName().replaceFirst("\\.[^.]*$", "");
                                            }
                                        }
                                        // Emits only the base name, and accept adds the directory
                                        // and suffix back.
                                        emitter.onNext(filename);
                                    }

                                    @Override
                                    public void accept(String s) {
                                        // Directory of the output file, including the trailing separator
                                        String dirPath;
                                        int lastSep;
                                        // Keeps everything up to and including the last separator,
                                        // so "a/b/out.avi" gives "a/b/". A blank path or one with
                                        // no separator leaves dirPath empty.
                                        if (!StringUtils.isSpace(outputFilePath)
                                                && (lastSep = outputFilePath.lastIndexOf(File.separator)) != -1) {
                                            dirPath = outputFilePath.substring(0, lastSep + 1);
                                        } else {
                                            dirPath = "";
                                        }
                                        String outPath = dirPath + s + mVideoFormat.getSuffix();
                                        // Copies the converted file from private storage to the
                                        // public gallery, then the page shows the toast and
                                        // closes.
                                        FileP2pUtil.copyPrivateVideoToPublic(mContext, outPath);
                                        ToastUtils.showShort(getString(R.string.save_sys_gallery_tip));
                                        finish();
                                    }
                                });
                            }

                            @Override
                            public void onProgress(int progress) {
                                // Each progress report rewrites the same dialog's text with the
                                // new percentage.
                                showDialog(getString(R.string.handling_with_progress_format, progress) + "%");
                            }

                            @Override
                            public void onFail(String error) {
                                dismissDialog();
                                // Centered toast without offset
                                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                                        .show(ResUtil.getString(R.string.format_fail, null));
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * Opens a single-wheel picker over optionsList and writes the chosen entry into onlyTv. The
     * picker is built by setting its fields and wheel adapters directly, then shown by attaching
     * its root view to the decor view.
     */
    private void showOptions(TextView onlyTv, final List<String> optionsList, final String titleStr) {
        OnOptionsSelectListener listener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                onlyTv.setText(optionsList.get(options1));
                // Only the format label maps a pick back to a VideoFormat, and the shared order of
                // mFmtSuffixArr and mVideoFormatList makes the index valid.
                if (onlyTv == mDataBinding.tvSelFmt) {
                    mVideoFormat = mVideoFormatList.get(options1);
                }
            }
        };
        PickerOptions pickerOptions = new PickerOptions(1);
        pickerOptions.context = mContext;
        pickerOptions.optionsSelectListener = listener;
        pickerOptions.titleText = titleStr;
        // Preselects the entry the label currently shows. indexOf gives -1 when the label text
        // matches none of the options.
        pickerOptions.option1 = optionsList.indexOf(onlyTv.getText().toString());
        OptionsPicker optionsPicker = new OptionsPicker<>(pickerOptions);

        // Only the first wheel gets items, the second and third wheels stay empty
        PickerViews pickerViews = optionsPicker.pickerViews;
        pickerViews.items1 = optionsList;
        pickerViews.items2 = null;
        pickerViews.items3 = null;
        // Wheel 1 starts at item 0 here and is moved to option1 further down, once the listeners
        // are set.
        pickerViews.wheel1.setAdapter(new PickerAdapter<>(optionsList));
        pickerViews.wheel1.setCurrentItem(0);
        List items2 = pickerViews.items2;
        if (items2 != null) {
            pickerViews.wheel2.setAdapter(new PickerAdapter<>((List) items2.get(0)));
        }
        WheelView wheel2 = pickerViews.wheel2;
        wheel2.setCurrentItem(wheel2.getCurrentItem());
        List items3 = pickerViews.items3;
        if (items3 != null) {
            pickerViews.wheel3.setAdapter(new PickerAdapter<>((List) ((List) items3.get(0)).get(0)));
        }
        WheelView wheel3 = pickerViews.wheel3;
        wheel3.setCurrentItem(wheel3.getCurrentItem());
        pickerViews.wheel1.setIsOptions(true);
        pickerViews.wheel2.setIsOptions(true);
        pickerViews.wheel3.setIsOptions(true);
        // Because items2 and items3 are null, wheels 2 and 3 are hidden and their adapter branches
        // are skipped, leaving one visible wheel.
        if (pickerViews.items2 == null) {
            pickerViews.wheel2.setVisibility(View.GONE);
        } else {
            pickerViews.wheel2.setVisibility(View.VISIBLE);
        }
        if (pickerViews.items3 == null) {
            pickerViews.wheel3.setVisibility(View.GONE);
        } else {
            pickerViews.wheel3.setVisibility(View.VISIBLE);
        }
        // Option1SelectedListener reports wheel 1 selections and receives the whole PickerViews,
        // so it can reach the other wheels.
        Option1SelectedListener option1Listener = new Option1SelectedListener(pickerViews);
        pickerViews.option2Listener = new Option2SelectedListener(pickerViews);
        pickerViews.wheel1.setOnItemSelectedListener(option1Listener);

        // Move the wheels to the preselected option
        PickerViews currentViews = optionsPicker.pickerViews;
        if (currentViews != null) {
            // option1 is the index computed from the label, and wheel 1 moves to it only when it
            // has items.
            int option1 = optionsPicker.pickerOptions.option1;
            if (currentViews.items1 != null) {
                currentViews.wheel1.setCurrentItem(option1);
            }
            List currentItems2 = currentViews.items2;
            if (currentItems2 != null) {
                currentViews.wheel2.setAdapter(new PickerAdapter<>((List) currentItems2.get(option1)));
                currentViews.wheel2.setCurrentItem(0);
            }
            List currentItems3 = currentViews.items3;
            if (currentItems3 != null) {
                currentViews.wheel3.setAdapter(new PickerAdapter<>((List) ((List) currentItems3.get(option1)).get(0)));
                currentViews.wheel3.setCurrentItem(0);
            }
        }

        optionsPicker.prepareShow();
        // isShowing decides whether to attach. The showing flag is set before the root view is
        // added, then the content runs inAnim and the root view takes focus.
        if (!optionsPicker.isShowing()) {
            optionsPicker.showing = true;
            ViewGroup rootView = optionsPicker.rootView;
            optionsPicker.pickerOptions.decorView.addView(rootView);
            optionsPicker.contentContainer.startAnimation(optionsPicker.inAnim);
            optionsPicker.rootView.requestFocus();
        }
    }

    /**
     * Ticker that copies the player position into the time label and seek bar, then reposts itself
     * every 1000 ms until stopTime removes it.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvVideoCurrent.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            mDataBinding.sbVideo.setProgress(mDataBinding.videoView.getCurrentPosition());
            mHandler.postDelayed(this, 1000);
        }
    };

    private void startTime() {
        // Runs the first update at once instead of waiting a second.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Removes any pending run. This must be called on pause, on completion and on destroy, or
        // the ticker keeps posting.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticker so it doesn't keep posting into a destroyed activity.
        stopTime();
    }

    @Override
    public void onClick(View view) {
        // Drops clicks that come too soon after the previous one. The back button is handled here,
        // and other views go to the base class.
        if (!FastClickUtil.isFastClick()) {
            if (view.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(view);
            }
        }
    }

}
