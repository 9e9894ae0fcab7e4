/*
 * Keeps one shared FfmpegConverter for every caller that converts videos.
 */
package holder;

import ffmpeg.FfmpegConverter;

public final class VideoFormatHolder {
    public static final FfmpegConverter converter = new FfmpegConverter();
}
