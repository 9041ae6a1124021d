// Stand-in for com.google.firebase.auth.AuthResult (Firebase Auth SDK, not served here): the outcome
// of a sign-in; the stand-in FirebaseAuth never produces one.
package com.google.firebase.auth;

/**
 * Has none of the SDK's getters, such as getUser.
 */
public interface AuthResult {
}
