/*
 * Binds a post editor with title and body fields, a category container and five image actions
 * (camera, gallery, bold, italic and quote), and passes them to FrameContainerBinding3.
 * mapBindings fills nine slots: slot 0 is the ConstraintLayout root kept in mRoot, and slots 1 to
 * 8 are the ids below. No variables or observed fields exist, so the binding's only state is a
 * dirty flag. invalidateAll sets it, and executeBindings clears it without binding anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PostEditorBinding extends FrameContainerBinding3 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // et_title takes slot 1 because slot 0 is reserved for the root view.
        sViewsWithIds.put(com.quanetia.magtapp.R.id.et_title, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.fl_category_cantainer, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.et_text, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_camera, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_image_gallery, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_bold_action, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_italic_action, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_quotemarks_action, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public PostEditorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PostEditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order. The body field at slot 3 comes before
        // the title at slot 1, and the bold action at slot 6 comes before the camera at slot 4 and
        // the gallery at slot 5.
        super(bindingComponent, root, 0, (EditText) bindings[3], (EditText) bindings[1], (FrameLayout) bindings[2],
                (ImageView) bindings[6], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[7],
                (ImageView) bindings[8]);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set, though nothing is stored.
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The local field count is 0, so no observed object can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = -1;
}
