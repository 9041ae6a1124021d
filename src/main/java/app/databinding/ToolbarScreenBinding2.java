/*
 * Abstract data-binding base for a screen with a collapsing toolbar. It exposes the toolbar, a
 * title TextView, an ImageView and a nested RecyclerListBinding2.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ToolbarScreenBinding2 extends ViewDataBinding {

    /**
     * Filled from the parameter appBar1, not from the AppBarLayout named appBar, so this field is
     * a binding object rather than a view.
     */
    public final RecyclerListBinding2 appBar;
    public final ImageView goBack;
    public final Toolbar toolbar;
    public final TextView tvTitle;

    protected ToolbarScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, RecyclerListBinding2 appBar1, ImageView coverImage,
        ImageView downloadIcon, Toolbar topBar, CollapsingToolbarLayout topBarLayout,
        TextView topBarLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar1;
        this.goBack = coverImage;
        this.toolbar = topBar;
        this.tvTitle = topBarLogo;
    }
}
