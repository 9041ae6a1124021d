/*
 * Rebuilds a SignInConfiguration from a Parcel by reading its fields one at a time. The loop runs
 * while the parcel position is below the value returned by O. Each header from E is turned by w
 * into a field id. Id 2 is read through q into the string, id 5 through p with
 * GoogleSignInOptions.CREATOR, and every other id is passed to N. A field that never appears stays
 * null. A repeated id overwrites the earlier value.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInConfigurationCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.O(parcel);
        GoogleSignInOptions googleSignInOptions = null;
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.E(parcel);
            int fieldId = SafeParcelReader.w(header);
            if (fieldId == 2) {
                str = SafeParcelReader.q(parcel, header);
            } else if (fieldId != 5) {
                SafeParcelReader.N(parcel, header);
            } else {
                googleSignInOptions = SafeParcelReader.p(parcel, header, GoogleSignInOptions.CREATOR);
            }
        }
        // Runs only after the loop, with the same end value the loop was bounded by.
        SafeParcelReader.v(parcel, end);
        return new SignInConfiguration(str, googleSignInOptions);
    }

    public final Object[] newArray(int i) {
        return new SignInConfiguration[i];
    }
}
