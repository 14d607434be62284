/* Stand-in for the outside-scene install rule (not the real SDK): lets outside scenes pass once the app has been installed for longer than a hold period. */
package external.scene.rule.install;

import android.content.Context;
import android.content.pm.PackageManager;

import com.lib.common.base.BaseApplication;

public class InstallChecker {

    /** Outside scenes stay quiet for the first 30 minutes after install. */
    static final long HOLD_MILLIS = 30 * 60 * 1000L;

    public static boolean isPassed() {
        Context context = BaseApplication.getInstance();
        long installTime;
        try {
            installTime = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return System.currentTimeMillis() - installTime >= HOLD_MILLIS;
    }
}
