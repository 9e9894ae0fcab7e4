/*
 * Runs TranslateApi against a local HTTP server started for each test with app id "app1" and key
 * "key1". The server's address is passed through the translate.baseUrl system property, and
 * translate polls the main looper until the callback sets ok.
 */
package translate;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stark.common.other.bean.TranslateRet;
import stark.common.other.bean.baidu.BdTranslateRet;
import translate.server.TranslateStandInServer;

@RunWith(RobolectricTestRunner.class)
public class TranslateTest {
    private HttpServer server;
    private Boolean ok;
    private String msg;
    private TranslateRet ret;

    @Before
    public void setUp() throws Exception {
        // Port 0 takes a free port, which is read back from getAddress.
        server = TranslateStandInServer.start(0, "app1", "key1");
        System.setProperty("translate.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("translate.baseUrl");
    }

    private void translate(String secretKey) throws InterruptedException {
        TranslateApi api = new TranslateApi();
        api.appId = "app1";
        api.secretKey = secretKey;
        // Reset so that the loop waits for this call's callback.
        ok = null;
        api.translate("hello\nworld", "en", "zh", (isSuccess, m, r) -> {
            msg = m; ret = r; ok = isSuccess;
        });
        // At most 500 rounds of 10 ms, five seconds in all.
        for (int i = 0; i < 500 && ok == null; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
    }

    @Test
    public void translatesEachLine() throws Exception {
        translate("key1");
        // The server prefixes each line with the target language.
        assertEquals("[zh] hello\n[zh] world", ret.getResult());
        assertEquals("en", ret.getOriLan());
        assertEquals("zh", ret.getRetLan());
    }

    @Test
    public void errorCodeAndFailedRequestFail() throws Exception {
        // A wrong key brings the server's error message and code back in ret.
        translate("wrong");
        assertEquals("Invalid Sign", msg);
        assertEquals("54001", ret.getErrCode());

        // With the server stopped, the request fails: ok is false and no result is given.
        server.stop(0);
        translate("key1");
        assertEquals(Boolean.FALSE, ok);
        assertNull(ret);
    }

    @Test
    public void noCallbackReportsNothing() {
        // A callback built with nulls must take an error result without throwing.
        new TranslateCallback(null, null).onResult(true, "", new Gson().fromJson("{'error_code':'54001'}", BdTranslateRet.class));
    }
}
