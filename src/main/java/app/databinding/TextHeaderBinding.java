/*
 * Declares a header layout with an image and a text view. The text view is kept as a public field,
 * and titleText and subtitleText are protected variables, null until set, for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    protected TextHeaderBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, @NonNull final ImageView imageView, @NonNull final TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    @Nullable
    protected String titleText;
    @Nullable
    protected String subtitleText;

}
