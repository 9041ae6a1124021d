/*
 * Abstract binding base for a list screen under a collapsing app bar. It exposes its back icon
 * (goBack), RecyclerView and Toolbar as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ToolbarScreenBinding extends ViewDataBinding {
    @NonNull
    public final ImageView goBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Views are matched by position. Two ImageView parameters, goBack and ivBack, sit in this
     * list, so a subclass must pass them in the right order.
     */
    protected ToolbarScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, ImageView goBack, RecyclerView recyclerView, ImageView ivBack,
        Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goBack = goBack;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
