package com.lanlevio.camera.view.activity.outside;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.fanjun.keeplive.activity.OnePxActivity;
import com.lib.common.analytics.Analytics;
import com.lib.common.utils.DateUtil;
import com.lib.common.utils.LogUtil;
import com.lib.common.utils.SPUtils;
import com.lib.common.utils.TimeUtil;
import com.to.base.activity.ToTranslucentActivity;
import com.to.base.common.ToLog;

import platform.core.app.AppContext;
import platform.core.app.config.DeviceFeatures;
import platform.core.app.config.PopupConfig;

public class SuperGuideManager {

    private static SPUtils cache = SPUtils.getInstance("camera_cache");

    /**
     * 当天应用外引导弹出次数
     */
    private static final String KEY_SHOW_TIMES = "sp_key_external_guide_show_times";
    /**
     * 应用外引导弹出上一次弹出的时间
     */
    private static final String KEY_SHOW_TIME = "sp_key_external_guide_show_time";
    /**
     * 弹出次数所属的日期
     */
    private static final String KEY_TODAY_STR = "sp_key_today_str";

    public static boolean canShowGuide(int from) {
        //端外开关是否打开
        boolean enable = DeviceFeatures.isOutsideGuideEnabled();
        PopupConfig.Item config = null;
        switch (from) {
            default:
                break;
            case 13:
                config = DeviceFeatures.getUnplugConfig();
                break;
            case 6:
                config = DeviceFeatures.getHomeConfig();
                break;
            case 7:
                config = DeviceFeatures.getUnlockConfig();
                break;
            case 8:
                config = DeviceFeatures.getNetworkConfig();
                break;
            case 9:
                config = DeviceFeatures.getChargeConfig();
                break;
            case 14:
                config = DeviceFeatures.getFinishChargeConfig();
                break;
            case 15:
                config = DeviceFeatures.getGameConfig();
                break;
            case 16:
                config = DeviceFeatures.getVideoConfig();
                break;
        }
        if (config == null) {
            Analytics analytics = Analytics.create("trigger_popup_config_null");
            analytics.put("from", String.valueOf(from));
            analytics.send();
            LogUtil.log("SuperGuideManager", "配置为空，不弹出应用外引导弹窗", from);
            return false;
        }
        if (enable && config.enabled) {
            long neverNotifyTime = SPUtils.getInstance("camera_cache").getLong("SP_KEY_EXTERNAL_NEVER_NOTIFY" + from, 0L);
            if (TimeUtil.isToday(neverNotifyTime)) {
                if (DeviceFeatures.isNoTipsEnabled()) {
                    LogUtil.log("SuperGuideManager", "已选当天不再提醒", from);
                    return false;
                }
            }

            if (isAppPageVisible()) {
                LogUtil.log("SuperGuideManager", "应用内不弹出应用外引导弹窗", from);
                return false;
            }
            if (getTodayShowTimes() >= DeviceFeatures.getMaxShowTimesPerDay()) {
                LogUtil.log("SuperGuideManager", "应用外引导弹窗今天弹出已达到次数", from);
                return false;
            }
            if (System.currentTimeMillis() - getLastShowTime() > DeviceFeatures.getShowIntervalMinutes() * 60 * 1000) {
                TelephonyManager telMgr =
                        (TelephonyManager) AppContext.getContext().getSystemService(Context.TELEPHONY_SERVICE);
                int callState = telMgr.getCallState();
                switch (callState) {
                    case TelephonyManager.CALL_STATE_IDLE://通话闲置
                        LogUtil.log("SuperGuideManager", "应用外引导弹窗通过所有条件判断", from);
                        return true;
                    case TelephonyManager.CALL_STATE_OFFHOOK://通话中
                    case TelephonyManager.CALL_STATE_RINGING://来电响铃
                    default:
                        LogUtil.log("SuperGuideManager", "通话中不展示端外引导", from);
                        return false;
                }
            } else {
                LogUtil.log("SuperGuideManager", "应用外引导弹窗时间间隔未满足", from);
                return false;
            }
        } else {
            LogUtil.log("SuperGuideManager", "配置为关，不弹出应用外引导弹窗", from);
            return false;
        }
    }

    private static int getTodayShowTimes() {
        String todayStr = DateUtil.getToday();
        String cacheTodayStr = cache.getString(KEY_TODAY_STR);
        if (todayStr.equalsIgnoreCase(cacheTodayStr)) {
            return cache.getInt(KEY_SHOW_TIMES);
        } else {
            cache.putInt(KEY_SHOW_TIMES, 0);
            cache.putString(KEY_TODAY_STR, todayStr);
            return 0;
        }
    }

    private static boolean isAppPageVisible() {
        if (AppContext.getActivityTracker().isForeground()) {
            Activity activity = AppContext.getActivityTracker().getTopActivity();
            ToLog.log("SuperGuideManager", "当前前台界面：" + activity);
            if (activity instanceof ToTranslucentActivity ||
                    activity instanceof OnePxActivity) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    public static void recordShowTime() {
        cache.putLong(KEY_SHOW_TIME, System.currentTimeMillis());
        int times = cache.getInt(KEY_SHOW_TIMES);
        cache.putInt(KEY_SHOW_TIMES, ++times);
    }

    public static void recordTriggerPage(int from) {
        String eventId = null;
        switch (from) {
            default:
                break;
            case 13:
                eventId = "trigger_page_from_unplug_popup";
                break;
            case 6:
                eventId = "trigger_page_from_home_popup";
                break;
            case 7:
                eventId = "trigger_page_from_unlock_popup";
                break;
            case 8:
                eventId = "trigger_page_from_switch_network_popup";
                break;
            case 9:
                eventId = "trigger_page_from_charge_popup";
                break;
        }
        if (eventId != null) {
            Analytics.create(eventId).send();
        }
    }

    public static void recordShowPopup(int from) {
        String eventId = null;
        switch (from) {
            default:
                break;
            case 13:
                eventId = "show_unplug_popup";
                break;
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
            Analytics.create(eventId).send();
        }
    }

    public static void recordShowPage(int from) {
        String eventId = null;
        switch (from) {
            default:
                break;
            case 13:
                eventId = "show_page_from_unplug_popup";
                break;
            case 6:
                eventId = "show_page_from_home_popup";
                break;
            case 7:
                eventId = "show_page_from_unlock_popup";
                break;
            case 8:
                eventId = "show_page_from_switch_network_popup";
                break;
            case 9:
                eventId = "show_page_from_charge_popup";
                break;
        }
        if (eventId != null) {
            Analytics.create(eventId).send();
        }
    }

    public static void recordShowAd(int from) {
        String eventId = null;
        switch (from) {
            default:
                break;
            case 13:
                eventId = "show_ad_from_unplug_popup";
                break;
            case 6:
                eventId = "show_ad_from_home_popup";
                break;
            case 7:
                eventId = "show_ad_from_unlock_popup";
                break;
            case 8:
                eventId = "show_ad_from_switch_network_popup";
                break;
            case 9:
                eventId = "show_ad_from_charge_popup";
                break;
        }
        if (eventId != null) {
            Analytics.create(eventId).send();
        }
    }

    private static long getLastShowTime() {
        return cache.getLong(KEY_SHOW_TIME);
    }

    public static void recordClick(int from, boolean misClick) {
        String eventId = null;
        switch (from) {
            default:
                break;
            case 13:
                eventId = "click_unplug_popup";
                break;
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
            Analytics analytics = Analytics.create(eventId);
            analytics.put("model", misClick ? "2" : "1");
            analytics.send();
        }
    }

}
