package loadmore;

public final class LoadMoreDefaults {
    /** The row view a new LoadMoreHelper starts with. */
    public static final e0.a_2 defaultLoadMoreView = new e0.a_2();
}
