package translate;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

import stark.common.basic.retrofit.BaseApiSub;

public class TranslateApi extends BaseApiSub {
    public String appId;
    public String secretKey;

    @NonNull
    @Override
    public Object createApiService() {
        // Relative paths such as trans/vip/translate resolve against this base URL.
        return (TranslateService) initRetrofit("https://fanyi-api.baidu.com/api/").b(TranslateService.class);
    }

    @Override
    public OkHttpClient setClient() {
        return null;
    }

}
