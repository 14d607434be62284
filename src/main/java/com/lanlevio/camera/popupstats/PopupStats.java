/*
 * Records popup statistics. The guide display time and count go to the "camera_cache" preferences.
 * Popup show and click events are sent through Analytics using the same type codes, 6 to 9.
 */
package com.lanlevio.camera.popupstats;

import com.lib.common.analytics.Analytics;
import com.lib.common.utils.SPUtils;

public class PopupStats {

    private static SPUtils cachePrefs = SPUtils.getInstance("camera_cache");

    public static void recordGuideShown() {
        cachePrefs.putLong("sp_key_external_guide_show_time", System.currentTimeMillis());
        int count = cachePrefs.getInt("sp_key_external_guide_show_times");
        cachePrefs.putInt("sp_key_external_guide_show_times", count + 1);
    }

    public static void showPopupEvent(int type) {
        String eventId = null;
        // Type 6 maps to "show_home_popup" and so on; any other type leaves eventId null and
        // nothing is sent.
        switch (type) {
            case 6:
                eventId = "show_home_popup";
                break;
            case 7:
                eventId = "show_unlock_popup";
                break;
            case 8:
                eventId = "show_switch_network_popup";
                break;
            case 9:
                eventId = "show_charge_popup";
                break;
        }
        if (eventId != null) {
            Analytics.event(eventId).send();
        }
    }

    public static void clickPopupEvent(int type) {
        String eventId = null;
        // Uses the same codes as showPopupEvent, so each type yields a matching pair, e.g. 9 gives
        // "show_charge_popup" and "click_charge_popup".
        switch (type) {
            case 6:
                eventId = "click_home_popup";
                break;
            case 7:
                eventId = "click_unlock_popup";
                break;
            case 8:
                eventId = "click_switch_network_popup";
                break;
            case 9:
                eventId = "click_charge_popup";
                break;
        }
        if (eventId != null) {
            Analytics.event(eventId).send();
        }
    }
}
