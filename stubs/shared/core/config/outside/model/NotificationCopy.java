/* Stand-in for the remote config's NotificationCopy (not the real SDK): the texts one kind of outside-app notice picks from (title, main text, two button texts). */
package shared.core.config.outside.model;

public class NotificationCopy {

    public String[] titles;
    public String[] primaryTexts;
    public String[] secondaryTexts;
    public String[] fallbackTexts;

    public NotificationCopy() {
    }

    public NotificationCopy(String[] titles, String[] primaryTexts, String[] secondaryTexts, String[] fallbackTexts) {
        this.titles = titles;
        this.primaryTexts = primaryTexts;
        this.secondaryTexts = secondaryTexts;
        this.fallbackTexts = fallbackTexts;
    }
}
