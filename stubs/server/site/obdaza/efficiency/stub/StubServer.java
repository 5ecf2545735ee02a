package site.obdaza.efficiency.stub;

import com.github.lanvitec.network.http.support.CryptoUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend, which can't be had: a small working server on this machine,
 * speaking the app's protocol. Request and response bodies are encrypted with CryptoUtils and the
 * app's key; answers are the {code,data,error} envelope, errors {errorCode,errorData} (50001 not
 * logged in, 50004 VIP needed, 50005 target limit), or a plain message under its own code (40001
 * a wrong SMS code). Data lives in memory. Each area of the app has its endpoints in a class of
 * its own, registered in the constructor. Files (images, pages) are served plain under /files/. A
 * multipart request (an upload) is not encrypted: it comes as parts, and is answered as the others.
 *
 * Alone: mvn -q test-compile exec:java -Dexec.mainClass=site.obdaza.efficiency.stub.StubServer
 * -Dexec.classpathScope=test [-Dexec.args=PORT] (default port 8090).
 */
public class StubServer {
    public static final String KEY = "YOUR_ENCRYPTION_KEY";
    public static final int NOT_LOGGED_IN = 50001;
    public static final int NEEDS_BIND = 50003;
    public static final int TARGET_LIMIT = 50005;
    static final Gson gson = new Gson();

    /** One endpoint: returns the data of a success answer or throws ApiError. */
    public interface Endpoint {
        Object handle(Call call) throws ApiError;
    }

    public static class ApiError extends Exception {
        final int code;
        final String data;

        public ApiError(int code, String data) {
            super(code + " " + data);
            this.code = code;
            this.data = data;
        }
    }

    /** One decrypted request. */
    public static class Call {
        public final String method;
        public final Map<String, String> query = new HashMap<>();
        public final JsonElement body;
        public final String token;
        /** A multipart request's parts by name (its body is then empty). */
        public final Map<String, byte[]> parts = new HashMap<>();
        final StubServer server;

        Call(StubServer server, String method, String rawQuery, JsonElement body, String token) {
            this.server = server;
            this.method = method;
            this.body = body;
            this.token = token;
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                    }
                }
            }
        }

        void readParts(byte[] request, String boundary) {
            String all = new String(request, StandardCharsets.ISO_8859_1);
            for (String part : all.split(Pattern.quote("--" + boundary))) {
                int head = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
                if (head > 0 && name.find() && name.start() < head) {
                    parts.put(name.group(1), part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                }
            }
        }

        /** The JSON body's object, or an empty one. */
        public JsonObject json() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        public String param(String name) {
            JsonElement value = json().get(name);
            if (value != null && !value.isJsonNull()) {
                return value.getAsString();
            }
            return query.get(name);
        }

        public long longParam(String name, long fallback) {
            String value = param(name);
            return value == null || value.isEmpty() ? fallback : (long) Double.parseDouble(value);
        }

        /** The user of the token header; 50001 when there is none. */
        public AccountApi.User user() throws ApiError {
            AccountApi.User user = server.area(AccountApi.class).byToken(token);
            if (user == null) {
                throw new ApiError(NOT_LOGGED_IN, "请先登录");
            }
            return user;
        }
    }

    private final HttpServer server;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<Class<?>, Object> areas = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    public StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        add(new AppApi(this));
        add(new AccountApi(this));
        add(new GoodsApi(this));
        add(new PrizeApi(this));
        add(new TargetApi(this));
        add(new ClockApi(this));
        add(new ClockProApi(this));
    }

    private void add(Object area) {
        areas.put(area.getClass(), area);
    }

    @SuppressWarnings("unchecked")
    public <T> T area(Class<T> type) {
        return (T) areas.get(type);
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** Serves the bytes at /files/NAME and gives that address. */
    public String putFile(String name, byte[] bytes) {
        files.put(name, bytes);
        return baseUrl() + "files/" + name;
    }

    public StubServer start() {
        server.start();
        return this;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] request = read(exchange.getRequestBody());
        if (path.startsWith("files/")) {
            byte[] file = files.get(path.substring("files/".length()));
            String type = path.endsWith(".png") ? "image/png" : path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
            exchange.getResponseHeaders().set("Content-Type", type);
            reply(exchange, file == null ? 404 : 200, file == null ? new byte[0] : file);
            return;
        }
        Endpoint endpoint = endpoints.get(path);
        if (endpoint == null) {
            reply(exchange, 404, new byte[0]);
            return;
        }
        JsonObject envelope = new JsonObject();
        try {
            String text = new String(request, StandardCharsets.UTF_8);
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            boolean multipart = type.startsWith("multipart/");
            JsonElement body = text.isEmpty() || multipart ? JsonNull.INSTANCE : JsonParser.parseString(CryptoUtils.decrypt(text, KEY));
            Call call = new Call(this, exchange.getRequestMethod(), exchange.getRequestURI().getRawQuery(), body, exchange.getRequestHeaders().getFirst("token"));
            if (multipart) {
                call.readParts(request, type.substring(type.indexOf("boundary=") + "boundary=".length()));
            }
            Object data;
            synchronized (this) {
                data = endpoint.handle(call);
            }
            envelope.addProperty("code", 1);
            envelope.add("data", gson.toJsonTree(data));
        } catch (ApiError e) {
            JsonObject error = new JsonObject();
            error.addProperty("errorCode", e.code);
            error.addProperty("errorData", e.data);
            // A code under 50000 (such as a wrong SMS code) is a plain message, which the app toasts.
            envelope.addProperty("code", e.code < NOT_LOGGED_IN ? e.code : 0);
            envelope.add("error", e.code < NOT_LOGGED_IN ? new JsonPrimitive(e.data) : error);
        } catch (Exception e) {
            e.printStackTrace();
            reply(exchange, 500, new byte[0]);
            return;
        }
        try {
            reply(exchange, 200, CryptoUtils.encrypt(envelope.toString(), KEY).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void reply(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090).start();
        System.out.println("Stub server listening at " + stub.baseUrl());
    }
}
