/*
 * Abstract binding base for a video-shorts tile with root, thumbnail, card and title views. It has
 * two variables, the item and a liked flag, which subclasses receive through setItem and setLiked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem;

public abstract class VideoShortsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final com.google.android.material.card.MaterialCardView card;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Nullable
    protected VideoShortsItem item;
    /**
     * Nullable Boolean, so an unset liked state is null rather than false.
     */
    @Nullable
    protected Boolean liked;

    protected VideoShortsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout root
            , ImageView thumbnail
            , com.google.android.material.card.MaterialCardView card
            , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.thumbnail = thumbnail;
        this.card = card;
        this.title = title;
    }

    /**
     * Implemented by a subclass; null is an allowed argument.
     */
    public abstract void setItem(@Nullable VideoShortsItem Item);

    /**
     * Same contract as setItem: a null value must be accepted.
     */
    public abstract void setLiked(@Nullable Boolean Liked);

}
