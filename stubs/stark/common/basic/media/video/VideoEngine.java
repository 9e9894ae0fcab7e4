package stark.common.basic.media.video;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;

/**
 * Stand-in for the maker's native FFmpeg library: runs the system's ffmpeg program (Debian's, to be
 * installed) on an io thread, giving the ms of output written; fails with ffmpeg's last message.
 */
public final class VideoEngine {
    /** args: ffmpeg's arguments after its global options. */
    public static Observable<Long> run(String... args) {
        return Observable.<Long>create(emitter -> {
            ProcessBuilder builder = new ProcessBuilder("ffmpeg", "-nostdin", "-y", "-v", "error", "-progress", "pipe:1");
            builder.command().addAll(Arrays.asList(args));
            Process p = builder.redirectErrorStream(true).start();
            BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String error = "ffmpeg failed";
            for (String line; (line = in.readLine()) != null; ) {
                if (line.matches("out_time_us=\\d+")) {
                    emitter.onNext(Long.parseLong(line.substring(12)) / 1000);
                } else if (!line.matches("\\w+=.*")) {
                    error = line;
                }
            }
            if (p.waitFor() == 0) {
                emitter.onComplete();
            } else {
                emitter.onError(new IOException(error));
            }
        }).subscribeOn(Schedulers.io());
    }
}
