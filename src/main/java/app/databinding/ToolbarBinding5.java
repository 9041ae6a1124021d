/*
 * Holds a collapsing-toolbar screen's included recycler binding, backdrop image, Toolbar, and
 * title and subtitle text, each stored once by the constructor after ViewDataBinding is set up.
 * The getters at the end return these same fields under other names, so code using either name
 * sees the same objects.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding5 extends ViewDataBinding {

    public final RecyclerBinding recycler;
    public final ImageView backdrop;

    public final Toolbar toolbar;

    public final TextView titleText;

    public final TextView subtitleText;

    protected ToolbarBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar, app.databinding.RecyclerBinding recycler
        , android.widget.ImageView backdrop, android.widget.ImageView logo, androidx.appcompat.widget.Toolbar toolbar
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , android.widget.TextView titleText, android.widget.TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.backdrop = backdrop;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }


    // The screens that set activity_mac_doc_online_sub_category name the views by their layout ids.
    public RecyclerBinding getLayoutList() { return recycler; }

    /**
     * Returns backdrop, so this getter and the backdrop field are one and the same view.
     */
    public ImageView getIvBack() { return backdrop; }

    /**
     * The title and subtitle getters return the stored TextViews unchanged.
     */
    public TextView getTvSubCategoryTitle() { return titleText; }

    public TextView getTvSubCategorySubtitle() { return subtitleText; }
}
