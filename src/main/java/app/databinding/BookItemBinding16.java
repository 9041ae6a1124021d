/*
 * Binds one book entry to its list-row views: a cover image, a label and three price text views.
 * setBook stores the entry and raises bit 0x1, and invalidateAll sets bit 0x2. Either bit makes
 * the next executeBindings pass read the poster, name and both prices and push them into the
 * views. The dirty-flag field is shared between the setters and the binding pass, so every read
 * and write of it is synchronized. Construction maps the inflated layout into a seven-slot array,
 * hands the views to the superclass and then invalidates everything so the first frame gets bound.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public class BookItemBinding16 extends BookItemBinding15 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewIds;
    static {
        includes = null;
        viewIds = new android.util.SparseIntArray();
        // The card has no binding expression, so it is located by its id and placed in slot 6 of
        // the array that mapBindings builds.
        viewIds.put(com.quanetia.magtapp.R.id.mcvBookImage, 6);
    }

    private long dirtyFlags = -1L;

    public BookItemBinding16(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private BookItemBinding16(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.card.MaterialCardView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
        // Clears the tags that mapBindings used to find each bound view; they are not needed once
        // the views are mapped.
        this.root.setTag(null);
        this.cover.setTag(null);
        this.label.setTag(null);
        this.titleText.setTag(null);
        this.authorText.setTag(null);
        this.pagesText.setTag(null);

        setRootTag(root);
        // Must come last: it sets the invalidate bit and schedules the first bind only after every
        // view field is assigned.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBook(@androidx.annotation.Nullable com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem book) {
        this.mBook = book;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int bookDiscounted_price = 0;
        String bookBook_name = null;
        int bookOrig_price = 0;
        java.lang.String bookPoster = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem book = mBook;

        // Mask 0x3 covers both sources of change, setBook's 0x1 and invalidateAll's 0x2. With a
        // null book the four locals keep their defaults, so the views receive a null poster, a
        // null name and prices of 0.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (book != null) {
                        // read book.orig_price
                        bookOrig_price = book.getOrig_price();
                        // read book.book_name
                        bookBook_name = book.getBook_name();
                        // read book.discounted_price
                        bookDiscounted_price = book.getDiscounted_price();
                        // read book.poster
                        bookPoster = book.getPoster();
                    }

            com.quanetia.magtapp.util.ui.BindingsKt.loadByCachingImageWithPB(this.cover, bookPoster);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, bookBook_name);
                    // Both price views receive the same discounted and original price, and only
                    // the trailing flag differs: false here and true for authorText.
                    com.quanetia.magtapp.util.ui.BindingsKt.setDiscountPrice(this.titleText, bookDiscounted_price , bookOrig_price, false);
                    com.quanetia.magtapp.util.ui.BindingsKt.setDiscountPrice(this.authorText, bookDiscounted_price , bookOrig_price, true);
                    com.quanetia.magtapp.util.ui.BindingsKt.setISFreeBook(this.pagesText, bookDiscounted_price , bookOrig_price);
        }
    }

}
