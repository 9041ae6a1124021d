/*
 * Abstract binding for a layout with a collapsing app bar over a RecyclerView. It exposes the
 * header image, the list and the toolbar as public fields for other code to use.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsingListBinding extends ViewDataBinding {
    public final ImageView headerImage;
    public final RecyclerView contentRecycler;
    public final Toolbar toolbar;

    /**
     * Seven views arrive but only three are stored. The app bar, logo, collapsing layout and title
     * text are reachable only through the root.
     */
    protected CollapsingListBinding(Object _bindingComponent, View root, int localFieldCount
        , AppBarLayout appBarLayout
        , ImageView headerImage
        , RecyclerView contentRecycler
        , ImageView logoImage
        , Toolbar toolbar
        , CollapsingToolbarLayout collapsingLayout
        , TextView titleText
        ) {
        super(_bindingComponent, root, localFieldCount);
        this.headerImage = headerImage;
        this.contentRecycler = contentRecycler;
        this.toolbar = toolbar;
    }
}
