/*
 * Maps a browser toolbar layout's views into the typed fields of MainToolbarBinding and keeps the
 * small amount of rebind bookkeeping that layout needs. The static table assigns each view id to a
 * slot in the array that mapBindings fills. The private constructor then casts each slot to its
 * view type and hands them to the superclass in the superclass's parameter order. No variables or
 * observed fields exist here, so the dirty flag only records that a rebind was requested:
 * invalidateAll sets it, requestRebind schedules a pass, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BrowserToolbarBinding2 extends MainToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot indexes in the bindings array. Slot 0 holds the root,
     * so the 14 ids fill slots 1 to 14.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ll_toolbar_container, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.goBackBrowser, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.urlBarContainer, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.cl_edit_container, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.sslIcon, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.urlBar, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.urlBarMic, 8);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.copyTheUrlBar, 9);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.pasteTheUrlBar, 10);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.clearTheUrlBar, 11);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.reloadPage, 12);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_bookmark_web, 13);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.progressBar, 14);
    }

    /**
     * Starts with every bit set, so a binding is pending until the constructor's invalidateAll
     * replaces the value with 1. It is read and written only while holding this object's monitor.
     */
    private long dirtyFlags = -1L;

    public BrowserToolbarBinding2(final DataBindingComponent bindingComponent, final View root) {
        // The array size of 15 must be one more than the highest slot index in sViewsWithIds (14),
        // or the slots cast in the constructor would not exist.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private BrowserToolbarBinding2(
            final DataBindingComponent bindingComponent, final View root, final Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (com.google.android.material.appbar.AppBarLayout) bindings[0],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (android.widget.ImageView) bindings[11],
                (android.widget.ImageView) bindings[9],
                (android.widget.ImageView) bindings[3],
                (com.like.LikeButton) bindings[13],
                (android.widget.LinearLayout) bindings[2],
                (android.widget.ImageView) bindings[10],
                (android.widget.ProgressBar) bindings[14],
                (android.widget.ImageView) bindings[12],
                (android.widget.ImageView) bindings[6],
                (androidx.appcompat.widget.Toolbar) bindings[1],
                (android.widget.EditText) bindings[7],
                (android.widget.FrameLayout) bindings[4],
                (android.widget.ImageView) bindings[8]
        );
        // appBar is the superclass field set from slot 0, the root. Its mapping tag is cleared
        // before setRootTag stores this binding on the root view.
        this.appBar.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
