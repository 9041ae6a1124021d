/*
 * Binds the form for creating a board: a cover image, a title field, a participant list with an
 * add button, a category row and a public switch, plus an included toolbar layout bound as a
 * child. mapBindings fills fourteen slots. Slot 0 is the root, slot 1 is the included toolbar, and
 * slots 2 to 13 are the ids below, all cast and passed to SettingsBinding3. The dirty flags use
 * 0x2 for a full invalidation and 0x1 for a change the child reports. invalidateAll,
 * hasPendingBindings and executeBindings each also act on the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class CreateMagBoardBinding extends SettingsBinding3 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 14 matches the slot count given to mapBindings, and only slot 0 carries an
        // include.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"toolbar_create_mag_board"},
                        new int[] {1}, new int[] {com.quanetia.magtapp.R.layout.toolbar_create_mag_board});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_camera_mag_board, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.et_mag_board_title, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_mag_board_add_title, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_mag_board_add_subtitle, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_btn_add_mag_board_particpants, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rv_participants, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_magboard_category, 8);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_category_subtitle, 9);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_mag_board_public, 10);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_btn_mag_board_category, 11);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.switch_mag_board_public, 12);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_magboard_public_sub_title, 13);
    }

    public CreateMagBoardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private CreateMagBoardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example, the
        // switch at slot 12 comes after the list at slot 7, and slot 0, the root, is passed first
        // as rootLayout.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (EditText) bindings[3],
                (ToolbarBaseBinding2) bindings[1], (ImageView) bindings[6], (ImageView) bindings[11],
                (ImageView) bindings[2], (RecyclerView) bindings[7], (Switch) bindings[12], (TextView) bindings[9],
                (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[8],
                (TextView) bindings[13]);
        // rootLayout is assigned by the superclass, so it can only be used here, after super
        // returns.
        this.rootLayout.setTag(null);
        // Must come after super so includedToolbar is already assigned.
        setContainedBinding(this.includedToolbar);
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
            // The binding's own flags are read under the lock, and the child is asked afterwards,
            // outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 sets only the full-invalidation bit; the child is then invalidated on
            // its own.
            mDirtyFlags = 2;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the included toolbar binding. It is the only observed field, given the
        // count of 1 passed to super.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ToolbarBaseBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ToolbarBaseBinding2 ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Example: on a clean binding, a child change with field id 0 makes the flags
                    // 1, so hasPendingBindings returns true until executeBindings runs.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedToolbar);
    }

    private long mDirtyFlags = -1;
}
