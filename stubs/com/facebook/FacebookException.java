// Stand-in for com.facebook.FacebookException (Facebook SDK, not served here).
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
