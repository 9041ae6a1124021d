/*
 * Holds the background image, item list and toolbar of a collapsing-toolbar screen as public final
 * fields, with no bindable state.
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

public abstract class ToolbarBinding4 extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final Toolbar appToolbar;

    /**
     * appBarLayout, createImage, collapsingLayout and titleText are accepted but not stored. The
     * toolbar is kept under the name appToolbar.
     */
    protected ToolbarBinding4(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, @NonNull ImageView backgroundImage, @NonNull RecyclerView itemList, ImageView createImage, @NonNull Toolbar appToolbar, CollapsingToolbarLayout collapsingLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.itemList = itemList;
        this.appToolbar = appToolbar;
    }
}
