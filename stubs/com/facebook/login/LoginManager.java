// Stand-in for com.facebook.login.LoginManager (Facebook login SDK, not served here). There is no
// Facebook app or service to sign in with: a login attempt reports an error to the registered
// callback, so nobody is signed in.
package com.facebook.login;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

public class LoginManager {
    private static LoginManager instance;
    private FacebookCallback<LoginResult> callback;

    public static synchronized LoginManager getInstance() {
        if (instance == null) instance = new LoginManager();
        return instance;
    }

    /**
     * Does nothing here, while the SDK's logOut clears the current access token and profile.
     */
    public void logOut() {
    }

    /**
     * The CallbackManager is ignored here and only the callback is kept, while the SDK registers
     * the callback with that manager.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        reportUnavailable();
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        reportUnavailable();
    }

    private void reportUnavailable() {
        if (callback != null) {
            callback.onError(new FacebookException("Facebook login is not available in this build."));
        }
    }
}
