/*
 * Abstract binding for an ad layout that receives all of its layout's views from a subclass but
 * keeps only the root ConstraintLayout, adLayout, as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.quanetia.magtapp.ui.views.native_ad.TemplateView;

public abstract class NativeAdBinding3 extends ViewDataBinding {
    public final ConstraintLayout adLayout;

    /**
     * Views arrive in the layout's order, so a subclass must keep the argument order of this
     * signature.
     */
    protected NativeAdBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout adLayout, MaterialCardView headlineCard, MaterialCardView bodyCard,
        MaterialCardView callToActionCard, Guideline startGuide, Guideline endGuide,
        Guideline topGuide, Guideline bottomGuide, TemplateView smallTemplate,
        TemplateView mediumTemplate, ProgressBar progressBar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
    }
}
