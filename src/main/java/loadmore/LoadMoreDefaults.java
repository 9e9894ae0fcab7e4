package loadmore;

public final class LoadMoreDefaults {
    public static final e0.a_2 defaultLoadMoreView = new e0.a_2();
}
