// Stand-in for com.google.firebase.auth.AuthCredential (Firebase Auth SDK, not served here): the
// provider a credential comes from.
package com.google.firebase.auth;

/**
 * Keeps only the provider; the SDK's credential also carries the tokens.
 */
public class AuthCredential {
    private final String provider;

    AuthCredential(String provider) {
        this.provider = provider;
    }

    public String getProvider() {
        return provider;
    }
}
