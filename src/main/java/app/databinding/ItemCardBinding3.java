/*
 * Data-binding base for a card item made of an image, a root ConstraintLayout and a text view.
 * Each constructor parameter is stored in its matching public field once ViewDataBinding is
 * initialized.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView textView;

    protected ItemCardBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView,
                               ConstraintLayout constraintLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;

        // rootLayout is the view passed as constraintLayout.
        this.rootLayout = constraintLayout;

        this.textView = textView;

    }
}
