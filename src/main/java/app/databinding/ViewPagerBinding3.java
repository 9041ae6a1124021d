/*
 * Abstract binding base exposing a single ViewPager2, pager, stored once from the constructor so
 * callers can attach an adapter to it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final ViewPager2 pager;

    protected ViewPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , ViewPager2 pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
    }
}
