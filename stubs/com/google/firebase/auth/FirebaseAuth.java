// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Auth SDK, not served here). There is no
// Firebase project behind it: every sign-in attempt fails, so nobody is signed in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        // Already failed on return; the SDK's Task ends after a server round trip.
        return Tasks.forException(new Exception("Firebase Auth is not available in this build."));
    }
}
