/*
 * Abstract binding base for an action item: holds a count, a click listener and a text as
 * protected variables that subclasses fill through the abstract setters and read when they bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionItemBinding2 extends ViewDataBinding {

    protected Integer count;
    protected android.view.View.OnClickListener clickListener;
    protected String text;
    protected ActionItemBinding2(Object bindingComponent, View root,int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setCount(Integer Count);
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);
    public abstract void setText(String Text);
}
