/*
 * Declares two lazily inflated tab-dot stubs for a pager layout. The constructor keeps both
 * ViewStubProxy fields and drops the menu text and ViewPager2 arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBinding2 extends ViewDataBinding {
    /**
     * A ViewStubProxy wraps a ViewStub, so the view it holds exists only after the stub is
     * inflated.
     */
    @NonNull
    public final ViewStubProxy tabDotOne;
    @NonNull
    public final ViewStubProxy tabDotTwo;

    protected PagerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView menuText
        , ViewPager2 pager
        , ViewStubProxy tabDotOne
        , ViewStubProxy tabDotTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabDotOne = tabDotOne;
        this.tabDotTwo = tabDotTwo;
    }
}
