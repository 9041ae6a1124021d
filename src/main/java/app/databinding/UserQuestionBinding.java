/*
 * Binds a user-question row that only exposes its views: no variables, no observed fields, and
 * nothing written during a binding pass. The constructor maps five slots, casts four of them into
 * the superclass's avatar and text views, clears the root's tag and calls invalidateAll. That call
 * marks bit 1 and requests a rebind, whose executeBindings only clears the bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class UserQuestionBinding extends ThreeTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_user_info, 1);
        viewIds.put(R.id.tv_question, 2);
        viewIds.put(R.id.tv_time, 3);
        // These ids fill slots 1 to 4. Slot 0 is the root ConstraintLayout, so mapBindings is told
        // there are 5 slots.
        viewIds.put(R.id.iv_avatar, 4);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public UserQuestionBinding(DataBindingComponent parent, View root) {
        this(parent, root, ViewDataBinding.mapBindings(parent, root, 5, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int viewId, Object obj, int fieldFlag) {
        // With a fieldCount of 0 there are no observed fields, so every change report is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    private UserQuestionBinding(DataBindingComponent parent, View root, Object[] bindings) {
        super(parent, root, 0, (ImageView) bindings[4],
                (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[1]);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
