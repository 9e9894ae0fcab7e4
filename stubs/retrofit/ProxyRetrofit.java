package retrofit;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import o7.k_2;
import o7.o_2;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for the obfuscated Retrofit object initRetrofit returns: b(Class) makes the service,
 * which POSTs its one @a_2 argument through OkHttp and gives Gson's parse of the answer as an
 * RxJava 2 Observable on Schedulers.io().
 */
public class ProxyRetrofit {
    private final HttpUrl baseUrl;
    private final OkHttpClient client;

    public ProxyRetrofit(String baseUrl, OkHttpClient client) {
        this.baseUrl = HttpUrl.get(baseUrl);
        this.client = client;
    }

    @SuppressWarnings("unchecked")
    public <T> T b(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            Request.Builder request = new Request.Builder().url(baseUrl.resolve(method.getAnnotation(o_2.class).value()));
            Headers.Builder headers = new Headers.Builder();
            for (String line : method.getAnnotation(k_2.class).value()) headers.add(line);
            request.headers(headers.build());
            request.post((RequestBody) args[0]);
            Type type = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
            return Observable.fromCallable(() -> {
                try (Response response = client.newCall(request.build()).execute()) {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    return new Gson().fromJson(response.body().string(), type);
                }
            }).subscribeOn(Schedulers.io());
        });
    }
}
