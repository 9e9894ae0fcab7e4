package ffmpeg;

import android.os.Handler;
import android.os.Looper;

import convert.ConvertListener;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.base.BaseApplication;
import stark.common.basic.media.video.VideoEngine;
import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.MediaUtil;

import util.FileUtil;

/** Converts videos through the video engine, with each container's default codecs. */
public class FfmpegConverter {

    public List<VideoFormat> getFormats() {
        return Arrays.asList(VideoFormat.values());
    }

    /** Output: the source's name and the format's suffix in a new folder of the app's files. */
    public void convert(String path, VideoFormat format, ConvertListener listener) {
        File dir = new File(BaseApplication.getInstance().getFilesDir(), "convert/" + System.currentTimeMillis());
        dir.mkdirs();
        String out = dir + "/" + FileUtil.getFileName(path).replaceFirst("\\.[^.]*$", "") + format.getSuffix();
        long duration = MediaUtil.getDuration(path);
        // yuv420p: the pixel format players take
        VideoEngine.run("-i", path, "-pix_fmt", "yuv420p", out)
                .observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post))
                .subscribe(timeMs -> {
                    if (duration > 0) {
                        listener.onProgress((int) Math.min(100, timeMs * 100 / duration));
                    }
                }, e -> listener.onFail(e.getMessage()), () -> listener.onSuccess(out));
    }
}
