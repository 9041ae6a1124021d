/*
 * Abstract base for a likeable list item exposing an image, a like button and title, subtitle and
 * time text views, with protected fields for the text values and two Boolean flags. The six
 * abstract setters are left to a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.like.LikeButton;

public abstract class LikeItemBinding extends ViewDataBinding {
    @NonNull public final ImageView imageView;
    @NonNull public final LikeButton likeButton;
    @NonNull public final TextView titleView;
    @NonNull public final TextView subtitleView;
    @NonNull public final TextView timeView;
    /**
     * Protected so subclass code can store and read the values; nothing in this class assigns
     * them.
     */
    protected String authorText;
    /**
     * The setters below are named after the layout variables, not after these fields.
     */
    protected String titleText;
    protected String subtitleText;
    protected String dateText;
    /**
     * Boxed Booleans, so each can be null as well as true or false.
     */
    protected Boolean showActions;
    protected Boolean isLiked;

    protected LikeItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView, com.like.LikeButton likeButton, android.widget.TextView titleView, android.widget.TextView subtitleView, android.widget.TextView timeView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.likeButton = likeButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
    }

    /**
     * Each setter takes a nullable value, so an implementation must handle null.
     */
    public abstract void setTitle(@Nullable java.lang.String Title);
    public abstract void setSubtitle(@Nullable java.lang.String Subtitle);
    public abstract void setAuthor(@Nullable java.lang.String Author);
    public abstract void setShowActions(@Nullable java.lang.Boolean ShowActions);
    public abstract void setLiked(@Nullable java.lang.Boolean Liked);
    public abstract void setImage(@Nullable java.lang.String Image);
}
