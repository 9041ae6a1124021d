/*
 * Data-binding base for a layout positioned with a ConstraintLayout Guideline. It exposes an image
 * view, the content ConstraintLayout and a RecyclerView as final fields. No bindable variables are
 * declared, so callers must set the list adapter and the image content through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GuidelineBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;

    protected GuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline,
                               ImageView bookmarkIcon, ImageView imageView, ConstraintLayout contentLayout, RecyclerView recyclerView,
                               TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.imageView = imageView;

        this.contentLayout = contentLayout;

        this.recyclerView = recyclerView;

    }
}
