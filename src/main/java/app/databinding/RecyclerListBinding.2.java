package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * recyclerView is the only view kept as a field and may be read by callers.
     */
    protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
