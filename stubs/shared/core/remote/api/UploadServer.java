/* Stand-in for the image upload service (not the real service): an HTTP server on 127.0.0.1 that keeps each POSTed image under a name made of its content hash and the sent file name, answers its URL, and serves it back. */
package shared.core.remote.api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UploadServer {

    private final HttpServer server;
    /** Stored uploads by file name. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();

    public UploadServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/upload", this::upload);
        server.createContext("/files/", this::download);
    }

    public UploadServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void upload(HttpExchange ex) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) {
            answer(ex, 405, "POST only".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String query = ex.getRequestURI().getRawQuery();
        String name = "image.jpg";
        if (query != null && query.startsWith("name=")) {
            name = URLDecoder.decode(query.substring(5), "UTF-8").replaceAll("[^A-Za-z0-9._-]", "_");
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                body.write(buf, 0, n);
            }
        }
        byte[] data = body.toByteArray();
        if (data.length == 0) {
            answer(ex, 400, "empty body".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String stored = hash(data) + "_" + name;
        files.put(stored, data);
        answer(ex, 200, (baseUrl() + "/files/" + stored).getBytes(StandardCharsets.UTF_8));
    }

    private void download(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        byte[] data = files.get(name);
        if (data == null) {
            answer(ex, 404, "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            answer(ex, 200, data);
        }
    }

    private static String hash(byte[] data) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-1").digest(data);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                sb.append(String.format("%02x", d[i]));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static void answer(HttpExchange ex, int code, byte[] body) throws IOException {
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
