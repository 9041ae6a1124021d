/*
 * j_2 implementation in which each entry point first checks that the binder calling UID belongs to
 * Google Play services, and throws SecurityException if it does not. J0 then signs out through
 * GoogleSignInHelper. j1 builds a client from the saved options when an account is stored and from
 * GoogleSignInOptions.l otherwise. It then calls d() if an account exists and e() if not.
 */
package app.signin;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.j_2;

import security.PlayServicesUidVerifier;

public final class SignInServiceImpl extends j_2 {

    private final Context context;

    public SignInServiceImpl(Context context) {
        this.context = context;
    }

    private final void checkCallerIsGooglePlayServices() {
        // Must run on the binder thread during an incoming call, because getCallingUid reports
        // that call's sender.
        if (!PlayServicesUidVerifier.isGooglePlayServicesUid(this.context, Binder.getCallingUid())) {
            int callingUid = Binder.getCallingUid();
            // 52 is only the starting capacity. The builder grows if the message is longer.
            StringBuilder stringBuilder = new StringBuilder(52);
            stringBuilder.append("Calling UID ");
            stringBuilder.append(callingUid);
            stringBuilder.append(" is not Google Play services.");
            throw new SecurityException(stringBuilder.toString());
        }
    }

    public final void J0() {
        checkCallerIsGooglePlayServices();
        GoogleSignInHelper.getInstance(this.context).signOut();
    }

    public final void j1() {
        checkCallerIsGooglePlayServices();
        SignInStore store = SignInStore.getInstance(this.context);
        GoogleSignInAccount account = store.getSavedAccount();
        // Default options, kept when no saved account exists.
        GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.l;
        if (account != null) {
            googleSignInOptions = store.getSavedOptions();
        }
        com.google.android.gms.auth.api.signin.b_2 client =
                com.google.android.gms.auth.api.signin.a_2.b(this.context, googleSignInOptions);
        if (account != null) {
            client.d();
        } else {
            client.e();
        }
    }

}
