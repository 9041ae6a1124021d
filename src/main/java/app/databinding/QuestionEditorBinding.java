/*
 * Maps an editor layout of two EditText fields and five image views under a root ConstraintLayout
 * into eight slots, with no data bound to any of them. The views are reached through the ids in
 * viewIds and passed to the superclass. The constructor ends with invalidateAll, so one binding
 * pass runs and clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class QuestionEditorBinding extends EditorBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // These ids fill slots 1 to 7; slot 0 is the root.
        viewIds.put(com.quanetia.magtapp.R.id.et_question, 1);
        viewIds.put(com.quanetia.magtapp.R.id.et_answer, 2);
        viewIds.put(com.quanetia.magtapp.R.id.iv_camera, 3);
        viewIds.put(com.quanetia.magtapp.R.id.iv_image_gallery, 4);
        viewIds.put(com.quanetia.magtapp.R.id.iv_bold_action, 5);
        viewIds.put(com.quanetia.magtapp.R.id.iv_italic_action, 6);
        viewIds.put(com.quanetia.magtapp.R.id.iv_quotemarks_action, 7);

    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    private long dirtyFlags = -1L;

    public QuestionEditorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    private QuestionEditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: slot 2 (et_answer) precedes slot 1
        // (et_question), and the image views arrive as slots 5, 3, 4, 6 and 7.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]

        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any variable id is reported as set, and nothing is stored.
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
            // Nothing is bound, so the pass only marks the binding clean for hasPendingBindings.
            this.dirtyFlags = 0;
        }
    }
}
