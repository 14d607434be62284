package com.lib.common.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Event statistics. An event is built with {@link #create(String)} / {@link #event(String)},
 * given parameters and sent; sent events are logged and kept in memory (no network).
 */
public class Analytics {

    private static final String TAG = "Analytics";
    private static final int MAX_KEPT = 500;
    private static final List<Analytics> sSent = new ArrayList<>();

    private final String eventId;
    private final Map<String, String> params = new LinkedHashMap<>();

    private Analytics(String eventId) {
        this.eventId = eventId;
    }

    public static Analytics create(String eventId) {
        return new Analytics(eventId);
    }

    public static Analytics event(String eventId) {
        return new Analytics(eventId);
    }

    public Analytics put(String key, Object value) {
        params.put(key, value == null ? null : String.valueOf(value));
        return this;
    }

    public Analytics param(String key, Object value) {
        return put(key, value);
    }

    public Analytics addParam(String key, Object value) {
        return put(key, value);
    }

    public void send() {
        Log.d(TAG, eventId + " " + params);
        synchronized (sSent) {
            if (sSent.size() >= MAX_KEPT) {
                sSent.remove(0);
            }
            sSent.add(this);
        }
    }

    public void report() {
        send();
    }

    public String getEventId() {
        return eventId;
    }

    public Map<String, String> getParams() {
        return Collections.unmodifiableMap(params);
    }

    /**
     * The events sent so far in this process, oldest first (at most the last 500).
     */
    public static List<Analytics> getSentEvents() {
        synchronized (sSent) {
            return new ArrayList<>(sSent);
        }
    }
}
