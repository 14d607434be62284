/* Stand-in for the face service (not the real service): a small HTTP server on 127.0.0.1 that keeps uploaded images, finds a face box / age / landmarks from the image's pixels, and answers effect requests with a transformed copy of the image (recoloured, flipped, posterized...) under a URL it serves. */
package com.lanlevio.faceservice;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/**
 * Answers are JSON {"code": 0, "msg": "ok", "data": {...}}; any other code is a service error.
 * POST /upload (image bytes) -> {url}; GET /files/{id}; POST /detect {imgUrl} -> {face: {age,
 * landmark}}; POST /effect {type, imgUrl, params} -> {imgUrl}.
 */
public class FaceServiceServer {
    private static HttpServer server;
    private static String baseUrl;
    private static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private static final Gson GSON = new Gson();

    /** Starts the server (port 0: any free port) and returns its base URL. */
    public static synchronized String start(int port) throws IOException {
        if (server != null) {
            return baseUrl;
        }
        System.setProperty("java.awt.headless", "true");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", FaceServiceServer::handle);
        server.start();
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/files/")) {
                byte[] data = FILES.get(path.substring("/files/".length()));
                send(ex, data == null ? 404 : 200, data == null ? new byte[0] : data, "image/png");
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            JsonObject data;
            switch (path) {
                case "/upload":
                    if (decode(body) == null) {
                        throw new ServiceError(1001, "not an image");
                    }
                    data = new JsonObject();
                    data.addProperty("url", store(body));
                    break;
                case "/detect":
                    data = new JsonObject();
                    data.add("face", detect(image(json(body))));
                    break;
                case "/effect":
                    JsonObject req = json(body);
                    BufferedImage out = effect(image(req), req.has("type") ? req.get("type").getAsString() : null,
                            req.has("params") ? req.getAsJsonObject("params") : new JsonObject());
                    data = new JsonObject();
                    data.addProperty("imgUrl", store(encode(out)));
                    break;
                default:
                    throw new ServiceError(404, "no such api");
            }
            answer(ex, 0, "ok", data);
        } catch (ServiceError e) {
            answer(ex, e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            answer(ex, 500, String.valueOf(e), null);
        }
    }

