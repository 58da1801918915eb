// Stand-in for the app's travel servers (user, plane, hotel, order, pay, app and piazza hosts):
// one HTTPS server on a loopback port answers every service path with real work over in-memory
// state. Started by the tests and by the start command; start() points the app at it through the
// system property travel.api.host, which TravelApi reads.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {

    /** One service method: takes the request's data (and the whole request), returns the answer's data. */
    public interface Api {
        Object handle(JsonObject data, Request request);
    }

    /** A failed call: answered as {code, desc} with no data. */
    public static class Fail extends RuntimeException {
        final String code;

        public Fail(String code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    /** The common request fields that TravelApi adds to every call. */
    public static class Request {
        public final JsonObject body;
        public final int userID;

        Request(JsonObject body) {
            this.body = body;
            this.userID = body.has("userID") ? body.get("userID").getAsInt() : 0;
        }

        /** The caller's state; a call made before logging in is refused. */
        public Store.User user() {
            Store.User user = Store.user(userID);
            if (user == null) {
                throw new Fail("1001", "请先登录");
            }
            return user;
        }
    }

    public static final Gson GSON = new Gson();
    private static final Map<String, Api> APIS = new HashMap<>();
    private static HttpsServer sServer;

    public static void register(String path, Api api) {
        APIS.put(path, api);
    }

    /** Starts the server once per JVM and points the app at it. */
    public static synchronized String start() throws Exception {
        if (sServer == null) {
            UserApi.register();
            ProfileApi.register();
            HomeApi.register();
            CommonApi.register();
            OrderApi.register();
            FlightApi.register();
            HotelApi.register();
            PayApi.register();
            SSLContext ssl = SSLContext.getInstance("TLS");
            KeyStore keyStore = KeyStore.getInstance("JKS");
            String keyStoreFile = System.getProperty("javax.net.ssl.trustStore", "target/stub-server.jks");
            try (InputStream in = new FileInputStream(keyStoreFile)) {
                keyStore.load(in, "changeit".toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, "changeit".toCharArray());
            ssl.init(kmf.getKeyManagers(), null, null);
            sServer = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            sServer.setHttpsConfigurator(new HttpsConfigurator(ssl));
            sServer.createContext("/", new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) {
                    answer(exchange);
                }
            });
            sServer.start();
            System.setProperty("travel.api.host", "https://localhost:" + sServer.getAddress().getPort());
        }
        return System.getProperty("travel.api.host");
    }

    private static void answer(HttpExchange exchange) {
        JsonObject resp = new JsonObject();
        try {
            Api api = APIS.get(exchange.getRequestURI().getPath());
            if (api == null) {
                throw new Fail("9404", "接口不存在：" + exchange.getRequestURI().getPath());
            }
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            JsonObject body = type != null && type.startsWith("multipart/form-data")
                    ? UserApi.multipart(exchange.getRequestBody(), type)
                    : JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonElement data = body.get("data");
            Object result = api.handle(data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject(), new Request(body));
            resp.addProperty("code", "0000");
            resp.addProperty("desc", "成功");
            resp.add("data", GSON.toJsonTree(result));
        } catch (Fail fail) {
            resp.addProperty("code", fail.code);
            resp.addProperty("desc", fail.getMessage());
        } catch (RuntimeException e) {
            resp.addProperty("code", "9999");
            resp.addProperty("desc", "服务器错误：" + e);
        }
        try {
            byte[] bytes = resp.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (Exception e) {
            exchange.close();
        }
    }

    /** A required string field of the request data; an empty one is refused. */
    public static String required(JsonObject data, String field, String name) {
        String value = text(data, field);
        if (value.isEmpty()) {
            throw new Fail("1002", name + "不能为空");
        }
        return value;
    }

    public static String text(JsonObject data, String field) {
        JsonElement value = data.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
