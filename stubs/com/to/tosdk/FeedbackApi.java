/* Stand-in for the "to" SDK feedback API (not the real SDK): keeps every submission it receives and answers with the number it filed it under; a submission without content or contact is refused. Callbacks run on the main thread. */
package com.to.tosdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.to.base.network2.RequestCallback;

import java.util.ArrayList;
import java.util.List;

public class FeedbackApi {

    /** Received submissions, in order: {type, contact, content, images}. */
    private static final List<String[]> received = new ArrayList<>();

    public static void submit(String type, String contact, String content, String images,
                              final RequestCallback<String> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(contact)) {
            main.post(() -> callback.onFailure(400, "content and contact are required"));
            return;
        }
        final int id;
        synchronized (received) {
            received.add(new String[]{type, contact, content, images == null ? "" : images});
            id = received.size();
        }
        int imageCount = TextUtils.isEmpty(images) ? 0 : images.split(",").length;
        final String answer = "feedback " + id + " (type " + type + ", " + imageCount + " images)";
        main.post(() -> callback.onSuccess(0, answer));
    }
}
