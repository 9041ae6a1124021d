// Stand-in for com.facebook.FacebookRequestError (Facebook SDK, not served here): why a Graph request
// failed.
package com.facebook;

public final class FacebookRequestError {
    private final String errorMessage;

    public FacebookRequestError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
