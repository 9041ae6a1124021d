/*
 * Abstract binding with two ViewPager2 views and a ViewStubProxy; setLoading lets the subclass
 * receive a loading state.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBinding extends ViewDataBinding {
    /**
     * ViewStubProxy wraps a ViewStub that is inflated only on demand, so its view may not exist
     * yet.
     */
    public final ViewStubProxy callback;
    public final ViewPager2 pagerOne;
    public final ViewPager2 pagerTwo;
    protected Boolean loading;

    protected ViewPagerBinding(Object bindingComponent, View root, int localFieldCount, ViewPager2 pagerOne,
            ViewPager2 pagerTwo, ViewStubProxy callback) {
        super(bindingComponent, root, localFieldCount);
        this.pagerOne = pagerOne;
        this.pagerTwo = pagerTwo;
        this.callback = callback;
    }

    public abstract void setLoading(Boolean value);
}
