/*
 * Abstract data-binding base for a collapsing header layout with a search field, header icons, a
 * collapsing toolbar and a round user image. A concrete subclass resolves those views and hands
 * them to the constructor, which forwards the binding component, root and observed-field count to
 * ViewDataBinding and keeps the app bar as a public field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CollapsingHeaderBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;

    protected CollapsingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      EditText searchView,
                                      ImageView backArrowiv,
                                      ImageView cancelHeaderiv,
                                      ImageView searchHeaderiv,
                                      CollapsingToolbarLayout toolbarLayout,
                                      Toolbar toolbar,
                                      AppBarLayout appBarLayout,
                                      CircleImageView userImageView) {
        // ViewDataBinding sizes its table of observed fields from _localFieldCount, so the value
        // must match what the subclass observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
    }

}
