/*
 * Keeps divider and frameLayout as public fields from a layout with author and title text views, a
 * ConstraintLayout, an image, a NestedScrollView, a RecyclerView and three more text views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ScrollContentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.FrameLayout frameLayout;

    /**
     * Eleven views arrive in this order, with divider fourth and frameLayout sixth, so callers
     * must keep the order.
     */
    protected ScrollContentBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView authorView
        , android.widget.TextView bookTitle
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , android.view.View divider
        , android.widget.ImageView imageView
        , android.widget.FrameLayout frameLayout
        , androidx.core.widget.NestedScrollView nestedScrollView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView textView
        , android.widget.TextView textView2
        , android.widget.TextView textView3
        ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.frameLayout = frameLayout;
    }
}
