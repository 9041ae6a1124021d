package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPanelBinding extends ViewDataBinding {
    /**
     * The RecyclerView is passed in but not stored.
     */
    protected ListPanelBinding(Object obj, View view, int i2, RecyclerView recyclerView) {
        super(obj, view, i2);
    }
}
