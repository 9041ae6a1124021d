/*
 * Binds a game result dialog layout: it finds the score, title, and image views by id and hands
 * them to the parent binding. No variables or expressions are bound. The only state is the
 * mDirtyFlags bit, which invalidateAll sets and executeBindings clears, so hasPendingBindings is
 * true just between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.GameResultDialogBinding;

public class GameResultBinding extends GameResultDialogBinding {

  @SuppressWarnings("unused")
  private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps a view into a fixed slot of the bindings array, and the constructor below
        // reads the views back from those same slots.
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_score, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_title, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.btn_play_again, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_back_to_home, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_win_medal, 5);
    }
    private final com.google.android.material.card.MaterialCardView mboundView0;

  public GameResultBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots cover the root at 0 and the five mapped views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GameResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the views in its own parameter order, not in slot order. For
        // example, slot 3 comes first and slot 1 fourth, so reordering the id map requires
        // matching changes here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // With no variables, any id returns true and nothing is stored.
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Rebinding only clears the flag, because no view here depends on bound data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
