package com.lanlevio.camera.api;

/**
 * A failed service call. errorCode -1 means the service could not be reached; any other code is
 * the one the service answered with.
 */
public class RxErrorThrowable extends Exception {
    public final int errorCode;

    public RxErrorThrowable(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
