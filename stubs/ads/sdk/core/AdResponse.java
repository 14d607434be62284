/* Stand-in for the ad SDK's AdResponse (not the real SDK): the answer to one AdRequest, naming its scene. */
package ads.sdk.core;

public class AdResponse {

    private final AdRequest request;

    public AdResponse(AdRequest request) {
        this.request = request;
    }

    @Override
    public String toString() {
        return "AdResponse{" + request + "}";
    }
}
