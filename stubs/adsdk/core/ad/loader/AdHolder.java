/* Stand-in for the ad SDK's AdHolder (not the real SDK): a loaded native ad bound to a page and following its lifecycle; the no-fill stand-in never creates one. */
package adsdk.core.ad.loader;

import com.to.tosdk.AdSdkCallback;

public interface AdHolder {

    void bindTo(AdSdkCallback page);

    void pause();

    void resume();

    void destroy();
}
