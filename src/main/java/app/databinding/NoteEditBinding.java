/*
 * Binds a 17-slot editor layout, with an included toolbar layout in slot 1, into typed superclass
 * fields. The toolbar is the only observed field: setContainedBinding makes it local field 0, and
 * its changes OR bit 0x1 into dirtyFlags. invalidateAll sets bit 0x2 and invalidates the toolbar
 * as well. executeBindings clears the flags and then runs the toolbar's bindings.
 * hasPendingBindings reports true while either this object or the toolbar has work pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class NoteEditBinding extends CardFormBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 until the constructor's invalidateAll sets 2.
     */
    private long dirtyFlags = -1;

    static {
        // setIncludes(0, ...) puts the include directly inside slot 0, the root, and its binding
        // into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0
                , new String[]{"common_toolbar"}
                , new int[]{1}
                , new int[]{R.layout.common_toolbar});
        // Ids fill slots 2 to 16; 0 is the tagged root and 1 is the toolbar binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_single_note, 2);
        sViewsWithIds.put(R.id.tv_time_stamp, 3);
        sViewsWithIds.put(R.id.tv_note_word_count, 4);
        sViewsWithIds.put(R.id.et_note_title, 5);
        sViewsWithIds.put(R.id.et_note_body, 6);
        sViewsWithIds.put(R.id.tv_reference_link_container, 7);
        sViewsWithIds.put(R.id.tv_ref_link_label, 8);
        sViewsWithIds.put(R.id.tv_ref_link, 9);
        sViewsWithIds.put(R.id.btCancel, 10);
        sViewsWithIds.put(R.id.btSaveNote, 11);
        sViewsWithIds.put(R.id.cl_customize_note, 12);
        sViewsWithIds.put(R.id.textView2, 13);
        sViewsWithIds.put(R.id.cv_add_category, 14);
        sViewsWithIds.put(R.id.rv_note_categories, 15);
        sViewsWithIds.put(R.id.rv_note_theme, 16);
    }

    public NoteEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, numbered 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private NoteEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Count 1 for the one observed toolbar. bindings[1] is a binding object cast to
        // CommonToolbarBinding, and each view cast must match the layout's type.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[10]
                , (android.widget.Button) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[5]
                , (app.databinding.CommonToolbarBinding) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[3]
        );
        // Registered before invalidateAll, so the toolbar is already observed as local field 0
        // when the first rebind is requested.
        setContainedBinding(this.includedHeader);
        // The root's tag is cleared after mapBindings has used it.
        this.contentLayout.setTag(null);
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
        // Pending work inside the toolbar also counts as pending here.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2; a toolbar change on top of it gives 3.
            dirtyFlags = 2;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((app.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(app.databinding.CommonToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                // any change of the included toolbar marks this binding dirty
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reset before the toolbar runs, so a change it reports during that run marks the
            // binding dirty again.
            this.dirtyFlags = 0;
        }
        // Only the toolbar has values to bind; it runs now, within this pass.
        ViewDataBinding.executeBindingsOn(includedHeader);
    }

}
