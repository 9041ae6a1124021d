/*
 * Declares the typed view fields of a pager layout with a dots indicator, for a subclass
 * constructor to fill once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.util.viewpager2.CustomViewPager;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public abstract class IntroPagerBinding extends ViewDataBinding {

    @NonNull
    public final SpringDotsIndicator dotsIndicator;
    @NonNull
    public final MaterialTextView txtBack;
    @NonNull
    public final MaterialTextView secondaryText;
    @NonNull
    public final CustomViewPager vpIntro;

    /**
     * Stores four of the passed views. primaryText is exposed as txtBack and viewPager as vpIntro,
     * so code reading them must use those field names, not the parameter names.
     */
    protected IntroPagerBinding(Object bindingComponent, View root, int localFieldCount
            , Guideline guideline1
            , Guideline guideline4
            , Guideline guideline5
            , SpringDotsIndicator dotsIndicator
            , MaterialTextView primaryText
            , MaterialTextView secondaryText
            , CustomViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dotsIndicator = dotsIndicator;
        this.txtBack = primaryText;
        this.secondaryText = secondaryText;
        this.vpIntro = viewPager;
    }
}
