/* Stand-in for the ad SDK's AdRequest (not the real SDK): the scene, size and count asked for, built with AdRequestBuilder. */
package ads.sdk.core;

public class AdRequest {

    private final String sceneId;
    private final String sceneDesc;
    private final int width;
    private final int height;
    private final int adCount;

    private AdRequest(AdRequestBuilder builder) {
        this.sceneId = builder.sceneId;
        this.sceneDesc = builder.sceneDesc;
        this.width = builder.width;
        this.height = builder.height;
        this.adCount = builder.adCount;
    }

    public String getSceneId() {
        return sceneId;
    }

    @Override
    public String toString() {
        return "AdRequest{" + sceneId + " " + sceneDesc + " " + width + "x" + height + " count=" + adCount + "}";
    }

    public static class AdRequestBuilder {
        private String sceneId;
        private String sceneDesc;
        private int width;
        private int height;
        private int adCount = 1;

        public AdRequestBuilder setAdSceneId(String sceneId) {
            this.sceneId = sceneId;
            return this;
        }

        public AdRequestBuilder setAdSceneDesc(String sceneDesc) {
            this.sceneDesc = sceneDesc;
            return this;
        }

        /** Same as setAdSceneId; both names are used by callers. */
        public AdRequestBuilder setSceneId(String sceneId) {
            return setAdSceneId(sceneId);
        }

        /** Same as setAdSceneDesc; both names are used by callers. */
        public AdRequestBuilder setSceneDesc(String sceneDesc) {
            return setAdSceneDesc(sceneDesc);
        }

        /** Ad view size in dp; 0 means "any". */
        public AdRequestBuilder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public AdRequestBuilder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
