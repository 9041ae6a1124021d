/*
 * Data-binding base for a card layout with a button, a clear icon and input, link and title text
 * views. Its single public field, cardView, holds the CardView passed as cardview; no bindable
 * variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardViewBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    protected CardViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btn,
                              AppCompatImageView clearBtn, CardView cardview, TextView input, TextView link, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);

        this.cardView = cardview;

    }
}
