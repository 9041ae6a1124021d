/*
 * Abstract binding for a book list row with an action button and a title. The row's item and click
 * listener live in protected fields that the subclass setters fill and the getters below return.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.data.db.entity.DalreVoBookItem;

public abstract class DalreVoBookItemBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final TextView titleView;

    /**
     * Null until a subclass setItem stores an item, so getItem can return null before binding.
     */
    protected DalreVoBookItem mItem;
    protected View.OnClickListener mClickListener;

    protected DalreVoBookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    androidx.appcompat.widget.AppCompatButton actionButton, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleView = titleView;
    }

    public abstract void setItem(DalreVoBookItem item);

    public abstract void setClickListener(View.OnClickListener clickListener);


    // Kotlin callers (dalrevo.adapter.DalreVoBookAdapter) read the variables as properties.
    public DalreVoBookItem getItem() { return mItem; }

    public View.OnClickListener getClickListener() { return mClickListener; }
}
