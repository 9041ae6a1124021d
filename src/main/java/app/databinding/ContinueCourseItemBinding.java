/*
 * Abstract base for a continue-course row that exposes the image, progress bar, title and root
 * layout views and holds an item and a click listener. Subclasses implement the two setters; the
 * getters here only return what is stored in the protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.data.db.model.ContinueCourseItem;

public abstract class ContinueCourseItemBinding extends ViewDataBinding {
    @NonNull public final ImageView imageView;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final TextView titleText;
    @NonNull public final ConstraintLayout rootLayout;
    /**
     * Protected so a subclass's setters can store the values that getItem and getClickListener
     * return.
     */
    protected ContinueCourseItem mItem;
    protected android.view.View.OnClickListener mClickListener;

    protected ContinueCourseItemBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView iconView, android.widget.ImageView imageView, android.widget.ProgressBar progressBar, android.widget.TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }

    public abstract void setItem(@Nullable ContinueCourseItem Item);
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    @Nullable
    public ContinueCourseItem getItem() {
        // Returns the stored reference itself, or null if nothing was stored.
        return mItem;
    }

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
