package builder;

import listener.OnSelectListener;

/**
 * A picker request: the media type (DeviceMedia's PICTURE 1, VIDEO 2), the count (the picker
 * picks one) and who gets the picks.
 */
public class SelectorConfig {
    /** The request the picker screen serves: the one the last SelectorBuilder made. */
    public static SelectorConfig current;

    public final int type;
    public int selectCount;
    public OnSelectListener<?> onSelectListener;

    public SelectorConfig(int type) {
        this.type = type;
    }
}
