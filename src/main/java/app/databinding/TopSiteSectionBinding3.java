/*
 * Binds a card whose title shows a section's name and is visible only while the selected flag is
 * true. setSelected and setSection store the value, set bit 0x2 or 0x1, notify the property and
 * request a rebind. executeBindings then updates visibility and text only for the groups whose
 * bits are set, and 0x4 forces both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.db.model.NewTopSiteSection;


public class TopSiteSectionBinding3 extends TopSiteCardBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the logo has an id; the card at slot 0 and the title at slot 1 are found through
     * binding tags.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(com.quanetia.magtapp.R.id.imgLogo, 2);
    }
    // 0x1: section changed, 0x2: selected changed, 0x4: everything invalidated
    private long dirtyFlags = -1;

    public TopSiteSectionBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private TopSiteSectionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (MaterialTextView) bindings[1]
            );
        // The card is the layout root, so there is no separate root field; clearing the tags here
        // releases them after mapBindings has used them.
        this.card.setTag(null);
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
        // Ids 85 and 109 match the ones setSelected and setSection pass to notifyPropertyChanged.
        if (85 == variableId) {
            setSelected((Boolean) variable);
        } else if (109 == variableId) {
            setSection((NewTopSiteSection) variable);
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
    public void setSelected(Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setSection(NewTopSiteSection Section) {
        this.section = Section;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock, so a setter that runs during this pass
            // marks new bits and triggers another rebind instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NewTopSiteSection section = this.section;
        int titleVisibileSelected = 0;
        java.lang.Boolean selected = this.selected;
        java.lang.String sectionName = null;
        boolean selectedValue = false;

        // Mask 0x5 means section changed or everything invalidated. A null section leaves
        // sectionName null, and that null is still set on the title.
        if ((dirtyFlags & 0x5L) != 0) {
                if (section != null) {
                    sectionName = section.getSectionName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                selectedValue = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Example: setSelected(null) sets 0x2, safeUnbox gives false, and the title becomes
            // GONE, while its text is left unchanged because the 0x5 blocks are skipped.
            titleVisibileSelected = (selectedValue) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.title.setVisibility(titleVisibileSelected);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, sectionName);
        }
    }
}
