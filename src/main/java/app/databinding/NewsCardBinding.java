/*
 * Exposes a news card's image, content layout, date text, title and subtitle as public fields, set
 * once in the constructor after ViewDataBinding is initialised. The root ConstraintLayout argument
 * is not stored as a field, so the card's outer view comes from the binding's own getRoot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NewsCardBinding extends ViewDataBinding {

    public final android.widget.ImageView image;

    public final android.widget.LinearLayout content;

    public final android.widget.TextView dateText;

    public final com.google.android.material.textview.MaterialTextView titleText;

    public final com.google.android.material.textview.MaterialTextView subtitleText;

    protected NewsCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root, android.widget.ImageView image
        , android.widget.LinearLayout content, android.widget.TextView dateText
        , com.google.android.material.textview.MaterialTextView titleText
        , com.google.android.material.textview.MaterialTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.content = content;
        this.dateText = dateText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
