/*
 * Binds a category object's name and image URL into a card row with an icon and a text view. The
 * constructor has mapBindings collect the view tree into a four-slot array, passes the container,
 * icon and name view to the parent, clears tags on the bound views and schedules the first bind.
 * setCategory, or setVariable with id 26, stores the category and sets dirty bit 1, while
 * invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock; when either
 * bit is set, it reads the name and image URL and pushes them to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.R;
import com.quanetia.magtapp.data.db.model.quiz_zone.DalleTecCategory;
import com.quanetia.magtapp.util.ui.BindingsKt;

public class DalleTecCategoryBinding2 extends DalleTecCategoryBinding {

    // Includes
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views
    private static final SparseIntArray sViewsWithIds;
    private final MaterialCardView cardView;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 3 must match the cast of bindings[3] to the container in the private constructor;
        // slots 0 to 2 hold the card, icon and name view and are not listed in this table.
        sViewsWithIds.put(R.id.conVideoData, 3);
    }


    public DalleTecCategoryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the length of the binding array, one past the highest index 3 used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DalleTecCategoryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (ImageView) bindings[1], (MaterialTextView) bindings[2]);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        iconView.setTag(null);
        nameView.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (26 == variableId) {
            setCategory((DalleTecCategory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone makes the mask 3 in executeBindings() true, so the first bind fills the name and
            // image.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setCategory(DalleTecCategory category) {
        this.mCategory = category;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Id 26 is the same value that setVariable dispatches on, so listeners for that property
        // see the change.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, a setCategory call that lands during
            // the bind sets its bit again and causes a new pass instead of being lost.
            mDirtyFlags = 0L;
        }

        String name = null;
        String imageUrl = null;

        DalleTecCategory mCategory = this.mCategory;
        // Mask 3 covers bit 1 (category set) and bit 2 (full rebind). For example, after only
        // setCategory the flags are 1, 1 & 3 = 1, and both views are refreshed.
        long d = dirtyFlags & 3L;
        if (d != 0) {
            if (mCategory != null) {

                name = mCategory.getCategoryName();
                imageUrl = mCategory.getCategoryImage();
            }
        }
        if (d != 0) {
            // With a null category both calls still run, each receiving null.
            BindingsKt.loadByCachingImage(iconView, imageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameView, name);

        }

    }

}
