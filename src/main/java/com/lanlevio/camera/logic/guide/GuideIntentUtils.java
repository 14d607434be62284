/*
 * Reads and writes two int extras on intents. Both readers return -1 for a null intent or a
 * missing extra, and isSupported(-1) is false. isFromGuide applies the same eight-type check to a
 * source id.
 */
package com.lanlevio.camera.logic.guide;

import android.content.Intent;

/**
 * Carries the outside-guide type (6 home, 7 unlock, 8 network, 9 charge, 13 unplug, 14 install,
 * 15 uninstall, 16 battery) in intents.
 */
public class GuideIntentUtils {

    private static final String KEY_GUIDE_FROM = "INTENT_KEY_GUIDE_FROM";
    private static final String KEY_SOURCE_ID = "INTENT_KEY_SOURCE_ID";

    public static boolean isSupported(int type) {
        // Values not listed, such as 10 to 12, fall through to false.
        switch (type) {
            case 6:
            case 7:
            case 8:
            case 9:
            case 13:
            case 14:
            case 15:
            case 16:
                return true;
            default:
                return false;
        }
    }

    public static boolean isFromGuide(int sourceId) {
        return isSupported(sourceId);
    }

    public static void putGuideFrom(Intent intent, int guideFrom) {
        intent.putExtra(KEY_GUIDE_FROM, guideFrom);
    }

    public static int getGuideFrom(Intent intent) {
        return intent == null ? -1 : intent.getIntExtra(KEY_GUIDE_FROM, -1);
    }

    public static void putSourceId(Intent intent, int sourceId) {
        intent.putExtra(KEY_SOURCE_ID, sourceId);
    }

    public static int getSourceId(Intent intent) {
        return intent == null ? -1 : intent.getIntExtra(KEY_SOURCE_ID, -1);
    }
}
