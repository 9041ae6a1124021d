/*
 * Holds a circular profile image view and two bindable inputs, following state and user name,
 * whose setters a subclass must implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileImageBinding extends ViewDataBinding {

    /**
     * These fields are protected, so subclass setters and binding code can read and write them
     * directly.
     */
    @Nullable
    protected Boolean mIsFollowing;
    @Nullable
    protected String mUserName;
    @NonNull
    public final CircleImageView profileImage;

    protected ProfileImageBinding(Object bindingComponent, View root, int localFieldCount
            , CircleImageView profileImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.profileImage = profileImage;
    }

    public abstract void setFollowing(@Nullable Boolean Following);

    public abstract void setUserName(@Nullable String UserName);
}
