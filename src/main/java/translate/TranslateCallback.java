/*
 * Turns the raw translation response into a TranslateRet for the caller. A response flagged as
 * successful but carrying an error code is treated as a failure, using the server's message. On
 * success, the source and translated segments are joined with newlines into origin and result,
 * together with both languages. On failure, the caller gets only the error code, or null when
 * there was no response object.
 */
package translate;

import android.text.TextUtils;

import java.util.List;

import app.request.TypedReqCallback;

import stark.common.basic.retrofit.BaseApi;
import stark.common.other.bean.TranslateRet;
import stark.common.other.bean.baidu.BdTranslateRet;

public class TranslateCallback implements BaseApi.IObserverCallback {
    /**
     * When null, the outcome is worked out but never delivered.
     */
    public final TypedReqCallback callback;

    public TranslateCallback(TranslateApi api, TypedReqCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean isSuccess, String msg, Object obj) {
        BdTranslateRet ret = (BdTranslateRet) obj;
        // A response carrying an error code counts as a failure
        if (isSuccess && ret != null && !TextUtils.isEmpty(ret.getError_code())) {
            isSuccess = false;
            msg = ret.getError_msg();
        }
        if (callback == null) return;
        if (isSuccess) {
            TranslateRet translateRet = new TranslateRet();
            StringBuilder origin = new StringBuilder();
            StringBuilder result = new StringBuilder();
            List<BdTranslateRet.TransRet> trans_result = ret.getTrans_result();
            if (trans_result != null) {
                // Example: segments a to x and b to y give origin "a\nb" and result "x\ny", with
                // no newline after the last segment.
                for (int i = 0, size = trans_result.size(); i < size; i++) {
                    BdTranslateRet.TransRet transRet = trans_result.get(i);
                    origin.append(transRet.getSrc());
                    result.append(transRet.getDst());
                    if (i != size - 1) {
                        origin.append("\n");
                        result.append("\n");
                    }
                }
            }
            translateRet.setOrigin(origin.toString());
            translateRet.setResult(result.toString());
            translateRet.setOriLan(ret.getFrom());
            translateRet.setRetLan(ret.getTo());
            translateRet.setErrCode(ret.getError_code());
            callback.onResult(isSuccess, msg, translateRet);
        } else {
            TranslateRet translateRet = null;
            if (ret != null) {
                translateRet = new TranslateRet();
                translateRet.setErrCode(ret.getError_code());
            }
            callback.onResult(isSuccess, msg, translateRet);
        }
    }
}
