package d0;

/** Stand-in for BRVAH's obfuscated OnLoadMoreListener. */
public interface f_2 {
    void onLoadMore();
}
