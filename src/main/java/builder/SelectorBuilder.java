package builder;

import picker.PictureSelector;

/**
 * Starts a picker request of a media type; its config becomes the one the picker screen reads.
 */
public class SelectorBuilder {
    public final SelectorConfig config;
    public final PictureSelector selector;

    public SelectorBuilder(int type, PictureSelector selector) {
        this.selector = selector;
        config = new SelectorConfig(type);
        SelectorConfig.current = config;
    }
}
