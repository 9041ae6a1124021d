package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds only the grid's RecyclerView. The layout binds no variables.
 */
public abstract class RecyclerGridBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected RecyclerGridBinding(Object obj, View view, int i2, RecyclerView recyclerView2) {
        super(obj, view, i2);
        this.recyclerView = recyclerView2;
    }
}
