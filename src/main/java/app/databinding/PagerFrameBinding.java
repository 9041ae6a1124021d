/*
 * Abstract binding that keeps two FrameLayout hosts as public final fields and passes the binding
 * component, root and local field count to ViewDataBinding; its RelativeLayout and ViewPager
 * arguments are accepted but not stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PagerFrameBinding extends ViewDataBinding {
    public final android.widget.FrameLayout actionHost;
    public final android.widget.FrameLayout secondaryActionHost;

    protected PagerFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.FrameLayout actionHost, android.widget.RelativeLayout directionHost,
        androidx.viewpager.widget.ViewPager pagerHost,
        android.widget.FrameLayout secondaryActionHost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionHost = actionHost;
        this.secondaryActionHost = secondaryActionHost;
    }
}
