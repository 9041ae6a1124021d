/*
 * Finds seven image-crop views by id and passes them to CropImageBinding. The static table fixes
 * each view's slot in the bindings array, and the public constructor sizes that array to match.
 * None of the views has an expression, so invalidateAll sets one dirty bit and executeBindings
 * only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_image_crop_view (ImageCropFragment): every view is looked up by id, none carries
 * an expression, so there is nothing to rebind.
 */
public class FilePickerBinding extends CropImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot; slot 0 is always the root, so numbering starts at 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.leftButton, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rightButton, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.cropImageView, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.cropButton, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.firstImage, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.secondImage, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.llFilePicker, 7);
    }

    public FilePickerBinding(DataBindingComponent bindingComponent, View root) {
        // The array is sized by this count, so 8 must be greater than the largest slot in the
        // table, which is 7. A new id given slot 8 would need the count raised to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * The casts must follow the parent constructor's parameter order. Each index comes from the
     * table, e.g. bindings[3] is the crop view because its id was put at slot 3.
     */
    private FilePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.theartofdev.edmodo.cropper.CropImageView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // This call comes last, after the parent has stored the views and the root has been
        // tagged.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Although declared last, this field is initialized right after super() returns and before the
     * constructor body runs, so invalidateAll still leaves it at 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
