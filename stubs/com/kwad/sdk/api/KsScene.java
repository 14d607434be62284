/* Stand-in for the Kuaishou content SDK (not the real SDK): the scene a content page is loaded for. */
package com.kwad.sdk.api;

public class KsScene {

    private KsScene() {
    }

    public static class Builder {
        public Builder(long posId) {
        }

        public KsScene build() {
            return new KsScene();
        }
    }
}
