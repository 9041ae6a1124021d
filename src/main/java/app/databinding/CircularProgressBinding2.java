/*
 * Abstract data-binding base for a card showing an image, a circular progress indicator and two
 * text lines. It only wires these views into public final fields and declares no bound variables,
 * so callers set each view's content themselves.
 */
package app.databinding;

import android.view.View;

public abstract class CircularProgressBinding2 extends androidx.databinding.ViewDataBinding {

    public final com.google.android.material.imageview.ShapeableImageView imageView;
    public final com.mikhaellopez.circularprogressbar.CircularProgressBar progressBar;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;

    protected CircularProgressBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView container
        , com.google.android.material.imageview.ShapeableImageView imageView
        , com.mikhaellopez.circularprogressbar.CircularProgressBar progressBar
        , android.widget.TextView title
        , android.widget.TextView subtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.progressBar = progressBar;
        // The title and subtitle constructor parameters are stored under the field names titleText
        // and subtitleText.
        this.titleText = title;
        this.subtitleText = subtitle;
    }
}
