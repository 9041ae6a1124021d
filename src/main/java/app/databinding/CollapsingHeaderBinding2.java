/*
 * Abstract binding base for a collapsing app-bar header whose constructor accepts nine views and
 * keeps none of them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsingHeaderBinding2 extends ViewDataBinding {
    /**
     * Only the binding component, the root view and the local field count reach ViewDataBinding.
     * The nine views are dropped here and are not available as fields of this class.
     */
    protected CollapsingHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ImageView biographyImage, ImageView backIcon, ConstraintLayout layout, TextView authorNameText, TextView sub2Text, TextView biographyText, CollapsingToolbarLayout collapsingToolbar, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
