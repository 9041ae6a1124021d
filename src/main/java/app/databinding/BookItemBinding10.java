/*
 * Holds the views of a book row and the book shown in it. Final fields give callers the container,
 * the cover image, the badge and the title, author and year text views. The protected book field
 * is left for a concrete subclass to fill through setBook and bind to those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem;

public abstract class BookItemBinding10 extends ViewDataBinding {

    public final ConstraintLayout container;

    public final ImageView cover;

    public final TextView badge;

    public final MaterialTextView bookTitle;

    public final MaterialTextView bookAuthor;

    public final MaterialTextView bookYear;

    /**
     * Book bound to this row; it stays null until an implementation of setBook assigns it.
     */
    protected BookItem book;

    protected BookItemBinding10(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container,
                                ImageView cover, MaterialCardView categoryCard, TextView badge, MaterialTextView bookTitle,
                                MaterialTextView bookAuthor, MaterialTextView bookYear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.cover = cover;
        this.badge = badge;
        this.bookTitle = bookTitle;
        this.bookAuthor = bookAuthor;
        this.bookYear = bookYear;
    }

    public abstract void setBook(BookItem book);

}
