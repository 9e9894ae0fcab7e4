package builder;

import listener.OnSelectListener;

/**
 * A picker request: the media type (util.DeviceMedia's PICTURE 1, VIDEO 2), how many to pick and
 * who gets them.
 */
public class SelectorConfig {
    /** The request the picker screen serves: the one the last SelectorBuilder made. */
    public static SelectorConfig current;

    public final int type;
    public int selectCount = 1;
    public OnSelectListener<?> onSelectListener;

    public SelectorConfig(int type) {
        this.type = type;
    }
}
