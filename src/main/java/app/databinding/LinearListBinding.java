/*
 * Abstract binding base exposing a LinearLayout container and a RecyclerView list.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LinearListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final RecyclerView list;

    protected LinearListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout container
            , RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both fields are final and set only here, so the same two views are returned for the
        // binding's whole life.
        this.container = container;
        this.list = list;
    }
}
