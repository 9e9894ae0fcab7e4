package stark.common.basic.media.video;

/**
 * Stand-in for the maker's video format type: the containers videos convert to.
 */
public enum VideoFormat {
    MP4, AVI, MKV;

    /** ".mp4" and so on. */
    public String getSuffix() {
        return "." + name().toLowerCase(java.util.Locale.ROOT);
    }
}
