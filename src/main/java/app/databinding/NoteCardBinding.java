/*
 * Binds a note card layout: a material card root, two images, a title and a content text, and a
 * shared-with row holding two avatars and an other-count text. All of these are cast from the nine
 * slots that mapBindings fills and handed to the superclass in the superclass's parameter order,
 * which differs from slot order. No variables exist, so the dirty flag only marks a requested
 * rebind, and executeBindings clears it without touching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NoteCardBinding extends MaterialCardItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table rather than the names: iv_img_2 is slot 1 and iv_img_1 is slot
        // 2, and the superclass receives slot 2 before slot 1. Keep the table and the constructor
        // in step when adding a view.
        sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_img_2, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_img_1, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.note_title, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.note_content, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.cl_shared_with_container, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_avtar_1, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_avtar_2, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_other_count, 8);
    }

    private long dirtyFlags = -1L;

    public NoteCardBinding(final DataBindingComponent bindingComponent, final View root) {
        // Nine slots: the root at 0 plus the eight id entries at 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private NoteCardBinding(
            final DataBindingComponent bindingComponent, final View root, final Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (com.google.android.material.card.MaterialCardView) bindings[0],
                (android.widget.ImageView) bindings[6],
                (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[8]
        );
        // cardView is the superclass field set from slot 0, the root; its mapping tag is cleared
        // here.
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
