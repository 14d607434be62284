/* Stand-in for the ad SDK's AdError (not the real SDK): the reason a load failed; the stand-in only ever reports "no fill". */
package ads.sdk.core;

public class AdError {

    public static final int CODE_NO_FILL = 20001;

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{" + code + ", " + message + "}";
    }
}
