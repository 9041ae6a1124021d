/*
 * Binds a video category item: a category's image and name go into a round avatar and a title, and
 * a selected flag gives the container a circular border background. Each setter stores its value,
 * sets a dirty bit and requests a rebind. executeBindings later takes and clears the bits and
 * updates only the views whose inputs changed. Construction runs invalidateAll, so the first pass
 * binds every view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.data_source.network.response.sort_video.category_video.VideoCategoryData;
import com.quanetia.magtapp.util.ui.BindingsKt;

import de.hdodenhof.circleimageview.CircleImageView;


public class CategoryVideoBinding extends VideoCategoryBinding  {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final ConstraintLayout rootLayout;
    // 0x1: selected changed, 0x2: category changed, 0x4: everything invalidated
    private long dirtyFlags = -1;

    public CategoryVideoBinding(DataBindingComponent bindingComponent, View root) {
        // With viewsWithIds null, all four slots (root, container, avatar, title) are found
        // through the binding tags in the layout rather than by view id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private CategoryVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[2]
            , (FrameLayout) bindings[1]
            , (MaterialTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, now that each view is held in
        // a field.
        this.avatar.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 13 and 84 are the ones the setters below report through notifyPropertyChanged; any
        // other id returns false, so the caller knows the variable does not belong to this
        // binding.
        if (13 == variableId) {
            setCategory((VideoCategoryData) variable);
        } else if (84 == variableId) {
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }


    @Override
    public void setCategory(VideoCategoryData category) {
        this.mCategory = category;
        synchronized(this) {
            // OR-ing keeps bits set by other setters since the last pass, so setting both category
            // and selected before a pass updates both groups.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setSelected(Boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean selected = this.mSelected;
        VideoCategoryData category = this.mCategory;
        Drawable containerBackground = null;
        java.lang.String categoryImage = null;
        java.lang.String categoryName = null;
        boolean selectedValue = false;

        // Mask 0x5 means selected changed or everything invalidated. For example, after
        // setSelected(true) the flags are 0x1, so this block runs and the border drawable is
        // loaded, while the 0x6 blocks are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null selected unboxes to false, which leaves containerBackground null, and
                // that null is then set as the container background.
                selectedValue = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x5L) != 0) {
                if(selectedValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                if (selectedValue) {
                    containerBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.container.getContext(), com.quanetia.magtapp.R.drawable.circle_border_background);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null category leaves image and name null, and both null values are still
                // passed to the image loader and to setText.
                if (category != null) {
                    categoryImage = category.getImage();
                    categoryName = category.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingsKt.loadByCachingImage(this.avatar, categoryImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, categoryName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, containerBackground);
        }
    }
}
