/* Stand-in for the ad SDK's AdSource (not the real SDK): the ad network that answered (or failed) a request for a scene. */
package ads.sdk.core;

public class AdSource {

    /** The only network the stand-in has: it never fills. */
    public static final String NETWORK_NONE = "none";

    private final String network;
    private final String sceneId;

    public AdSource(String network, String sceneId) {
        this.network = network;
        this.sceneId = sceneId;
    }

    @Override
    public String toString() {
        return "AdSource{" + network + ", scene " + sceneId + "}";
    }
}
