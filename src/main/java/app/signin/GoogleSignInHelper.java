/*
 * Process-wide singleton over SignInStore, created lazily from the application context. signOut
 * and saveAccount delegate to the store while holding the instance lock. The constructor reads the
 * saved account and options once and discards both results.
 */
package app.signin;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class GoogleSignInHelper {

    private static GoogleSignInHelper instance;
    final SignInStore store;

    private GoogleSignInHelper(Context context) {
        SignInStore signInStore = SignInStore.getInstance(context);
        this.store = signInStore;
        signInStore.getSavedAccount();
        signInStore.getSavedOptions();
    }

    public static synchronized GoogleSignInHelper getInstance(Context c) {
        GoogleSignInHelper h;
        synchronized (GoogleSignInHelper.class) {
            // Only the application context is kept, so the singleton never holds on to the
            // Activity or Service it was first asked from.
            h = createInstance(c.getApplicationContext());
        }
        return h;
    }

    private static synchronized GoogleSignInHelper createInstance(Context c) {
        GoogleSignInHelper g;
        synchronized (GoogleSignInHelper.class) {
            // The context from the first call builds the instance. Contexts from later calls are
            // ignored.
            if (instance != null) {
                g = instance;
            } else {
                instance = new GoogleSignInHelper(c);
                g = instance;
            }
        }
        return g;
    }

    public final synchronized void signOut() {
        this.store.clear();
    }

    public final synchronized void saveAccount(GoogleSignInOptions options, GoogleSignInAccount account) {
        this.store.save(account, options);
    }

}
