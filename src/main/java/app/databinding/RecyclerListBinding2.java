package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds only the list's RecyclerView. The layout binds no variables.
 */
public abstract class RecyclerListBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected RecyclerListBinding2(Object obj, View view, int i2, RecyclerView recyclerView2) {
        super(obj, view, i2);
        this.recyclerView = recyclerView2;
    }
}
