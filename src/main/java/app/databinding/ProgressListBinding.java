/*
 * Abstract binding for a list with two progress bars and an empty-state text; loading is read
 * through getLoading and written by the subclass's setLoading.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding extends ViewDataBinding {
    public final TextView emptyText;
    public final ProgressBar progressOne;
    public final ProgressBar progressTwo;
    public final RecyclerView recyclerView;
    /**
     * Boxed Boolean, so it is null before setLoading runs; callers unboxing getLoading() must
     * handle null.
     */
    protected Boolean loading;

    public Boolean getLoading() {
        return loading;
    }

    protected ProgressListBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressOne,
            ProgressBar progressTwo, RecyclerView recyclerView, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.progressOne = progressOne;
        this.progressTwo = progressTwo;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    public abstract void setLoading(Boolean value);
}
