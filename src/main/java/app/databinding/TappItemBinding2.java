/*
 * Abstract base for a tapp list card that exposes its root layout, card, image, title, subtitle,
 * author and duration text views and an action layout, and keeps a TappWithImage and an
 * ElriBexAdapter.ElriBexListener for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapter.ElriBexAdapter;

import com.quanetia.magtapp.data.db.entity.TappWithImage;

public abstract class TappItemBinding2 extends ViewDataBinding {
    /**
     * Public final references, set once in the constructor, for direct view access.
     */
    @NonNull public final LinearLayout actionLayout;
    @NonNull public final TextView authorView;
    @NonNull public final CardView cardView;
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final TextView durationView;
    @NonNull public final ImageView imageView;
    @NonNull public final TextView subtitleView;
    @NonNull public final TextView titleView;
    /**
     * No setters or getters are declared here; being protected, these fields are reached only by
     * subclasses and code in the same package.
     */
    protected TappWithImage tapp;
    protected ElriBexAdapter.ElriBexListener handler;

    protected TappItemBinding2(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier1, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.cardview.widget.CardView cardView, android.widget.ImageView imageView, android.widget.TextView titleView, android.widget.LinearLayout actionLayout, android.widget.TextView subtitleView, android.widget.TextView authorView, android.widget.TextView durationView) {
        // The parent receives the binding component, root and local field count; the views are
        // only stored.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.actionLayout = actionLayout;
        this.subtitleView = subtitleView;
        this.authorView = authorView;
        this.durationView = durationView;
    }
}
