/*
 * Abstract base binding that exposes one TextView as a field and a text variable. The text field
 * stays null until a subclass's setText implementation writes it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView textView;

    // variables

    protected String text;

    @Nullable
    public abstract void setText(String text) ;

    protected TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
