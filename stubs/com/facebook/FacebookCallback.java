// Stand-in for com.facebook.FacebookCallback (Facebook login SDK, not served here): the outcome of a
// login attempt.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
