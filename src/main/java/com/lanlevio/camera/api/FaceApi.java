/*
 * Talks to the face service with plain HttpURLConnection POSTs: upload sends the image file's raw
 * bytes, while detect and request send JSON built around an uploaded image URL. Each public method
 * returns a cold Observable whose callable runs call only on subscription, so the network work
 * happens on whatever scheduler the subscriber picks. call unwraps the code/msg/data envelope and
 * turns failures into RxErrorThrowable, which fromCallable emits as the stream's error.
 */
package com.lanlevio.camera.api;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanlevio.camera.bean.camera.CameraImage;
import com.lanlevio.camera.bean.camera.FaceInfo;
import com.lib.common.base.BaseApplication;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Client of the face service: upload, face detection and face effects. Every answer is JSON
 * {"code": 0, "msg": "...", "data": {...}}; code 0 is success. The base URL is a setting.
 */
public class FaceApi {
    public static final String PREFS = "face_service";
    public static final String KEY_BASE_URL = "base_url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:18265";

    private static final Gson GSON = new Gson();

    /**
     * Read from preferences on every request, so a changed base_url takes effect on the next call
     * without a restart; the loopback default applies while the key is unset.
     */
    public static String getBaseUrl() {
        return BaseApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(KEY_BASE_URL, DEFAULT_BASE_URL);
    }

    /**
     * Uploads the image file and emits the URL the service keeps it under.
     */
    public static Observable<String> upload(CameraImage image) {
        return Observable.fromCallable(() -> {
            byte[] bytes = readFile(image.getPath());
            JsonObject data = call("/upload", "application/octet-stream", bytes);
            // A missing data object or url field fails here with a runtime exception rather than
            // an RxErrorThrowable; fromCallable still delivers it as an error.
            return data.get("url").getAsString();
        });
    }

    /**
     * Detects the face on an uploaded image. An image without a face fails with the service's code.
     */
    public static Observable<FaceInfo> detect(String imgUrl) {
        return Observable.fromCallable(() -> {
            JsonObject body = new JsonObject();
            body.addProperty("imgUrl", imgUrl);
            JsonObject data = call("/detect", "application/json",
                    body.toString().getBytes(StandardCharsets.UTF_8));
            // Gson fills FaceInfo's age and landmark fields from the face object through their
            // SerializedName keys.
            return GSON.fromJson(data.get("face"), FaceInfo.class);
        });
    }

    /**
     * Requests the effect type (null: the image as it is) on the uploaded image with the params.
     */
    public static <T> Observable<T> request(String type, String imgUrl, Map<String, Object> params,
                                            Class<T> resultClass) {
        return Observable.fromCallable(() -> {
            Map<String, Object> body = new HashMap<>();
            // With the default Gson settings, a null type or params entry is left out of the JSON
            // body instead of being sent as null.
            body.put("type", type);
            body.put("imgUrl", imgUrl);
            body.put("params", params);
            JsonObject data = call("/effect", "application/json",
                    GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
            // data maps straight onto resultClass; for FaceTransformResult that means reading
            // data.imgUrl.
            return GSON.fromJson(data, resultClass);
        });
    }

    /**
     * Error codes it produces: -1 for any IOException (unreachable host, timeout), -2 for a body
     * that is not a JSON object or has no code, the HTTP status when a failing response has no
     * body, otherwise the service's own non-zero code.
     */
    private static JsonObject call(String path, String contentType, byte[] body) throws RxErrorThrowable {
        String text;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(getBaseUrl() + path).openConnection();
            // Waits at most 10 s to connect and 30 s for the answer; a timeout is an IOException
            // and becomes code -1.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(30000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", contentType);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body);
            }
            int status = conn.getResponseCode();
            // Statuses of 400 and up read the error stream, so a service error body still reaches
            // the code check below. The RxErrorThrowable thrown when there is no body is not an
            // IOException, so it passes the catch unchanged.
            InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
            if (in == null) {
                throw new RxErrorThrowable(status, "http " + status);
            }
            text = new String(readAll(in), StandardCharsets.UTF_8);
            conn.disconnect();
        } catch (IOException e) {
            throw new RxErrorThrowable(-1, e.toString());
        }
        JsonObject json;
        try {
            // Non-JSON text and JSON that is not an object both throw runtime exceptions here, and
            // both map to -2.
            json = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new RxErrorThrowable(-2, "bad answer");
        }
        // A missing code counts as -2, so an envelope without it fails even when data is present.
        int code = json.has("code") ? json.get("code").getAsInt() : -2;
        if (code != 0) {
            // Example: {"code": 5, "msg": "x"} becomes RxErrorThrowable(5, "x"); a missing msg
            // gives an empty message.
            throw new RxErrorThrowable(code, json.has("msg") ? json.get("msg").getAsString() : "");
        }
        // Null when the envelope has no data member.
        return json.getAsJsonObject("data");
    }

    private static byte[] readFile(String path) throws RxErrorThrowable {
        // -3 marks a local file that could not be opened or read.
        try (InputStream in = new FileInputStream(new File(path))) {
            return readAll(in);
        } catch (IOException e) {
            throw new RxErrorThrowable(-3, e.toString());
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        // read returns -1 at end of stream, which ends the loop.
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        // Closes the stream it was given, including the connection's stream in call. readFile's
        // try-with-resources then closes the file a second time, which has no further effect.
        in.close();
        return out.toByteArray();
    }
}
