/*
 * Abstract base binding whose constructor takes a guideline, four image views, a progress bar and
 * seven text views, and keeps none of them as fields. Only the base binding state is set here, so
 * subclasses that need these views must hold their own references.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GuidelineProgressBinding extends ViewDataBinding {

    protected GuidelineProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline endGuideline
        , android.widget.ImageView flagIcon
        , android.widget.ImageView flagImage
        , android.widget.ImageView imageView
        , android.widget.ImageView progressLine
        , android.widget.ProgressBar progressPleaseWaitText
        , android.widget.TextView progressLoadingText
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        , android.widget.TextView thirdText
        , android.widget.TextView fourthText
        , android.widget.TextView fifthText
        , android.widget.TextView sixthText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
