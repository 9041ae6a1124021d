/*
 * Abstract holder for the views of a collapsing toolbar layout, filled in by a concrete binding
 * subclass. The subclass passes the views it located to the protected constructor. That
 * constructor forwards the component, root and local field count to ViewDataBinding and stores the
 * view references in public final fields for callers to read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ToolbarBinding8 extends ViewDataBinding {
    @NonNull
    public final RecyclerViewBinding toolbarInclude;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    protected ToolbarBinding8(Object _bindingComponent, View _root, int _localFieldCount,
                              AppBarLayout appbar, RecyclerViewBinding toolbarInclude, ImageView imageView,
                              ImageView ivQRCodeScan, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout,
                              TextView titleText, TextView subtitleText) {
        // Only these three values go up to ViewDataBinding; the view references are kept in this
        // class.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarInclude = toolbarInclude;
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
