/*
 * Sends translation requests to a form-based HTTP API through Retrofit. translate builds a signed
 * form with a time-based salt and posts it through TranslateService. It then hands the response to
 * TranslateCallback, which reshapes it for the caller.
 */
package translate;

import androidx.annotation.NonNull;

import app.request.TypedReqCallback;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okio.ByteString;

import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.BaseApiSub;
import stark.common.other.bean.TranslateRet;

public class TranslateApi extends BaseApiSub {
    public String appId;
    public String secretKey;

    @NonNull
    @Override
    public Object createApiService() {
        // The translate.baseUrl system property can override the base URL.
        return initRetrofit(System.getProperty("translate.baseUrl", "https://fanyi-api.baidu.com/api/")).create(TranslateService.class);
    }

    @Override
    public OkHttpClient setClient() {
        return null;
    }

    /** Translates text, a segment a line. */
    public void translate(String text, String from, String to, TypedReqCallback<TranslateRet> callback) {
        String salt = String.valueOf(System.currentTimeMillis());
        // The sign is the MD5 hex of app id, text, salt and secret key joined in that order.
        String sign = ByteString.encodeUtf8(appId + text + salt + secretKey).md5().hex();
        FormBody body = new FormBody.Builder().add("q", text).add("from", from).add("to", to)
                .add("appid", appId).add("salt", salt).add("sign", sign).build();
        BaseApi.handleObservable(((TranslateService) createApiService()).translate(body),
                new TranslateCallback(this, callback));
    }

}
