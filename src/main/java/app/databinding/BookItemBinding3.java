/*
 * Exposes the cards, cover image, content layout and text views of a book search result item as
 * public final fields, and holds the bound BookItem in mBookItem. setBookItem is left to a
 * subclass. The getters at the end return mBookItem, ivBookImage and rootLayout unchanged, so code
 * using them sees the same objects as code using the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem;

public abstract class BookItemBinding3 extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardFirst;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView ivBookImage;
    @NonNull
    public final MaterialCardView cardSecond;
    @NonNull
    public final TextView textView;
    @NonNull
    public final MaterialTextView titleView;
    @NonNull
    public final MaterialTextView authorView;
    @NonNull
    public final MaterialTextView infoView;
    /**
     * Null until a subclass assigns it; getBookItem returns it as it stands.
     */
    protected BookItem mBookItem;

    /**
     * No body here, so how the item is shown is decided entirely by the concrete subclass.
     */
    public abstract void setBookItem(@Nullable BookItem bookItem);

    /**
     * Each parameter after the local field count goes into the field of the same name, in the same
     * order. The two MaterialCardView parameters become cardFirst and cardSecond respectively.
     */
    protected BookItemBinding3(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardFirst, ConstraintLayout rootLayout, ImageView ivBookImage, MaterialCardView cardSecond, TextView textView, MaterialTextView titleView, MaterialTextView authorView, MaterialTextView infoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardFirst = cardFirst;
        this.rootLayout = rootLayout;
        this.ivBookImage = ivBookImage;
        this.cardSecond = cardSecond;
        this.textView = textView;
        this.titleView = titleView;
        this.authorView = authorView;
        this.infoView = infoView;
    }

    // dalrevo.adapter.BooksSearchAdapter reads the book as a property and names the cover image
    // (ivBookImage) and the tinted content layout (clRoot) by their roles.
    public BookItem getBookItem() { return mBookItem; }

    /**
     * Returns the cover image field itself, so a change made through either name affects the same
     * view.
     */
    public ImageView getImageView() { return ivBookImage; }

    /**
     * Returns rootLayout, the ConstraintLayout passed second among the views.
     */
    public ConstraintLayout getBackgroundView() { return rootLayout; }
}
