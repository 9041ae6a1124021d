/*
 * Holds three image views and a text view for a layout that also takes a Boolean flag variable.
 * The constructor stores the views once. setFlag is abstract, so a subclass decides how the flag
 * is kept and what it changes on screen.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTripleBinding extends ViewDataBinding {

    public final AppCompatImageView imageOne;

    public final AppCompatImageView imageTwo;


    public final AppCompatImageView imageThree;


    public final TextView text;

    /**
     * Boxed, so it is null until a subclass stores a value.
     */
    protected Boolean flag;

    public abstract void setFlag(Boolean flag);

    protected ImageTripleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageOne
        , androidx.appcompat.widget.AppCompatImageView imageTwo
        , androidx.appcompat.widget.AppCompatImageView imageThree, android.widget.TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.text = text;
    }

}
