package convert;

/**
 * Told on the main thread; progress in percent.
 */
public interface ConvertListener {
    void onSuccess(String path);

    void onProgress(int progress);

    void onFail(String error);
}
