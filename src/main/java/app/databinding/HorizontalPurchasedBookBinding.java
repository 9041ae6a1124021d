/*
 * Keeps a purchased-book row's root view and the purchase record shown on it. A subclass supplies
 * the root and implements setBook. getBook returns whatever that setter last left in the protected
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.data.db.entity.DalreVoBookPurchased;

/**
 * Base of the purchased-book row (layout mag_doc_single_book_h_purchased) that
 * app.lanvara.list.PurchasedEntityAdapter binds: the row's root and the purchase it shows.
 */
public abstract class HorizontalPurchasedBookBinding extends ViewDataBinding {

    public final View rootLayout;

    /**
     * Never written here, so getBook gives null until the subclass stores a purchase.
     */
    protected DalreVoBookPurchased mBook;

    protected HorizontalPurchasedBookBinding(Object _bindingComponent, View _root, int _localFieldCount, View rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setBook(DalreVoBookPurchased book);

    public DalreVoBookPurchased getBook() {
        return mBook;
    }
}
