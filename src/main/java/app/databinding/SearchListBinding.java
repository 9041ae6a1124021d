package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base binding for a search screen. appBarLayout and toolbarLayout are accepted but not kept, so
 * only the input, clear button, results list and title text are exposed.
 */
public abstract class SearchListBinding extends ViewDataBinding {
    public final EditText searchInput;
    public final ImageView clearButton;
    public final RecyclerView resultList;
    public final TextView titleText;
    
    /**
     * Subclasses must supply the views in this exact order.
     */
    protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, EditText searchInput, ImageView clearButton
        , RecyclerView resultList, Toolbar toolbarLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.resultList = resultList;
        this.titleText = titleText;
    }
}
