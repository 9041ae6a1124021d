/*
 * Abstract binding base for a screen with an included search bar layout, held as a
 * CommonToolbarBinding, above a RecyclerView. The protected constructor stores both in public
 * final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScreenBinding extends ViewDataBinding {
    @NonNull
    public final CommonToolbarBinding searchBarInclude;
    @NonNull
    public final RecyclerView recyclerView;

    protected RecyclerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonToolbarBinding searchBarInclude, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchBarInclude = searchBarInclude;
        this.recyclerView = recyclerView;
    }
}
