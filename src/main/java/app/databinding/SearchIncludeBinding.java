/*
 * Data-binding base for a search screen whose search bar comes from an included layout.
 * includedSearch is the ToolbarBaseBinding2 passed as search, and callers reach the bar's views
 * through it.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchIncludeBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBaseBinding2 includedSearch;

    protected SearchIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   EditText searchText, ToolbarBaseBinding2 search, RecyclerView searchRecycler, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.includedSearch = search;

    }
}
