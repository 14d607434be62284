/*
 * Builds an event with ordered string parameters and writes it to the log at info level. create
 * and event do the same thing, as do put, param and addParam, and also send and report.
 */
package com.lib.common.analytics;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Event statistics: sent events go to the log (tag "Analytics"), nothing goes over the network.
 */
public class Analytics {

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
        // A repeated key keeps its first position but takes the new value; a null value is logged
        // as key=null.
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
        // Event open with put("a", 1) logs: open {a=1}.
        Log.i("Analytics", eventId + " " + params);
    }

    public void report() {
        send();
    }
}
