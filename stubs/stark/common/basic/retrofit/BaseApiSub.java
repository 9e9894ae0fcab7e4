package stark.common.basic.retrofit;

import okhttp3.OkHttpClient;
import retrofit.ProxyRetrofit;

/**
 * Stand-in for the maker's stark BaseApiSub: initRetrofit takes setClient()'s OkHttpClient, or a
 * default one for null.
 */
public abstract class BaseApiSub {
    private static final OkHttpClient DEFAULT_CLIENT = new OkHttpClient();

    public abstract Object createApiService();

    public abstract OkHttpClient setClient();

    public ProxyRetrofit initRetrofit(String baseUrl) {
        OkHttpClient client = setClient();
        return new ProxyRetrofit(baseUrl, client != null ? client : DEFAULT_CLIENT);
    }
}
