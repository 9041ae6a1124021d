/*
 * Connects an add-book form layout to its views and drives one value, a nullable loading flag,
 * into the visibility of the two input layouts in tilFirst and tilSecond. The public constructor
 * has mapBindings collect 35 view slots, and the private one hands them to the superclass, clears
 * tags and calls invalidateAll to queue a first pass. setLoading, or setVariable with the loading
 * id, stores the flag, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits and applies the visibility. Every read and write of dirtyFlags happens inside
 * synchronized(this), so setters on other threads cannot drop each other's bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class AddBookBinding extends FormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root RelativeLayout from slot 0; it is kept so its tag can be cleared in the constructor.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    // State Field Declarations
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slots 0 to 2 have no entry here,
        // so mapBindings fills them from the views' binding tags, with slot 0 being the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frag, 3);
        sViewsWithIds.put(R.id.relCover, 4);
        sViewsWithIds.put(R.id.ivCover, 5);
        sViewsWithIds.put(R.id.txtCustomText, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.goBack, 8);
        sViewsWithIds.put(R.id.tvBookCategory, 9);
        sViewsWithIds.put(R.id.linearBookCategory, 10);
        sViewsWithIds.put(R.id.spBookCategory, 11);
        sViewsWithIds.put(R.id.tvBookSubCategory, 12);
        sViewsWithIds.put(R.id.linearBookSubCategory, 13);
        sViewsWithIds.put(R.id.spBookSubCategory, 14);
        sViewsWithIds.put(R.id.tilName, 15);
        sViewsWithIds.put(R.id.etname, 16);
        sViewsWithIds.put(R.id.tilDescription, 17);
        sViewsWithIds.put(R.id.etDescription, 18);
        sViewsWithIds.put(R.id.tilBookAuthor, 19);
        sViewsWithIds.put(R.id.etAuthor, 20);
        sViewsWithIds.put(R.id.tvUploadedByLabel, 21);
        sViewsWithIds.put(R.id.tilUploadBy, 22);
        sViewsWithIds.put(R.id.etUploadBy, 23);
        sViewsWithIds.put(R.id.tvIsBookFree, 24);
        sViewsWithIds.put(R.id.rgBookType, 25);
        sViewsWithIds.put(R.id.rbFreeBook, 26);
        sViewsWithIds.put(R.id.rbPaidBook, 27);
        sViewsWithIds.put(R.id.etOriginalPrice, 28);
        sViewsWithIds.put(R.id.etDiscountedPrice, 29);
        sViewsWithIds.put(R.id.linearChoosePdf, 30);
        sViewsWithIds.put(R.id.btnChooseBook, 31);
        sViewsWithIds.put(R.id.tvMaxFileSize, 32);
        sViewsWithIds.put(R.id.rvCoverImage, 33);
        sViewsWithIds.put(R.id.linPost, 34);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the loading id is accepted; any other id returns false so the caller knows nothing
        // was applied. A value that is not a Boolean throws ClassCastException at the cast.
        if (78 == variableId) {
            setLoading((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the bits; it is already true before the
            // first pass because the flags start at -1.
            return dirtyFlags != 0;
        }
    }

@Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of ORing: bit 0x2 alone is enough, because executeBindings tests
                // the 0x3 mask and so recomputes the visibility from the current flag.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        // The value is stored before the bit is set, so a pass that sees the bit also reads the
        // new value.
        this.mLoading = loading;
        synchronized(this) {
                // Bit 0x1 marks the loading flag as changed; the OR keeps any bit already pending.
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        // Schedules executeBindings instead of running it now, so several setter calls made in a
        // row collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the superclass is given a local field count of 0 and no observable
        // fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean loading = this.mLoading;
        int loadingViewVISIBLEViewGONE = 0;
        boolean loadingSafeUnbox = false;

        if ((dirtyFlags & 0x3L) != 0) {
        // safeUnbox turns a null flag into false, so with no value set both fields are hidden.
        // Example: setLoading(true) sets 0x1, 0x1 & 0x3 is non-zero, and both layouts become
        // VISIBLE; setLoading(null) makes them GONE.
        loadingSafeUnbox = ViewDataBinding.safeUnbox(loading);
        if((dirtyFlags & 0x3L) != 0) {
            if(loadingSafeUnbox) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        loadingViewVISIBLEViewGONE = (loadingSafeUnbox) ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both layouts always receive the same visibility value.
            this.tilFirst.setVisibility(loadingViewVISIBLEViewGONE);
            this.tilSecond.setVisibility(loadingViewVISIBLEViewGONE);
        }
    }

    public AddBookBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the slot count, one more than the highest index, 34, used in the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private AddBookBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RadioGroup) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.Spinner) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        // Slots 0, 1 and 2 were found by their tags; clearing the tags here means those tags are
        // not left on the views once they are located.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tilFirst.setTag(null);
        this.tilSecond.setTag(null);
        // Links the root view to this binding. invalidateAll then queues the first pass so the
        // initial visibility is applied.
        setRootTag(root);
        invalidateAll();
    }
}
