/*
 * Data-binding base for an item with an image, a text view and a bindable String title. setTitle
 * is abstract, so a concrete subclass assigns the title.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    /**
     * Stays null until setTitle runs in a subclass.
     */
    @Bindable
    protected String mTitle;

    protected TitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView,
                               TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;

        this.textView = textView;

    }

    public abstract void setTitle(@Nullable String title);

}
