/* Stand-in for the remote config's PopupConfig (not the real SDK): the switch of one outside-app popup / notice kind. */
package platform.core.app.config;

public class PopupConfig {

    public static class Item {
        public boolean enabled;

        public Item(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
