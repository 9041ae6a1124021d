// Stand-in for com.google.firebase.auth.GoogleAuthProvider (Firebase Auth SDK, not served here): wraps
// a Google ID token as a credential for FirebaseAuth.signInWithCredential.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    /**
     * Both tokens are ignored, though the SDK's credential carries them.
     */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(PROVIDER_ID);
    }
}
