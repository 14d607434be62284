/* Stand-in for the image upload SDK (not the real SDK): POSTs the file to the upload service (UploadServer, base URL from RemoteConfig "upload_base_url") and reports the URL it answers. */
package shared.core.remote.api;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class ImageUploader {

    public interface UploadCallback {
        void onSuccess(String result);

        void onFailure(int errCode, String errMsg);
    }

    /** Uploads on a new thread; the callback runs on the main thread. */
    public static void upload(Context context, final String imagePath, final UploadCallback callback) {
        final String base = RemoteConfig.getString(context, RemoteConfig.KEY_UPLOAD_URL, RemoteConfig.DEFAULT_UPLOAD_URL);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            HttpURLConnection conn = null;
            try {
                File file = new File(imagePath);
                conn = (HttpURLConnection) new URL(base + "/upload?name=" + Uri.encode(file.getName())).openConnection();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(10000);
                try (InputStream in = new FileInputStream(file); OutputStream out = conn.getOutputStream()) {
                    copy(in, out);
                }
                final int code = conn.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    main.post(() -> callback.onFailure(code, "upload failed: HTTP " + code));
                    return;
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = conn.getInputStream()) {
                    copy(in, body);
                }
                final String url = new String(body.toByteArray(), StandardCharsets.UTF_8).trim();
                main.post(() -> callback.onSuccess(url));
            } catch (final Exception e) {
                main.post(() -> callback.onFailure(-1, String.valueOf(e.getMessage())));
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }, "image-upload").start();
    }

    private static void copy(InputStream in, OutputStream out) throws java.io.IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
    }
}
