/* Stand-in for the remote config's DeviceFeatures (not the real SDK): feature switches, popup / notice configs, limits and notice texts, read from the local settings store (SharedPreferences "device_features"); any value not stored there takes a default that switches the feature on. */
package platform.core.app.config;

import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;

import platform.core.app.AppContext;
import shared.core.config.outside.model.NotificationCopy;

public class DeviceFeatures {

    public static final String PREFS_NAME = "device_features";

    private static SharedPreferences prefs() {
        Context context = AppContext.getContext();
        return context == null ? null : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static boolean flag(String key, boolean def) {
        SharedPreferences sp = prefs();
        return sp == null ? def : sp.getBoolean(key, def);
    }

    private static int number(String key, int def) {
        SharedPreferences sp = prefs();
        return sp == null ? def : sp.getInt(key, def);
    }

    /** Master switch of the features that lead users out of a guide page. */
    public static boolean isEnabled() {
        return flag("enabled", true);
    }

    public static boolean isOutsideGuideEnabled() {
        return flag("outside_guide_enabled", true);
    }

    /** Whether the "don't remind me today" choice is offered and honoured. */
    public static boolean isNoTipsEnabled() {
        return flag("no_tips_enabled", true);
    }

    /** Whether guide popups close through an icon rather than a text button. */
    public static boolean useIconClose() {
        return flag("use_icon_close", true);
    }

    /** Notices are scheduled with exact alarms: switched on, and the system must allow them. */
    public static boolean isAlarmSupported() {
        if (!flag("alarm_supported", true)) {
            return false;
        }
        Context context = AppContext.getContext();
        if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            return am != null && am.canScheduleExactAlarms();
        }
        return true;
    }

    public static int getMaxShowTimesPerDay() {
        return number("max_show_times_per_day", 10);
    }

    public static int getShowIntervalMinutes() {
        return number("show_interval_minutes", 30);
    }

    private static PopupConfig.Item popup(String name) {
        return new PopupConfig.Item(flag("popup_" + name + "_enabled", true));
    }

    public static PopupConfig.Item getUnplugConfig() {
        return popup("unplug");
    }

    public static PopupConfig.Item getHomeConfig() {
        return popup("home");
    }

    public static PopupConfig.Item getUnlockConfig() {
        return popup("unlock");
    }

    public static PopupConfig.Item getNetworkConfig() {
        return popup("network");
    }

    public static PopupConfig.Item getChargeConfig() {
        return popup("charge");
    }

    public static PopupConfig.Item getFinishChargeConfig() {
        return popup("finish_charge");
    }

    public static PopupConfig.Item getGameConfig() {
        return popup("game");
    }

    public static PopupConfig.Item getVideoConfig() {
        return popup("video");
    }

    public static PopupConfig.Item getBatteryConfig() {
        return popup("battery");
    }

    public static PopupConfig.Item getInstallConfig() {
        return popup("install");
    }

    public static PopupConfig.Item getUninstallConfig() {
        return popup("uninstall");
    }

    /** A copy stored as JSON under "copy_<name>", else the built-in one. */
    private static NotificationCopy copy(String name, String title, String primary, String secondary, String fallback) {
        SharedPreferences sp = prefs();
        String json = sp == null ? null : sp.getString("copy_" + name, null);
        if (!TextUtils.isEmpty(json)) {
            try {
                NotificationCopy stored = new Gson().fromJson(json, NotificationCopy.class);
                if (stored != null) {
                    return stored;
                }
            } catch (RuntimeException ignored) {
                // a broken value falls back to the built-in copy
            }
        }
        return new NotificationCopy(new String[]{title}, new String[]{primary},
                new String[]{secondary}, new String[]{fallback});
    }

    public static NotificationCopy getMemoryCopy() {
        return copy("memory", "内存占用已达[70-90]%", "后台程序过多，手机运行变慢", "立即加速", "一键加速");
    }

    public static NotificationCopy getUnlockCopy() {
        return copy("unlock", "手机已[2-6]天未清理", "发现大量垃圾文件占用空间", "立即清理", "一键清理");
    }

    public static NotificationCopy getSecurityCopy() {
        return copy("security", "已连接新网络", "检测网络是否安全、网速是否正常", "立即检测", "网络优化");
    }

    public static NotificationCopy getChargeCopy() {
        return copy("charge", "正在充电", "手机温度偏高，降温后充电更快", "立即降温", "一键降温");
    }

    public static NotificationCopy getUnplugCopy() {
        return copy("unplug", "充电已断开", "电池温度偏高，建议立即降温", "立即降温", "一键降温");
    }

    public static NotificationCopy getOverheatCopy() {
        return copy("overheat", "%s 安装完成，发现冗余安装包", "发现[20-80]MB冗余安装包", "立即清理", "一键清理");
    }

    public static NotificationCopy getLockCopy() {
        return copy("lock", "%s 已卸载，发现残留文件", "发现[20-80]MB卸载残留", "立即清理", "一键清理");
    }

    public static NotificationCopy getBatteryCopy() {
        return copy("battery", "电量仅剩%d%%，请立即优化", "后台耗电应用过多，建议立即省电", "立即省电", "一键省电");
    }
}
