/*
 * Abstract data-binding base for a book item layout. It keeps references to six of the views
 * handed to its constructor and holds one BookItem variable, whose setter a subclass must supply;
 * getBook reads that variable back.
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

public abstract class BookItemBinding15 extends ViewDataBinding {
    protected BookItem mBook;

    public final ConstraintLayout root;

    public final ImageView cover;

    public final TextView label;

    public final MaterialTextView titleText;

    public final MaterialTextView authorText;

    public final MaterialTextView pagesText;

    /**
     * coverCard is received but not stored, so only the other six views are reachable through
     * fields.
     */
    protected BookItemBinding15(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout root, ImageView cover, MaterialCardView coverCard, TextView label,
            MaterialTextView titleText, MaterialTextView authorText,
            MaterialTextView pagesText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.cover = cover;
        this.label = label;
        this.titleText = titleText;
        this.authorText = authorText;
        this.pagesText = pagesText;
    }

    public abstract void setBook(BookItem book);

    /**
     * Returns whatever mBook holds. Nothing in this class writes it, so it is null unless a
     * subclass stores a value.
     */
    public BookItem getBook() {
        return mBook;
    }
}
