/* Stand-in for the "to" SDK's network callback (not the real SDK): result of a request, success or failure. */
package com.to.base.network2;

public interface RequestCallback<T> {

    void onFailure(int errorCode, String errorMsg);

    void onSuccess(int errorCode, T result);
}
