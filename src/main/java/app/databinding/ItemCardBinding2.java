/*
 * Declares the abstract binding for a card item layout made of four image views, a CardView and
 * four text views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Only the card container and the YouTube icon are kept. The other views passed in are accepted
 * and dropped.
 */
public abstract class ItemCardBinding2 extends ViewDataBinding {
/**
 * The fourth image argument becomes youtubeIcon and the CardView becomes cardContainer. Both
 * fields are declared below the constructor, but Java still requires each final field to be
 * assigned exactly once here.
 */
protected ItemCardBinding2 (final Object _bindingComponent, final View _root, final int _localFieldCount, final AppCompatImageView appCompatImageView, final AppCompatImageView appCompatImageView2, final AppCompatImageView appCompatImageView3, final AppCompatImageView youtubeIcon, final CardView cardContainer, final TextView textView, final TextView textView2, final TextView textView3, final TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.youtubeIcon = youtubeIcon;
    }
    
    public final CardView cardContainer;

    public final AppCompatImageView youtubeIcon;
}
