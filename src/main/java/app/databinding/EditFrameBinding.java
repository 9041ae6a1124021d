/*
 * Abstract binding base whose constructor takes two EditTexts, a FrameLayout and two ImageViews
 * but keeps only the FrameLayout, as the public container field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditFrameBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout container;

    protected EditFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText date, android.widget.EditText input
        , android.widget.FrameLayout container, android.widget.ImageView iconLeft
        , android.widget.ImageView selectDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

}
