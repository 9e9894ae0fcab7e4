package translate.server;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the translation service: on 127.0.0.1 it serves POST /api/trans/vip/translate,
 * checks the sign with its own appid and key and marks each line of q with the target language.
 */
public class TranslateStandInServer {
    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]), args[1], args[2]);
        System.out.println("Translate stand-in at http://127.0.0.1:" + args[0] + "/api/");
    }

    /** Starts serving; port 0 takes a free port. */
    public static HttpServer start(int port, String appId, String secretKey) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        MessageDigest md5 = MessageDigest.getInstance("MD5"); // used by the one dispatcher thread
        server.createContext("/api/trans/vip/translate", exchange -> {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(kv[0], URLDecoder.decode(kv[1], UTF_8));
            }
            String q = form.get("q"), to = form.get("to");
            String json = "{\"error_code\":\"54001\",\"error_msg\":\"Invalid Sign\"}";
            // The request's appid field goes unused; the real service checks the sign with the key
            // of the appid sent.
            String sign = HexFormat.of().formatHex(md5.digest((appId + q + form.get("salt") + secretKey).getBytes(UTF_8)));
            if (sign.equals(form.get("sign"))) {
                List<Map<String, String>> segments = new ArrayList<>();
                // Unlike the real service, nothing is translated: each line returns unchanged
                // behind a "[to] " prefix.
                for (String line : q.split("\n")) segments.add(Map.of("src", line, "dst", "[" + to + "] " + line));
                json = new Gson().toJson(Map.of("from", form.get("from"), "to", to, "trans_result", segments));
            }
            byte[] bytes = json.getBytes(UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return server;
    }
}
