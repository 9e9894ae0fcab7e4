package loadmore;

/** Whom LoadMoreHelperFactory.create makes a helper for; nothing reads from it. */
public interface LoadMoreOwner {
}
