/*
 * Concrete binding for a layout of 21 mapped slots, one of them an included layout. The static
 * tables tell mapBindings where the include and twenty view ids go in its array, and the private
 * constructor casts each slot to the type the ItemCardBinding4 constructor expects. The included
 * binding, reached as header, is registered as contained, so invalidation, pending checks and
 * execution all reach it. No variables are bound, so a rebind only clears flags and runs header's
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class PdfViewerBinding extends ItemCardBinding4  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the whole 21-slot array; setIncludes(0, ...) says the root at slot 0 holds the
        // activity_pdf_veve_ads include, whose binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
            sIncludes.setIncludes(0,
            new String[] {"activity_pdf_veve_ads"},
            new int[] {1},
            new int[] {R.layout.activity_pdf_veve_ads});
        // Each put maps a view id to its slot; slots 0 and 1 are taken by the root and the
        // include, so these ids use 2 to 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frag, 2);
        sViewsWithIds.put(R.id.magtappMode, 3);
        sViewsWithIds.put(R.id.playMagtappMode, 4);
        sViewsWithIds.put(R.id.meaningMode, 5);
        sViewsWithIds.put(R.id.voiceExpandedBox, 6);
        sViewsWithIds.put(R.id.configTts, 7);
        sViewsWithIds.put(R.id.previousLine, 8);
        sViewsWithIds.put(R.id.playPauseTts, 9);
        sViewsWithIds.put(R.id.nextLine, 10);
        sViewsWithIds.put(R.id.closeTtsBox, 11);
        sViewsWithIds.put(R.id.textUtilityContainer, 12);
        sViewsWithIds.put(R.id.addToNote, 13);
        sViewsWithIds.put(R.id.speakTheText, 14);
        sViewsWithIds.put(R.id.translateTheText, 15);
        sViewsWithIds.put(R.id.searchTheText, 16);
        sViewsWithIds.put(R.id.showMeaning, 17);
        sViewsWithIds.put(R.id.document_bottom_nav_view, 18);
        sViewsWithIds.put(R.id.iv_home_tab, 19);
        sViewsWithIds.put(R.id.iv_bookmark_web, 20);
    }

    public PdfViewerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private PdfViewerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the included binding; casts follow the
        // superclass parameter order, not slot order, so slot 13 comes first.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (ButtonRowBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[2]
            , (com.like.LikeButton) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (com.quanetia.magtapp.ui.views.MovableImageView) bindings[3]
            , (com.quanetia.magtapp.ui.views.MovableImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (com.quanetia.magtapp.ui.views.MovableImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[6]
            );
        setContainedBinding(this.header);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), the catch-all flag, so hasPendingBindings is true until
                // executeBindings runs; header is invalidated as well because its bindings run
                // through this one.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header alone still counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding(((ButtonRowBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(ButtonRowBinding IncludedBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 of the included binding sets flag 0 and returns true so a rebind is
            // requested; any other id changes nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing is set on this layout's own views; the only work is running header's pending
        // bindings.
        ViewDataBinding.executeBindingsOn(header);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
