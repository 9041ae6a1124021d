/*
 * Keeps a book row's root view and the book it shows. The subclass maps the layout and implements
 * setBook, which is expected to fill the protected field that getBook reads.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem;

/**
 * Base of the horizontal book row (layout mag_doc_single_book_h_new) that
 * dalrevo.adapter.BookHorizontalAdapter binds: the row's root and the book it shows.
 */
public abstract class HorizontalBookItemBinding extends ViewDataBinding {

    public final View rootLayout;

    /**
     * This class never assigns the field, so getBook returns null until a subclass's setBook
     * stores a book.
     */
    protected BookItem mBook;

    protected HorizontalBookItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setBook(BookItem book);

    public BookItem getBook() {
        return mBook;
    }
}
