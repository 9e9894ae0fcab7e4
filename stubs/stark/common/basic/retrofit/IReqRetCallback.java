package stark.common.basic.retrofit;

/** Stand-in for the maker's stark request callback: a request's outcome and answer. */
public interface IReqRetCallback<T> {
    void onResult(boolean isSuccess, String msg, T ret);
}