    private static JsonObject detect(BufferedImage img) throws ServiceError {
        int w = img.getWidth(), h = img.getHeight();
        // Background: the mean colour of the border; the face: the box of pixels far from it.
        long br = 0, bg = 0, bb = 0, n = 0;
        for (int x = 0; x < w; x++) {
            for (int y : new int[]{0, h - 1}) {
                int c = img.getRGB(x, y);
                br += (c >> 16) & 0xFF; bg += (c >> 8) & 0xFF; bb += c & 0xFF; n++;
            }
        }
        int mr = (int) (br / n), mg = (int) (bg / n), mb = (int) (bb / n);
        int x0 = w, y0 = h, x1 = -1, y1 = -1;
        long lum = 0, count = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = img.getRGB(x, y);
                int r = (c >> 16) & 0xFF, g = (c >> 8) & 0xFF, b = c & 0xFF;
                if (Math.abs(r - mr) + Math.abs(g - mg) + Math.abs(b - mb) > 60) {
                    x0 = Math.min(x0, x); x1 = Math.max(x1, x);
                    y0 = Math.min(y0, y); y1 = Math.max(y1, y);
                    lum += (r * 299 + g * 587 + b * 114) / 1000;
                    count++;
                }
            }
        }
        if (count < (long) w * h / 100) {
            throw new ServiceError(1002, "no face found");
        }
        int bw = x1 - x0, bh = y1 - y0;
        JsonObject face = new JsonObject();
        face.addProperty("age", 8 + (int) (lum / count) * 62 / 255);
        JsonObject lm = new JsonObject();
        lm.add("contour_left1", point(x0, y0 + bh * 35 / 100));
        lm.add("contour_right1", point(x1, y0 + bh * 35 / 100));
        lm.add("contour_left9", point(x0 + bw * 40 / 100, y1));
        lm.add("contour_right9", point(x1 - bw * 40 / 100, y1));
        lm.add("left_eyebrow_upper_right_quarter", point(x0 + bw * 35 / 100, y0 + bh * 30 / 100));
        lm.add("right_eyebrow_upper_left_quarter", point(x1 - bw * 35 / 100, y0 + bh * 30 / 100));
        face.add("landmark", lm);
        return face;
    }

    private static JsonObject point(int x, int y) {
        JsonObject p = new JsonObject();
        p.addProperty("x", x);
        p.addProperty("y", y);
        return p;
    }

    private static BufferedImage effect(BufferedImage src, String type, JsonObject params) throws ServiceError {
        int w = src.getWidth(), h = src.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        if (type == null) {
            type = "";
        }
        int amount;
        int tint = 0;
        switch (type) {
            case "":
                amount = 0;
                break;
            case "baby":
                int targetAge = intParam(params, "targetAge"); // 0 asks for the face as it is
                amount = targetAge == 0 ? 0 : 20 - Math.min(20, targetAge);
                break;
            case "old":
                amount = intParam(params, "addAge");
                break;
            case "exotic":
            case "ancient":
                amount = 1;
                tint = stringParam(params, "exoticName").hashCode();
                break;
            case "gender":
            case "cartoon":
                amount = 1;
                break;
            default:
                throw new ServiceError(1004, "unknown effect " + type);
        }
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = src.getRGB(type.equals("gender") ? w - 1 - x : x, y);
                int r = (c >> 16) & 0xFF, g = (c >> 8) & 0xFF, b = c & 0xFF;
                int l = (r * 299 + g * 587 + b * 114) / 1000;
                if (amount > 0) {
                    switch (type) {
                        case "baby": // lighter and pinker the younger
                            r = r + (255 - r) * amount / 40; g = g + (255 - g) * amount / 60; b = b + (255 - b) * amount / 50;
                            break;
                        case "old": // greyer and darker the more years
                            int k = Math.min(70, amount);
                            r = (r * (100 - k) + l * k) / 100 * (140 - k / 2) / 140;
                            g = (g * (100 - k) + l * k) / 100 * (140 - k / 2) / 140;
                            b = (b * (100 - k) + l * k) / 100 * (140 - k / 2) / 140;
                            break;
                        case "exotic": // the look's own tint
                            r = (r * 3 + ((tint >> 16) & 0xFF)) / 4; g = (g * 3 + ((tint >> 8) & 0xFF)) / 4; b = (b * 3 + (tint & 0xFF)) / 4;
                            break;
                        case "ancient": // sepia with the style's tint
                            r = (l * 9 / 10 + 40 + ((tint >> 16) & 0x1F)); g = (l * 8 / 10 + 20 + ((tint >> 8) & 0x1F)); b = (l * 6 / 10 + (tint & 0x1F));
                            break;
                        case "gender": // mirrored, red and blue swapped
                            int t = r; r = b; b = t;
                            break;
                        default: // cartoon: four levels per channel
                            r = r / 64 * 85; g = g / 64 * 85; b = b / 64 * 85;
                            break;
                    }
                }
                out.setRGB(x, y, (Math.min(255, r) << 16) | (Math.min(255, g) << 8) | Math.min(255, b));
            }
        }
        return out;
    }

    private static int intParam(JsonObject params, String key) throws ServiceError {
        if (!params.has(key)) {
            throw new ServiceError(1003, "missing " + key);
        }
        return params.get(key).getAsInt();
    }

    private static String stringParam(JsonObject params, String key) throws ServiceError {
        if (!params.has(key) || params.get(key).isJsonNull()) {
            throw new ServiceError(1003, "missing " + key);
        }
        return params.get(key).getAsString();
    }

    private static BufferedImage image(JsonObject req) throws ServiceError {
        String url = req.has("imgUrl") ? req.get("imgUrl").getAsString() : "";
        byte[] data = url.startsWith(baseUrl + "/files/") ? FILES.get(url.substring((baseUrl + "/files/").length())) : null;
        BufferedImage img = data == null ? null : decode(data);
        if (img == null) {
            throw new ServiceError(1005, "image not found");
        }
        return img;
    }

    private static String store(byte[] data) {
        String id = "img" + NEXT_ID.incrementAndGet();
        FILES.put(id, data);
        return baseUrl + "/files/" + id;
    }

    private static BufferedImage decode(byte[] data) {
        try {
            return ImageIO.read(new ByteArrayInputStream(data));
        } catch (IOException e) {
            return null;
        }
    }

    private static byte[] encode(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static JsonObject json(byte[] body) throws ServiceError {
        try {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ServiceError(400, "bad request");
        }
    }

    private static void answer(HttpExchange ex, int code, String msg, JsonObject data) throws IOException {
        Map<String, Object> body = new HashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        body.put("data", data);
        send(ex, 200, GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json");
    }

    private static void send(HttpExchange ex, int status, byte[] data, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static class ServiceError extends Exception {
        final int code;

        ServiceError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
