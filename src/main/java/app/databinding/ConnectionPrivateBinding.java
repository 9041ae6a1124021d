/*
 * Binds a card layout warning that a connection is not private, with an icon, two labels, a
 * proceed button and a back link, and passes the views to CardViewBinding. mapBindings returns six
 * slots: slot 0 is the root card and slots 1 to 5 are the ids below. The private constructor casts
 * these slots and reorders them for the superclass. There are no variables, so the only state is
 * mDirtyFlags, which invalidateAll raises and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConnectionPrivateBinding extends CardViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Instance initializers run once super() returns, so -1 stands only until the constructor's
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivConnectionPrivate, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvLabelConnectionNotPrivate, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvConnectionPrivate, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.btProceedAnyway, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvBackToSafety, 5);
    }

    public ConnectionPrivateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ConnectionPrivateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root card at slot 0 is passed up as the cardView field, which is why the next line
        // can clear its tag through this.cardView.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[4], (AppCompatImageView) bindings[1],
                (CardView) bindings[0], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
