/*
 * Declares the abstract binding for a header layout with two image icons, a ConstraintLayout
 * container and two text labels. The constructor stores each of its five views in a public final
 * field in argument order, so the first image becomes iconOne and the first text view becomes
 * titleLabel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final ConstraintLayout headerLayout;
    public final TextView titleLabel;
    public final TextView subtitleLabel;

    protected ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconOne = appCompatImageView;
        this.iconTwo = appCompatImageView2;
        this.headerLayout = constraintLayout;
        this.titleLabel = textView;
        this.subtitleLabel = textView2;
    }
}
