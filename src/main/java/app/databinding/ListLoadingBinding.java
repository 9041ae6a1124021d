/*
 * Declares the views of a list layout with a loading indicator: an included toolbar binding, a
 * container, a progress bar and a RecyclerView, each assigned once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLoadingBinding extends ViewDataBinding {

    /**
     * Unlike the other fields, this one is marked nullable, so callers should check it before use.
     */
    @Nullable
    public final CommonToolbarBinding includedLayout;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;

    protected ListLoadingBinding(Object bindingComponent, View root, int localFieldCount
            , CommonToolbarBinding includedLayout
            , LinearLayout containerLayout
            , ProgressBar progressBar
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.includedLayout = includedLayout;
        this.containerLayout = containerLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
