package translate;

import io.reactivex.Observable;

import o7.a_2;
import o7.k_2;
import o7.o_2;

import okhttp3.RequestBody;

import stark.common.other.bean.baidu.BdTranslateRet;

public interface TranslateService {

    /**
     * The body must already be form-encoded to match the declared Content-Type.
     */
    @o_2("trans/vip/translate")
    @k_2("Content-Type:application/x-www-form-urlencoded")
    Observable<BdTranslateRet> translate(@a_2 RequestBody body);

}
