/*
 * Data-binding base for a profile-style row with a title, an icon, a circular avatar, a flags
 * layout and two more text views. It also holds three nullable Boolean bindable flags. Each flag
 * has an abstract setter, so a concrete subclass decides how a flag value is shown in the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBinding4 extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final LinearLayout flagsLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView detailText;
    /**
     * Boxed Boolean rather than boolean, so null means no value has been set yet.
     */
    @Bindable
    protected Boolean mFlagOne;
    @Bindable
    protected Boolean mFlagTwo;
    @Bindable
    protected Boolean mFlagThree;

    protected ProfileBinding4(Object _bindingComponent, View _root, int _localFieldCount, TextView categoryName,
                              ImageView imgvIc, CircleImageView profileImage, LinearLayout flags, LinearLayout linearLayout,
                              Space linearLayout2, TextView messageCount, TextView titleTxt) {
        super(_bindingComponent, _root, _localFieldCount);

        // titleText is the view passed as categoryName, subtitleText the one passed as
        // messageCount, and detailText the one passed as titleTxt.
        this.titleText = categoryName;

        this.imageView = imgvIc;

        this.avatar = profileImage;

        this.flagsLayout = flags;

        this.subtitleText = messageCount;

        this.detailText = titleTxt;

    }

    public abstract void setFlagOne(@Nullable Boolean flagOne);

    public abstract void setFlagTwo(@Nullable Boolean flagTwo);

    public abstract void setFlagThree(@Nullable Boolean flagThree);

}
