/*
 * Abstract base for an empty-state binding. Its constructor receives an icon, a progress bar and
 * an error text view, and forwards the component, root and observable field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class EmptyStateBinding2 extends ViewDataBinding {

    protected EmptyStateBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon
        , ProgressBar progressBar
        , MaterialTextView tvErrorMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
