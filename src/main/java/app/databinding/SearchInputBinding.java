/*
 * Abstract data-binding base for a search input with a results list. It forwards setup to
 * ViewDataBinding and exposes the divider view as a public field.
 */
package app.databinding;

import android.view.View;

public abstract class SearchInputBinding extends androidx.databinding.ViewDataBinding {

    public final android.view.View divider;

    protected SearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText editText
        , androidx.recyclerview.widget.RecyclerView results
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }
}
