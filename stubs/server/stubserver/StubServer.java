/*
 * Stands in for the app's outside HTTP services on 127.0.0.1 (ephemeral port): the app's own
 * backend (Backend, the paths of unnamed.ApiService) and the YouTube Data API v3 (YouTube, under
 * /youtube/v3/), sharing one in-memory state (Data) seeded from stubs/server/seed.json. start()
 * points the app at it through the system properties api.base.url and youtube.root.url.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

public final class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static String base;
    private static Data data;
    private static Backend backend;
    private static YouTube youtube;

    private StubServer() {
    }

    /** Starts the server once; returns its base URL, "http://127.0.0.1:PORT/". */
    public static synchronized String start() {
        if (base != null) return base;
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            data = new Data(Paths.get(System.getProperty("stub.seed", "stubs/server/seed.json")), url);
            backend = new Backend(data);
            youtube = new YouTube(data);
            server.createContext("/", StubServer::serve);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            base = url;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("api.base.url", base);
        System.setProperty("youtube.root.url", base);
        return base;
    }

    /**
     * Changes the service's state as its operators would: "maintenance" ("1"/"0"), "youtubeQuota"
     * (units left today), "updateTo" (the package users are asked to update to), or a setting that
     * login returns, after which signed-in users must reload their settings (602).
     */
    public static synchronized void set(String key, String value) {
        start();
        if (key.equals("maintenance")) data.s.maintenance = "1".equals(value);
        else if (key.equals("youtubeQuota")) data.s.youtubeQuota = Long.parseLong(value);
        else if (key.equals("updateTo")) data.s.updateTo = value;
        else {
            data.s.config.put(key, value);
            data.configStamp++;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println("Stub server at " + start());
        new CountDownLatch(1).await();
    }

    /** Decodes a query or form body; a repeated key's values are joined with commas. */
    static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> m = new HashMap<>();
        for (String pair : raw == null || raw.isEmpty() ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            m.merge(k, v, (x, y) -> x + "," + y);
        }
        return m;
    }

    private static Object answer(HttpExchange ex, String path, String body) throws IOException {
        if (path.startsWith("/youtube/v3/"))
            return youtube.handle(ex.getRequestMethod(), path, query(ex.getRequestURI().getRawQuery()),
                    ex.getRequestHeaders().getFirst("Authorization"), body);
        if (!ex.getRequestMethod().equals("POST")) throw new YouTube.Failure(404, "notFound", "global", "Not Found");
        return backend.handle(path, query(body));
    }

    private static void serve(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) in = new GZIPInputStream(in);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) buf.write(chunk, 0, n);
        String body = new String(buf.toByteArray(), StandardCharsets.UTF_8);
        String path = ex.getRequestURI().getPath();
        int status = 200;
        Object reply;
        synchronized (StubServer.class) {
            try {
                reply = answer(ex, path, body);
            } catch (YouTube.Failure f) {
                status = f.status;
                reply = f.body();
            } catch (RuntimeException e) {
                status = 500;
                reply = Backend.result(500, String.valueOf(e));
            }
        }
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
