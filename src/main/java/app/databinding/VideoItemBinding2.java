/*
 * Abstract base for a video list item binding. It keeps the item's layout, image, progress bar and
 * two text views in public final fields, and holds a Video and a click listener in protected
 * fields. The constructor takes a guideline among its views but stores only the five listed.
 * Subclasses must implement setVideo and setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.data.db.entity.Video;

public abstract class VideoItemBinding2 extends ViewDataBinding {

    public final ConstraintLayout layout;
    public final ImageView imageView;
    /**
     * Protected, so subclass code can read and assign it; the base class leaves it null.
     */
    protected Video video;
    public final android.widget.ProgressBar progressBar;
    /**
     * Like video, starts null here; only subclass code can set it.
     */
    protected View.OnClickListener clickListener;
    public final TextView titleView;
    public final TextView subtitleView;

    protected VideoItemBinding2(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ConstraintLayout layout,
            androidx.constraintlayout.widget.Guideline guideline,
            ImageView imageView,
            android.widget.ProgressBar progressBar,
            TextView titleView,
            TextView subtitleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setVideo(Video Video);

    public abstract void setClickListener(View.OnClickListener ClickListener);
}
