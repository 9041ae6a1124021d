/*
 * Abstract data-binding base whose constructor only forwards the binding component, root view and
 * slot count to ViewDataBinding, so callers reach its views through the root.
 */
package app.databinding;

import android.view.View;

public abstract class ProgressPagerBinding extends androidx.databinding.ViewDataBinding {

    protected ProgressPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progress
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
