/*
 * Abstract base for a like/share/bookmark item binding that receives seven views but keeps only
 * the two layout containers as public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LikeableItemBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final FrameLayout frameContainer;

    /**
     * The like, share and bookmark views, the image and the count text are accepted so the
     * argument order matches the subclass, but they are not stored.
     */
    protected LikeableItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView65
        , android.widget.LinearLayout container
        , com.like.LikeButton likeBtn
        , android.widget.ImageView shareIcon
        , android.widget.ImageView bookmarkIcon
        , android.widget.FrameLayout frameContainer
        , android.widget.TextView textCount
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.frameContainer = frameContainer;
    }
}
