/*
 * Concrete binding for a voice hint that writes one sentence into textView, built from
 * mPrimaryText and mSecondaryText, both inherited from SimpleTextBinding. The public constructor
 * maps three views. The private constructor passes the image (slot 2) and the text view (slot 1)
 * to the superclass and keeps slot 0 as the container. Rebinds follow the dirtyFlags pattern:
 * invalidateAll sets 0x4 and requests a rebind, and executeBindings copies and clears the flags
 * under the lock before building the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanetia.magtapp.R;

public class VoiceHintBinding extends SimpleTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout container;
    /**
     * All bits start set; the constructor's invalidateAll then narrows this value to 0x4.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public VoiceHintBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // secondaryText
        java.lang.String secondaryText = this.mSecondaryText;
        // primaryText
        java.lang.String primaryText = this.mPrimaryText;
        java.lang.String concatenateTopLeftFontSecondaryTextTxtFontSecondaryText = null;

        // The mask 0x7 covers bits 0x1, 0x2 and the full-rebind bit 0x4, so any of them rebuilds
        // the whole sentence and sets it again.
        if ((dirtyFlags & 0x7L) != 0) {
            // String concatenation turns a null value into the text null. For example, with
            // primaryText "English" and secondaryText null, the view reads "Tap and Speak in
            // English" followed by a line break and " and get translation in null".
            concatenateTopLeftFontSecondaryTextTxtFontSecondaryText = "Tap and Speak in " + primaryText
            + "\n and get translation in " + secondaryText;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.textView, concatenateTopLeftFontSecondaryTextTxtFontSecondaryText);
        }
    }



    private VoiceHintBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This id has no binding expression, so mapBindings finds the image by id and places it at
        // slot 2, which the private constructor casts to ImageView.
        sViewsWithIds.put(R.id.imageView13, 2);
    }
}
