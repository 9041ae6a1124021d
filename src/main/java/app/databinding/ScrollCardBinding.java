/*
 * Base binding for a scrolling layout with a back icon, an image, two cards and text views; only
 * the NestedScrollView is kept as a public field. The constructor sets up ViewDataBinding first
 * and then stores that scroll view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollCardBinding extends ViewDataBinding {

    public final androidx.core.widget.NestedScrollView scrollView;

    protected ScrollCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView backIcon, android.widget.ImageView image
        , com.google.android.material.card.MaterialCardView cardOne, androidx.core.widget.NestedScrollView scrollView
        , com.google.android.material.card.MaterialCardView cardTwo, android.widget.Space spacer
        , com.google.android.material.textview.MaterialTextView titleText
        , com.google.android.material.textview.MaterialTextView subtitleText
        , com.google.android.material.textview.MaterialTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
    }

}
