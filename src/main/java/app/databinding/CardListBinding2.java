/*
 * Abstract base for a card-and-list layout binding; its constructor accepts the card, container
 * and list views but keeps none of them, so it exposes no view fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardListBinding2 extends ViewDataBinding {

    protected CardListBinding2(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.card.MaterialCardView cardView
        , android.widget.LinearLayout container
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
