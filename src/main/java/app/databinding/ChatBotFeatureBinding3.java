/*
 * Binds one ChatBotFeature to a card layout by writing the feature's name into the inherited
 * messageText view. setFeature stores the object, raises bit 0x1 in mDirtyFlags and requests a
 * rebind, while invalidateAll raises bit 0x2 instead. executeBindings later takes and clears those
 * bits under the object lock, and if either was set it pushes the name to the view. The
 * constructor maps the two-view hierarchy, clears the tags on the card and the text view, and
 * calls invalidateAll so that the first pass binds the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.db.model.quick_help.ChatBotFeature;

public class ChatBotFeatureBinding3 extends ChatBotFeatureBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final MaterialCardView card;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the value to 0x2 and the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 14 is accepted. Any other id returns false so the caller knows the value was not
        // taken. A value of another type under id 14 fails the cast.
        if (14 == variableId) {
            setFeature((ChatBotFeature) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }




    @Override
    public boolean hasPendingBindings() {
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
                // 0x2 is the full-rebind bit. It falls inside the 0x3 mask of executeBindings, so
                // it writes the text even when setFeature was never called.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFeature(ChatBotFeature feature) {

        this.mFeature = feature;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String featureName = null;
        com.quanetia.magtapp.data.db.model.quick_help.ChatBotFeature feature = this.mFeature;

        // Mask 0x3 covers both the feature bit and the full-rebind bit. A null feature leaves
        // featureName null, and the later block still sets that null text on the view rather than
        // skipping the write.
        if ((dirtyFlags & 0x3L) != 0) {



                if (feature != null) {
                    // read feature.name
                    featureName = feature.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, featureName);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): feature
        flag 1 (0x2L): null
    flag mapping end*/
    public ChatBotFeatureBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the size of the view array: the card root at index 0 and the message text at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChatBotFeatureBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[1]
            );
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
