/*
 * Declares the view handles for a book row (root, cover, info layout, rating, title, author and
 * publisher text) along with a BookItem variable. The constructor calls ViewDataBinding first and
 * then stores each view it is handed exactly once. setBook is abstract, so a subclass decides how
 * a book reaches these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem;

public abstract class BookItemBinding12 extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final ImageView cover;

    public final LinearLayout infoLayout;

    public final TextView ratingText;

    public final MaterialTextView titleText;

    public final MaterialTextView authorText;

    public final MaterialTextView publisherText;

    /**
     * Protected and never written in this class, so it stays null until a subclass stores a book.
     */
    protected BookItem book;

    public abstract void setBook(BookItem book);

    protected BookItemBinding12(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root, ImageView cover
        , LinearLayout infoLayout, TextView ratingText, MaterialTextView titleText
        , MaterialTextView authorText, MaterialTextView publisherText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.cover = cover;
        this.infoLayout = infoLayout;
        this.ratingText = ratingText;
        this.titleText = titleText;
        this.authorText = authorText;
        this.publisherText = publisherText;
    }

}
