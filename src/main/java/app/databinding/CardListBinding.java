/*
 * Abstract base binding whose constructor accepts a card, a data layout and a search list but
 * keeps none of them as fields; only the base binding state is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardListBinding extends ViewDataBinding {

    protected CardListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardView
        , android.widget.LinearLayout dataLayout
        , androidx.recyclerview.widget.RecyclerView searchList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
