/*
 * Abstract data-binding base for a card that wraps a list under an included header; it keeps the
 * header's own binding, the container, the card and the RecyclerView as public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class ListCardBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    /**
     * The included layout's binding, so the header's views are reached through it rather than
     * through this class.
     */
    public final CommonToolbarBinding includedHeader;

    public final LinearLayout container;

    public final MaterialCardView cardView;

    protected ListCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonToolbarBinding includedHeader, LinearLayout container, MaterialCardView cardView,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedHeader = includedHeader;
        this.container = container;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
    }

    /** The documents list as DalreVoFileListNewActivity names it. */
    public RecyclerView getRvDocuments() { return recyclerView; }

}
