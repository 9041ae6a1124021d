/*
 * Declares the views and the click-listener variable of a list layout with a title, a subtitle and
 * a RecyclerView. A concrete subclass constructor passes the resolved views up. The listener is a
 * protected field, and its setter is left abstract for subclasses to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ClickableListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    protected ClickableListBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, @NonNull final RecyclerView recyclerView, @NonNull final TextView titleView, @NonNull final TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Nullable
    protected View.OnClickListener clickListener;

    public abstract void setClickListener(@Nullable final View.OnClickListener clickListener);
}
