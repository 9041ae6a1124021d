/*
 * Abstract binding base that keeps only listHolder, a CommonToolbarBinding, as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class RecyclerBinding8 extends ViewDataBinding {
    public final CommonToolbarBinding listHolder;

    /**
     * llParent, cardView and recyclerMarks are accepted but not stored, so the list is not
     * reachable through this class.
     */
    protected RecyclerBinding8(Object _bindingComponent, View _root, int _localFieldCount,
            CommonToolbarBinding listHolder, LinearLayout llParent, MaterialCardView cardView,
            RecyclerView recyclerMarks) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listHolder = listHolder;
    }
}
