/* Stand-in for the "to" SDK's ToSdkPage (not the real SDK): marks an activity as an SDK page shown outside the app (a guide popup). */
package com.to.tosdk;

public interface ToSdkPage {
}
