/*
 * Binds a 13-slot layout: eleven views go to the superclass, and two ConstraintLayouts, slots 0
 * and 1, stay in this class. There is no include and no observed field, so dirtyFlags alone
 * carries the pending state. invalidateAll sets it to 1, and executeBindings, which binds no
 * values, clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quanetia.magtapp.R;

public class QuestionsBinding extends ScrollContentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 1, reached by tag.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Slot 0, the outer root, also reached by tag.
     */
    private final ConstraintLayout topLayout;
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 12. With sIncludes null, the view with id include is mapped as a
        // plain View in slot 2 and no binding is built for it.
        sViewsWithIds.put(R.id.include, 2);
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.cl_top_question_experience, 4);
        sViewsWithIds.put(R.id.iv_avtar, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_info, 7);
        sViewsWithIds.put(R.id.btn_ask_question, 8);
        sViewsWithIds.put(R.id.button2, 9);
        sViewsWithIds.put(R.id.loading_quests, 10);
        sViewsWithIds.put(R.id.textView3, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }

    public QuestionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, numbered 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private QuestionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.view.View) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.FrameLayout) bindings[10]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
        );
        this.topLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags of both tagged views are cleared after mapBindings has used them.
        this.topLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called only after both local fields are assigned.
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
            // Nonzero marker read by hasPendingBindings.
            dirtyFlags = 0x1L;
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
            this.dirtyFlags = 0;
        }
    }

}
