/*
 * Builds a hint from two inherited String fields. executeBindings joins them into a sentence
 * telling the user to tap and speak in one language and get a translation in another, then writes
 * that sentence into the text view. The constructor finds the root, the text view and an image
 * with mapBindings, passes the image and the text view to the parent, and marks the binding dirty
 * so the first rebind writes the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class SpeakHintBinding extends TextHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image is listed by id, at slot 2; slot 1, the text view that receives the hint,
        // is found by mapBindings without an entry here, and slot 0 is the root.
        sViewsWithIds.put(R.id.imageView13, 2);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SpeakHintBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SpeakHintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4, which falls inside the 0x7 mask checked in executeBindings, so a
                // full invalidation always rewrites the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String descriptionHintlang = null;
        // imgLang comes from subtitleText and lang from titleText. For example, titleText French
        // and subtitleText English give Tap and Speak in French, a line break, then and get
        // translation in English. A null field shows as the word null.
        java.lang.String imgLang = this.subtitleText;
        java.lang.String lang = this.titleText;

        if ((dirtyFlags & 0x7L) != 0) {

                descriptionHintlang = ("Tap and Speak in " + lang) + "\n and get translation in " + imgLang;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, descriptionHintlang);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
