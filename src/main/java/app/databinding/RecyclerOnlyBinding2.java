/*
 * Exposes a layout's single RecyclerView as listView, stored by the constructor after the base
 * ViewDataBinding is initialised.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerOnlyBinding2 extends ViewDataBinding {

    public final RecyclerView listView;

    protected RecyclerOnlyBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }

}
