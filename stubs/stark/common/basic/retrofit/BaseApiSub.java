package stark.common.basic.retrofit;

import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for the maker's stark BaseApiSub: initRetrofit takes setClient()'s OkHttpClient, or a
 * default one for null, with Gson for answers and RxJava 2 Observables run on Schedulers.io().
 */
public abstract class BaseApiSub {
    private static final OkHttpClient DEFAULT_CLIENT = new OkHttpClient();

    public abstract Object createApiService();

    public abstract OkHttpClient setClient();

    public Retrofit initRetrofit(String baseUrl) {
        OkHttpClient client = setClient();
        return new Retrofit.Builder().baseUrl(baseUrl).client(client != null ? client : DEFAULT_CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
    }
}
