/*
 * Abstract binding base for an overlay row with an icon, a text label, a line view and the root
 * ConstraintLayout. Each is stored unchanged from the constructor as a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OverlayBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final View lineView2Copy;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final android.widget.TextView text;

    protected OverlayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView icon
            , View lineView2Copy
            , ConstraintLayout root
            , android.widget.TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        // lineView2Copy is typed as a plain View, so only generic View methods apply to it without
        // a cast.
        this.lineView2Copy = lineView2Copy;
        this.root = root;
        this.text = text;
    }
}
