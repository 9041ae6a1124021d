/*
 * Base binding for a layout with a card and a RecyclerView; it adds no fields or behaviour beyond
 * the ViewDataBinding constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardRecyclerBinding extends ViewDataBinding {

    protected CardRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
