/*
 * Exposes the views of a book list item as public final fields and holds the bound Book in mBook.
 * setBook has no body here, so a subclass decides how a book reaches the views. getBook returns
 * mBook as it stands. The later getters return the same view objects as the fields, under the
 * names that list adapters use.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.Book;

public abstract class BookBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imgMenu;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final MaterialTextView titleView;
    @NonNull
    public final MaterialTextView authorView;
    @NonNull
    public final MaterialTextView chargesView;
    /**
     * Null until something assigns it; getBook reads it directly and makes no copy.
     */
    protected Book mBook;

    /**
     * Declared without a body, so each concrete subclass decides whether the value is stored in
     * mBook and which views it updates.
     */
    public abstract void setBook(@Nullable Book book);

    /**
     * Views are stored in parameter order, with root as rootLayout and textView, textView2,
     * textView3 as textFirst, textSecond, textThird. Callers must keep this order, because
     * neighbouring parameters share a type and a swap would still compile.
     */
    protected BookBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, ImageView imgMenu, ImageView iconView, LinearLayout linearLayout, MaterialCardView rootCard, TextView textView, TextView textView2, TextView textView3, MaterialTextView bookTitle, MaterialTextView authorTitle, MaterialTextView docCharges) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = root;
        this.imgMenu = imgMenu;
        this.iconView = iconView;
        this.linearLayout = linearLayout;
        this.textFirst = textView;
        this.textSecond = textView2;
        this.textThird = textView3;
        this.titleView = bookTitle;
        this.authorView = authorTitle;
        this.chargesView = docCharges;
    }

    public Book getBook() {
        return mBook;
    }

    // The list adapters name the views of mag_doc_single_mybook_v by their layout ids: the menu icon
    // (imgMenu), the root and the status banner with its message.
    public ImageView getImgMenu() {
        return imgMenu;
    }

    public ConstraintLayout getClRoot() {
        return rootLayout;
    }

    public LinearLayout getLinearBookStatus() {
        return linearLayout;
    }

    /**
     * The status message is the second of the three plain text views, textSecond.
     */
    public TextView getTvBookStatusMsg() {
        return textSecond;
    }
}
