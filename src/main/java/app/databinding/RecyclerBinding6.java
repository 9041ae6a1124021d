/*
 * Abstract binding base for a single RecyclerView layout; the list is not stored, so callers must
 * reach it from the root view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding6 extends ViewDataBinding {

    protected RecyclerBinding6(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView listing_roots
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
