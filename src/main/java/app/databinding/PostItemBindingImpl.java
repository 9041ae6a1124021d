/*
 * Maps a post item layout, with an avatar, name, bio, time and comment, like and share controls,
 * into superclass fields, and binds no data. Thirteen inner views are found by id, and the root
 * ConstraintLayout is held here. Construction ends with invalidateAll, whose rebind just clears
 * the dirty flag, since no view in this layout takes a value from an expression.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class PostItemBindingImpl extends ImageGridBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Thirteen ids fill slots 1 to 13. With slot 0 as the root, mapBindings is told 14.
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_user_bio, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.iv_report_answer_action, 5);
        sViewsWithIds.put(R.id.iv_icon_comment, 6);
        sViewsWithIds.put(R.id.tv_label_comment, 7);
        sViewsWithIds.put(R.id.tv_comment_count, 8);
        sViewsWithIds.put(R.id.iv_like, 9);
        sViewsWithIds.put(R.id.tv_like_count, 10);
        sViewsWithIds.put(R.id.iv_whatsapp, 11);
        sViewsWithIds.put(R.id.iv_share, 12);
        sViewsWithIds.put(R.id.tv_share_count, 13);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public PostItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PostItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order: avatar is slot 1,
        // then comment icon slot 6, like icon slot 9 and so on. Changing the layout ids means
        // keeping each slot paired with the right parameter, or the casts fail or views land in
        // the wrong fields.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1],
                (ImageView) bindings[6],
                (ImageView) bindings[9],
                (ImageView) bindings[5],
                (ImageView) bindings[12],
                (ImageView) bindings[11],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (TextView) bindings[10],
                (TextView) bindings[2],
                (TextView) bindings[13],
                (TextView) bindings[4],
                (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // The lock guards the long flag against torn reads while another thread resets it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only bit this class uses, and it stands for a full rebind.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only resets the flag; there are no expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
