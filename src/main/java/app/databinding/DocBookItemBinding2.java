/*
 * Declares the typed view fields and the two bindable values for a book row, and leaves the
 * setters abstract so a concrete binding decides how each value reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItemDownloadedPurchased;

public abstract class DocBookItemBinding2 extends ViewDataBinding {

    public final ImageView icon;
    public final TextView titleText;
    public final MaterialTextView statusText;
    /**
     * These are the backing fields the getters below read; each getter returns null until
     * something assigns the field.
     */
    protected View.OnClickListener clickListener;
    protected BookItemDownloadedPurchased bookItem;

    protected DocBookItemBinding2(Object bindingComponent, View root, int localFieldCount,
                                  Guideline horizontalGuideline
        , ImageView icon
        , MaterialCardView reaction
        , TextView titleText
        , MaterialTextView statusText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.statusText = statusText;
    }

    /**
     * These setters are abstract here, so calling them needs a concrete subclass. The getters only
     * reflect a set value if that subclass stores it in the protected fields.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
    public abstract void setBookItem(BookItemDownloadedPurchased bookItem);

    // app.lanvara.list.RecentSavedAdapter sets both as Kotlin properties.
    public View.OnClickListener getClickListener() { return clickListener; }
    public BookItemDownloadedPurchased getBookItem() { return bookItem; }
}
