package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base binding for a search bar layout; only the input, clear button, results list and
 * title text are kept as fields.
 */
public abstract class SearchBarBinding3 extends ViewDataBinding {

    // views
    public final android.widget.EditText etSearchLanguage;
    public final android.widget.ImageView clearButton;
    public final androidx.recyclerview.widget.RecyclerView resultsList;
    public final android.widget.TextView title;

    /**
     * appBar and toolbar are accepted but not stored.
     */
    protected SearchBarBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.EditText searchInput1
        , android.widget.ImageView clearButton1
        , androidx.recyclerview.widget.RecyclerView resultsList1
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView emptyText1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchLanguage = searchInput1;
        this.clearButton = clearButton1;
        this.resultsList = resultsList1;
        this.title = emptyText1;
    }
}
