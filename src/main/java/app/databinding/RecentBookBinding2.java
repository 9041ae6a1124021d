/*
 * Holds a recently read book row: container, cover, title, subtitle, progress and status views,
 * plus protected fields for a click listener and a RecentBook. This class declares no setters or
 * getters for those two fields, so only subclasses or code in this package can assign or read
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.data_source.network.response.books.RecentBook;

public abstract class RecentBookBinding2 extends ViewDataBinding {

    public final ConstraintLayout container;

    public final ImageView cover;

    public final TextView title;

    public final MaterialTextView subtitle;

    public final MaterialTextView progress;

    public final MaterialTextView status;

    protected View.OnClickListener clickListener;

    /**
     * Null until assigned, as with clickListener.
     */
    protected RecentBook recentBook;

    protected RecentBookBinding2(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container,
                                 ImageView cover, TextView title, MaterialTextView subtitle, MaterialTextView progress,
                                 MaterialTextView status) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.cover = cover;
        this.title = title;
        this.subtitle = subtitle;
        this.progress = progress;
        this.status = status;
    }

}
