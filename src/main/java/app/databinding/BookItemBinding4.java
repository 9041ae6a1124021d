/*
 * Abstract binding for a book list item: a subclass hands the constructor the views of the
 * inflated layout, which are exposed as public final fields, and receives the BookItem through
 * setBook. Callers read views such as coverImage, priceText and ratingText from these fields once
 * the binding exists.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem;

public abstract class BookItemBinding4 extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final TextView subtitleText;
    public final ImageView coverImage;
    public final ConstraintLayout root;
    public final MaterialTextView priceText;
    public final MaterialTextView ratingText;
    public final MaterialTextView dateText;
    public final View divider;
    public final TextView titleText;

    /**
     * Protected so the concrete subclass's setBook can keep the item; null until assigned.
     */
    protected BookItem book;

    protected BookItemBinding4(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container,
            ConstraintLayout root_, ImageView coverImage, LinearLayoutCompat infoLayout, MaterialCardView cardView,
            TextView titleText, TextView subtitleText, MaterialTextView priceText, MaterialTextView ratingText,
            MaterialTextView dateText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        // The public root field takes root_, a separate ConstraintLayout argument, not the View
        // root handed to the superclass.
        this.root = root_;
        this.coverImage = coverImage;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.dateText = dateText;
        this.divider = divider;
        this.titleText = titleText;
    }

    /**
     * Abstract: the concrete subclass decides how the book's values reach the views.
     */
    public abstract void setBook(BookItem book);
}
