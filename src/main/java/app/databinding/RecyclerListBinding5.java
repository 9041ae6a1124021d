/*
 * Holds a list screen's included toolbar binding, list layout, ProgressBar and RecyclerView, each
 * stored once in the constructor after ViewDataBinding is set up. includedBar is itself a binding,
 * so the toolbar's views are reached through it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding5 extends ViewDataBinding {

    public final app.databinding.CommonToolbarBinding includedBar;
    public final LinearLayout listLayout;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    protected RecyclerListBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , app.databinding.CommonToolbarBinding includedBar, android.widget.LinearLayout listLayout
        , ProgressBar progressBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBar = includedBar;
        this.listLayout = listLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

}
