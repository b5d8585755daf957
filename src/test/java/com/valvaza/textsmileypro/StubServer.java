package com.valvaza.textsmileypro;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves the stand-in server's files (stubs/server) on 127.0.0.1 for the tests, as
 * `python3 -m http.server` does for a run by hand. The app is pointed at it through the
 * textsmiley.api.url setting, read once per JVM, so one server serves every test.
 * A test may replace a file's body (replace), leave a file out (remove) or let every request fail (down).
 */
public final class StubServer {

    private static final Map<String, byte[]> replaced = new ConcurrentHashMap<>();
    private static final Set<String> removed = ConcurrentHashMap.newKeySet();
    private static volatile boolean down;
    private static String url;

    private StubServer() {
    }

    public static synchronized String start() throws Exception {
        if (url != null) {
            return url;
        }
        File root = new File("stubs/server");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = replaced.get(path);
            File file = new File(root, path);
            if (body == null && file.isFile() && !removed.contains(path)) {
                body = Files.readAllBytes(file.toPath());
            }
            if (down) {
                exchange.close();
                return;
            }
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("textsmiley.api.url", url);
        return url;
    }

    public static void replace(String path, String body) {
        replaced.put(path, body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public static void remove(String path) {
        removed.add(path);
    }

    public static void setDown(boolean isDown) {
        down = isDown;
    }

    public static void reset() {
        replaced.clear();
        removed.clear();
        down = false;
    }
}
