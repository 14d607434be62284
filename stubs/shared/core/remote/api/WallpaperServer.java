/* Stand-in for the wallpaper service (not the real service): an HTTP server on 127.0.0.1 that lists the categories it was given, pages each category's wallpapers from the query, and renders each wallpaper as a solid-colour PNG computed from its category and index. */
package shared.core.remote.api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class WallpaperServer {

    private final HttpServer server;
    private final String[] categories;
    private final int perCategory;

    /** @param perCategory number of wallpapers in each category */
    public WallpaperServer(int port, int perCategory, String... categories) throws IOException {
        this.categories = categories;
        this.perCategory = perCategory;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/categories", this::categories);
        server.createContext("/wallpapers", this::wallpapers);
        server.createContext("/image", this::image);
    }

    public WallpaperServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void categories(HttpExchange ex) throws IOException {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < categories.length; i++) {
            if (i > 0) sb.append(',');
            sb.append("{\"id\":").append(i + 1).append(",\"name\":\"").append(categories[i]).append("\"}");
        }
        json(ex, 200, sb.append(']').toString());
    }

    /** /wallpapers?category=ID&page=P&size=S (page from 0). */
    private void wallpapers(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex);
        int category = intOf(q.get("category"), 0);
        if (category < 1 || category > categories.length) {
            json(ex, 404, "{\"error\":\"no such category\"}");
            return;
        }
        int page = Math.max(0, intOf(q.get("page"), 0));
        int size = Math.max(1, intOf(q.get("size"), 12));
        StringBuilder sb = new StringBuilder("[");
        for (int i = page * size; i < Math.min(perCategory, (page + 1) * size); i++) {
            if (sb.length() > 1) sb.append(',');
            String url = baseUrl() + "/image?category=" + category + "&index=" + i;
            sb.append("{\"id\":").append(category * 10000 + i)
                    .append(",\"categoryId\":").append(category)
                    .append(",\"thumbUrl\":\"").append(url).append("&w=90&h=160\"")
                    .append(",\"url\":\"").append(url).append("&w=360&h=640\"}");
        }
        json(ex, 200, sb.append(']').toString());
    }

    /** /image?category=ID&index=I&w=W&h=H: a W x H PNG whose colour comes from category and index. */
    private void image(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex);
        int category = intOf(q.get("category"), 0);
        int index = intOf(q.get("index"), -1);
        if (category < 1 || category > categories.length || index < 0 || index >= perCategory) {
            json(ex, 404, "{\"error\":\"no such wallpaper\"}");
            return;
        }
        int w = Math.min(1080, Math.max(1, intOf(q.get("w"), 360)));
        int h = Math.min(1920, Math.max(1, intOf(q.get("h"), 640)));
        float hue = ((category * 67 + index * 23) % 360) / 360f;
        int rgb = java.awt.Color.HSBtoRGB(hue, 0.6f, 0.85f);
        byte[] png = solidPng(w, h, rgb);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        UploadServer.answer(ex, 200, png);
    }

    private static byte[] solidPng(int w, int h, int rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            byte[] row = new byte[1 + w * 3];
            for (int x = 0; x < w; x++) {
                row[1 + x * 3] = (byte) (rgb >> 16);
                row[2 + x * 3] = (byte) (rgb >> 8);
                row[3 + x * 3] = (byte) rgb;
            }
            for (int y = 0; y < h; y++) {
                z.write(row);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(out);
        d.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream ihdrData = new DataOutputStream(ihdr);
        ihdrData.writeInt(w);
        ihdrData.writeInt(h);
        ihdrData.write(new byte[]{8, 2, 0, 0, 0});
        chunk(d, "IHDR", ihdr.toByteArray());
        chunk(d, "IDAT", raw.toByteArray());
        chunk(d, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> map = new HashMap<>();
        String q = ex.getRequestURI().getQuery();
        if (q != null) {
            for (String p : q.split("&")) {
                int eq = p.indexOf('=');
                if (eq > 0) map.put(p.substring(0, eq), p.substring(eq + 1));
            }
        }
        return map;
    }

    private static int intOf(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static void json(HttpExchange ex, int code, String body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        UploadServer.answer(ex, code, body.getBytes(StandardCharsets.UTF_8));
    }
}
