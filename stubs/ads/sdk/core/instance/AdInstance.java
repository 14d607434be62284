/* Stand-in for the ad SDK's AdInstance (not the real SDK): a loaded full-screen ad that can be shown; the no-fill stand-in never creates one. */
package ads.sdk.core.instance;

import android.app.Activity;

public interface AdInstance {

    void show(Activity activity);
}
