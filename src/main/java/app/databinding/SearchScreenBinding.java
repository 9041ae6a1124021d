/*
 * Abstract binding that exposes the RecyclerView as a public final field; its constructor also
 * takes a back ImageView, an EditText, a layout and a toolbar, but passes only the three base
 * arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchScreenBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected SearchScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backBtn, android.widget.EditText etSearch
        , androidx.constraintlayout.widget.ConstraintLayout main
        , androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
