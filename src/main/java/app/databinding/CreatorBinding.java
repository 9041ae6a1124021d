/*
 * Data-binding base for a creator row with loading and following state. It exposes the title,
 * root, avatar, details layout and name views, declares abstract setters for three bindable
 * variables and returns their current values through plain getters. Because the setters are
 * abstract, a concrete subclass decides how a new value is stored and when the views refresh. The
 * getters read the protected fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.quanetia.magtapp.data.data_source.network.response.sort_video.CreatorsItem;

public abstract class CreatorBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final TextView nameText;
    @Bindable
    protected Boolean mIsLoading;
    @Bindable
    protected Boolean mIsFollowing;
    @Bindable
    protected CreatorsItem mCreator;

    protected CreatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             TextView btnFollow, ConstraintLayout constraintLayout, ImageView imageView, LinearLayout linearLayout,
                             MaterialCardView logout, TextView preferences, TextView textView, TextView tvPoint) {
        super(_bindingComponent, _root, _localFieldCount);

        // titleText refers to the view passed as btnFollow, and nameText (below) to the one passed
        // as tvPoint.
        this.titleText = btnFollow;

        this.rootLayout = constraintLayout;

        this.avatarImage = imageView;

        this.detailsLayout = linearLayout;

        this.nameText = tvPoint;

    }

    public abstract void setIsLoading(@Nullable Boolean isLoading);

    public abstract void setIsFollowing(@Nullable Boolean isFollowing);

    public abstract void setCreator(@Nullable CreatorsItem creator);

    /**
     * Returns null until a value has been stored, because Boolean fields start as null, not false.
     */
    @Nullable
    public Boolean getIsLoading() { return mIsLoading; }

    @Nullable
    public Boolean getIsFollowing() { return mIsFollowing; }

    @Nullable
    public CreatorsItem getCreator() { return mCreator; }

}
