/* Stand-in for the "to" SDK's AdSdkCallback (not the real SDK): marks a page that hosts native ads, to which a loaded AdHolder binds. */
package com.to.tosdk;

public interface AdSdkCallback {
}
