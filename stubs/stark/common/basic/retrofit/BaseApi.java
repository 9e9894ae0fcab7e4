package stark.common.basic.retrofit;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Stand-in for the maker's stark BaseApi: handleObservable gives a request's answer, or failure,
 * to the callback on the main thread.
 */
public class BaseApi {
    private static final Scheduler MAIN = Schedulers.from(r -> new Handler(Looper.getMainLooper()).post(r));

    public interface IObserverCallback {
        void onResult(boolean isSuccess, String msg, Object obj);
    }

    public static <T> void handleObservable(Observable<T> observable, IObserverCallback callback) {
        observable.observeOn(MAIN).subscribe(ret -> callback.onResult(true, "", ret),
                e -> callback.onResult(false, e.getMessage(), null));
    }
}
