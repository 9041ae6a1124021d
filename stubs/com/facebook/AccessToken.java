// Stand-in for com.facebook.AccessToken (Facebook SDK, not served here): a login's token and user id.
package com.facebook;

/**
 * Holds only the token and user id, unlike the SDK's.
 */
public final class AccessToken {
    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
