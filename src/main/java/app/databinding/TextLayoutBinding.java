/*
 * Abstract binding base that keeps a ConstraintLayout container and one title text view, both
 * taken straight from the constructor, and declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout container;

    public final TextView title;

    protected TextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.title = title;
    }
}
