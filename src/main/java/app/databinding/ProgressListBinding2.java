/*
 * Abstract data-binding base for a list screen with two progress bars and a RecyclerView, all kept
 * as public final fields. A generated subclass implements setLoading to apply the loading flag.
 */
package app.databinding;

import android.view.View;

public abstract class ProgressListBinding2 extends androidx.databinding.ViewDataBinding {

    public final android.widget.ProgressBar progressOne;
    public final android.widget.ProgressBar progressTwo;
    public final androidx.recyclerview.widget.RecyclerView list;
    /**
     * A boxed Boolean that is null until a subclass stores a value; no getter reads it in this
     * class.
     */
    protected Boolean loading;

    protected ProgressListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeButton
        , android.widget.EditText editText
        , androidx.constraintlayout.widget.ConstraintLayout inputLayout
        , android.widget.ProgressBar progressOne
        , android.widget.ProgressBar progressTwo
        , androidx.recyclerview.widget.RecyclerView list
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressOne = progressOne;
        this.progressTwo = progressTwo;
        this.list = list;
    }
    public abstract void setLoading(Boolean loading);
}
