/*
 * Abstract base for a feed item's data binding. Its constructor takes the item's layout, images,
 * like-style buttons, card and text views, and forwards only the binding component, root and local
 * field count to ViewDataBinding. It stores none of the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.like.LikeButton;

public abstract class FeedItemBinding extends ViewDataBinding {

    protected FeedItemBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ConstraintLayout layoutFeedItem,
            ImageView imageFeedItem,
            ImageView btnLike,
            ImageView btnMore,
            LikeButton btnFeedVideoIcon,
            MaterialCardView imageCard,
            LikeButton btnIcon,
            LikeButton btnVideoMute,
            TextView textPersonName,
            ImageView imgMute,
            TextView textVideoTitle,
            TextView textViewMoreLess
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
