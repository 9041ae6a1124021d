/*
 * Base binding for a dialog layout with a header, two image cards and several text views, of which
 * only the root ConstraintLayout is kept as a public field. The constructor hands the component,
 * root view and local field count to ViewDataBinding, then stores that root; this class stores
 * none of the other views it receives.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    protected DialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier, com.google.android.material.card.MaterialCardView cardOne
        , com.google.android.material.card.MaterialCardView cardTwo, androidx.appcompat.widget.AppCompatImageView imageOne
        , androidx.appcompat.widget.AppCompatImageView imageTwo, android.widget.RelativeLayout header
        , androidx.constraintlayout.widget.ConstraintLayout root, android.widget.Space spacer
        , com.google.android.material.textview.MaterialTextView titleText
        , com.google.android.material.textview.MaterialTextView subtitleText
        , com.google.android.material.textview.MaterialTextView actionText
        , com.google.android.material.textview.MaterialTextView labelText
        , com.google.android.material.textview.MaterialTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

}
