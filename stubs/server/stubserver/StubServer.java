/*
 * Stands in for the app's outside HTTP services on 127.0.0.1 (ephemeral port): the app's own
 * backend (Backend, the paths of unnamed.ApiService) and the YouTube Data API v3 (YouTube, under
 * /youtube/v3/), sharing one in-memory state (Data) seeded from stubs/server/seed.json. start()
 * points the app at it through the system properties api.base.url and youtube.root.url.
 */
package stubserver;

import com.google.gson.Gson;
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

import static stubserver.Data.map;

public final class StubServer {
    /** A refusal: the backend answers it in its "code", YouTube as an HTTP error GoogleJsonError reads. */
    static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static String base;
    private static Backend backend;
    private static YouTube youtube;

    private StubServer() {
    }

    /** Starts the server once; returns its base URL, "http://127.0.0.1:PORT/". */
    public static synchronized String start() {
        if (base != null) return base;
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            reseed();
            server.createContext("/", StubServer::serve);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
        } catch (IOException e) {
            base = null;
            throw new IllegalStateException(e);
        }
        System.setProperty("api.base.url", base);
        System.setProperty("youtube.root.url", base);
        return base;
    }

    /** Drops the whole in-memory state and reads it afresh from the seed file. */
    public static synchronized void reseed() throws IOException {
        Data data = new Data(Paths.get("stubs/server/seed.json"), base);
        backend = new Backend(data);
        youtube = new YouTube(data);
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println("Stub server at " + start());
        new CountDownLatch(1).await();
    }

    /** Decodes a query or form body. */
    static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> m = new HashMap<>();
        for (String pair : raw == null || raw.isEmpty() ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            m.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return m;
    }

    private static void serve(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        if ("gzip".equals(ex.getRequestHeaders().getFirst("Content-Encoding"))) in = new GZIPInputStream(in);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) buf.write(chunk, 0, n);
        String body = new String(buf.toByteArray(), StandardCharsets.UTF_8), path = ex.getRequestURI().getPath();
        boolean yt = path.startsWith("/youtube/v3/");
        int status = 200;
        Object reply;
        synchronized (StubServer.class) {
            try {
                reply = yt ? youtube.handle(ex.getRequestMethod(), path.substring(12), query(ex.getRequestURI().getRawQuery()),
                        ex.getRequestHeaders().getFirst("Authorization"), body) : backend.handle(path, query(body));
            } catch (RuntimeException e) {
                Failure f = e instanceof Failure ? (Failure) e : new Failure(500, String.valueOf(e));
                status = yt ? f.code : 200;
                reply = map("code", f.code, "message", f.getMessage());
                // Only code and message go into the error body; the real API's error body also
                // carries a status and an errors list giving a reason for each error.
                if (yt) reply = map("error", reply);
            }
        }
        byte[] out = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
