/*
 * Holds the views of a ranked book card and the book shown on it. The subclass maps the layout and
 * passes in the card, cover, divider, rank and name views. It implements setBook, which is
 * expected to store the book in the protected field that getBook reads back.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem;

/**
 * Base of the ranked book card (layout mag_doc_explore_books) that dalrevo.adapter.BookAdapter
 * binds: the card, its cover, rank, divider and the book it shows.
 */
public abstract class ExploreBookItemBinding extends ViewDataBinding {

    public final View rootLayout;

    public final CardView cardView;

    public final ImageView coverImage;

    public final View divider;

    public final TextView rankText;

    public final TextView nameText;

    /**
     * The base class never writes this field, so getBook returns null until a subclass's setBook
     * stores a book.
     */
    protected BookItem book;

    protected ExploreBookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View rootLayout, CardView cardView, ImageView coverImage, View divider,
            TextView rankText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.coverImage = coverImage;
        this.divider = divider;
        this.rankText = rankText;
        this.nameText = nameText;
    }

    /**
     * The subclass decides which views a new book updates and when it asks for a rebind.
     */
    public abstract void setBook(BookItem book);

    public BookItem getBook() {
        return book;
    }
}
