/*
 * Abstract binding base for a card with an icon and two text views, title and titleMain, each kept
 * as a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class CardTextBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final MaterialTextView title;
    @NonNull
    public final MaterialTextView titleMain;

    protected CardTextBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.card.MaterialCardView card
            , AppCompatImageView imageView
            , MaterialTextView text
            , MaterialTextView titleMain
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // icon is taken from imageView and title from text; the card argument is not stored.
        this.icon = imageView;
        this.title = text;
        this.titleMain = titleMain;
    }
}
