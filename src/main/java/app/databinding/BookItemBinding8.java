/*
 * Abstract data-binding base for one book row: it exposes the row's container, cover image,
 * bookmark icon, info layout and four text views as public final fields, and holds the bound
 * BookItem. Concrete subclasses implement setBook to push a book into those views. getBook and
 * getContentLayout give an adapter read access to the current book and to the row's root
 * container.
 */
package app.databinding;

import android.view.View;

import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem;

public abstract class BookItemBinding8 extends androidx.databinding.ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.ImageView coverImage;
    public final androidx.appcompat.widget.AppCompatImageView bookmarkIcon;
    public final android.widget.LinearLayout infoLayout;
    public final android.widget.TextView titleText;
    public final com.google.android.material.textview.MaterialTextView authorText;
    public final com.google.android.material.textview.MaterialTextView pagesText;
    public final com.google.android.material.textview.MaterialTextView dateText;
    /**
     * Starts null and stays null until a subclass stores a book in it; getBook returns the field
     * as it is, with no copy or check.
     */
    protected BookItem book;

    /**
     * The root1 parameter lands in the root field, which getContentLayout later returns.
     */
    protected BookItemBinding8(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root1
        , android.widget.ImageView coverImage
        , androidx.appcompat.widget.AppCompatImageView bookmarkIcon
        , android.widget.LinearLayout infoLayout
        , android.widget.TextView titleText
        , com.google.android.material.textview.MaterialTextView authorText
        , com.google.android.material.textview.MaterialTextView pagesText
        , com.google.android.material.textview.MaterialTextView dateText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root1;
        this.coverImage = coverImage;
        this.bookmarkIcon = bookmarkIcon;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.authorText = authorText;
        this.pagesText = pagesText;
        this.dateText = dateText;
    }
    /**
     * Abstract, so the concrete binding decides how the book reaches the views and whether it is
     * also stored in the book field.
     */
    public abstract void setBook(BookItem book);

    // dalrevo.adapter.OnlineBookAdapter reads the book as a property and names the row's content
    // layout (the root of mag_doc_single_all_book_h_new) contentLayout.
    public BookItem getBook() { return book; }

    public androidx.constraintlayout.widget.ConstraintLayout getContentLayout() { return root; }
}
