/*
 * Declares one POST endpoint, relative to the base URL, that sends a form-encoded body and emits
 * the parsed translation response as an Observable.
 */
package translate;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import stark.common.other.bean.baidu.BdTranslateRet;

public interface TranslateService {

    @POST("trans/vip/translate")
    @Headers("Content-Type:application/x-www-form-urlencoded")
    Observable<BdTranslateRet> translate(@Body RequestBody body);

}
