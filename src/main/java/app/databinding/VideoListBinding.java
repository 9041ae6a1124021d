/*
 * Abstract data-binding base exposing two progress bars and a RecyclerView as public final fields.
 * It declares no bound variables, so callers toggle the progress bars and set the list's adapter
 * themselves.
 */
package app.databinding;

import android.view.View;

public abstract class VideoListBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ProgressBar progressOne;
    public final android.widget.ProgressBar progressTwo;
    public final androidx.recyclerview.widget.RecyclerView list;

    protected VideoListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressOne
        , android.widget.ProgressBar progressTwo
        , androidx.recyclerview.widget.RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressOne = progressOne;
        this.progressTwo = progressTwo;
        this.list = list;
    }
}
