/* Stand-in for the Kuaishou content SDK (not the real SDK): creates content pages. */
package com.kwad.sdk.api;

public class KsLoadManager {

    public KsContentPage loadContentPage(KsScene scene) {
        return new KsContentPage();
    }
}
