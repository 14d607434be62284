/* Stand-in for the remote-config SDK (not the real SDK): values from a local settings store (SharedPreferences "remote_config"), with defaults that switch the features on. */
package shared.core.remote.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.to.base.network2.AgreementConfig;

public class RemoteConfig {

    public static final String STORE = "remote_config";
    public static final String KEY_PRIVACY_URL = "privacy_url";
    public static final String KEY_USER_AGREEMENT_URL = "user_agreement_url";
    /** Base URL of the image upload service. */
    public static final String KEY_UPLOAD_URL = "upload_base_url";
    /** Base URL of the wallpaper service. */
    public static final String KEY_WALLPAPER_URL = "wallpaper_base_url";

    public static final String DEFAULT_UPLOAD_URL = "http://127.0.0.1:18601";
    public static final String DEFAULT_WALLPAPER_URL = "http://127.0.0.1:18602";

    static final String DEFAULT_PRIVACY_URL = "file:///android_asset/agreement/privacy.html";
    static final String DEFAULT_USER_AGREEMENT_URL = "file:///android_asset/agreement/user_agreement.html";

    /** Agreement links; the defaults until {@link #init} reads the settings store. */
    public static AgreementConfig agreementConfig =
            new AgreementConfig(DEFAULT_PRIVACY_URL, DEFAULT_USER_AGREEMENT_URL);

    /** Reads the agreement links from the settings store. */
    public static void init(Context context) {
        agreementConfig = new AgreementConfig(
                getString(context, KEY_PRIVACY_URL, DEFAULT_PRIVACY_URL),
                getString(context, KEY_USER_AGREEMENT_URL, DEFAULT_USER_AGREEMENT_URL));
    }

    public static String getString(Context context, String key, String defValue) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(STORE, Context.MODE_PRIVATE);
        return sp.getString(key, defValue);
    }
}
