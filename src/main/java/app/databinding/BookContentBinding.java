/*
 * Binds a layout whose root is a RelativeLayout, handing twenty typed views and one included
 * layout binding to HomeBinding3, and drives a single variable, showSearch, that toggles two pairs
 * of views in opposite directions. Setters and the nested binding mark bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, applies the visibility
 * changes, then runs the nested toolbarLayout binding. The constructor must run mapBindings first,
 * since every view field is cast out of the resulting array. It ends with invalidateAll so the
 * first pass binds everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class BookContentBinding extends HomeBinding3 {

    /**
     * Describes the one included layout: it hangs off the root view at index 0, and its binding
     * lands in slot 5 of the 22-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 6 through 21. Slot 0 is the root, and slots 1 to 4 hold bound
     * views that are not in this table.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    private final TextView tvEmptyText;

    private final RelativeLayout rootLayout;

    /**
     * Bit 0x1 marks a change in the nested binding, 0x2 a new showSearch and 0x4 a full
     * invalidate. Starting at -1 keeps hasPendingBindings true until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    private final AppCompatImageView ivSearchIcon;


    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // the bottom bar layout is included at binding index 5
        sIncludes.setIncludes(0, new String[]{"content_mag_doc_bottombar"}, new int[]{5}, new int[]{com.quanetia.magtapp.R.layout.content_mag_doc_bottombar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.app_bar, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_layout, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.cardSearch, 8);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.llViewContainer, 9);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivSearch, 10);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.etSearchBox, 11);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivClear, 12);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.linearSavedBook, 13);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar, 14);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.goBack, 15);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_main_title, 16);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.linearSearchResults, 17);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rvSearchBooks, 18);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.linearBooks, 19);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tlBookContent, 20);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.vpBookContents, 21);
    }


    public BookContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the array at 22 so every index cast below, 0 through 21, exists.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private BookContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0 for the nested binding, which is the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[6]
                , (CategoryListBinding) bindings[5]
                , (CardView) bindings[8]
                , (AppCompatEditText) bindings[11]
                , (ImageView) bindings[15]
                , (ImageView) bindings[12]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[19]
                , (LinearLayoutCompat) bindings[13]
                , (LinearLayout) bindings[17]
                , (ConstraintLayout) bindings[9]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[18]
                , (TabLayout) bindings[20]
                , (Toolbar) bindings[14]
                , (CollapsingToolbarLayout) bindings[7]
                , (TextView) bindings[16]
                , (TextView) bindings[1]
                , (ViewPager2) bindings[21]
        );
        // Registers the nested binding as contained, so rebind requests raised inside it are
        // forwarded to this binding.
        setContainedBinding(toolbarLayout);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the tag mapBindings used to find this view; the same is done for the other bound
        // views below.
        this.rootLayout.setTag(null);
        this.ivSearchIcon = (AppCompatImageView) bindings[3];
        this.ivSearchIcon.setTag(null);
        this.tvEmptyText = (TextView) bindings[4];
        this.tvEmptyText.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Requests the first rebind, so the views get their showSearch visibility without waiting
        // for a setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing the initial -1 and any earlier bits. Because 0x4
            // falls inside the 0x6 mask, the next pass applies showSearch even if it was never
            // set.
            this.mDirtyFlags = 0x4L;
        }
        // Forces a full refresh in the nested binding as well, since executeBindings runs it at
        // the end of every pass.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 82, the id setShowSearch notifies, is accepted. Any other id returns
        // false so the caller knows it was not applied, and a value of the wrong type fails the
        // Boolean cast.
        if (82 == variableId) {
            setShowSearch((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts too, since executeBindings runs it.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed field, so any other id falls through to false and
                // triggers no rebind.
                return onChangeIncludedBar((CategoryListBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedBar(CategoryListBinding IncludedBar, int fieldId) {
        // Only fieldId 0, the catch-all change id, marks bit 0x1. Returning true makes the
        // framework request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a setter running during this pass sets
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // read showSearch
        Boolean showSearch = this.mShowSearch;
        // Stays false when the mask is not hit; the two visibility values are only applied inside
        // the same mask.
        boolean ViewBindingsSafeUnboxShowSearch = false;
        int StringBuilderIvSearchIconAndroidStringTrueAndroidStringViewIdrealandroidVISIBLEStringBuilderIvSearchIconAndroidStringFalseAndroidStringViewIdrealandroidGONEShowSearch = 0;
        int StringBuilderIvSearchIconAndroidStringTrueAndroidStringViewIdrealandroidVISIBLEStringBuilderIvSearchIconAndroidStringFalseAndroidStringViewIdrealandroidGONEShowSearchStringBuilderIvSearchIconAndroidStringFalseAndroidStringViewIdrealandroidGONEAndroidStringViewIdrealandroidVISIBLEShowSearch = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null showSearch into false, so an unset value shows the search
            // icon and empty text and hides the list and title.
            ViewBindingsSafeUnboxShowSearch = ViewDataBinding.safeUnbox(showSearch);
            if ((dirtyFlags & 0x6L) != 0) {
                if (ViewBindingsSafeUnboxShowSearch) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // The two groups are always opposite: one VISIBLE, the other GONE
            if (ViewBindingsSafeUnboxShowSearch) {
                StringBuilderIvSearchIconAndroidStringTrueAndroidStringViewIdrealandroidVISIBLEStringBuilderIvSearchIconAndroidStringFalseAndroidStringViewIdrealandroidGONEShowSearch = View.GONE;
                StringBuilderIvSearchIconAndroidStringTrueAndroidStringViewIdrealandroidVISIBLEStringBuilderIvSearchIconAndroidStringFalseAndroidStringViewIdrealandroidGONEShowSearchStringBuilderIvSearchIconAndroidStringFalseAndroidStringViewIdrealandroidGONEAndroidStringViewIdrealandroidVISIBLEShowSearch = View.VISIBLE;
            } else {
                StringBuilderIvSearchIconAndroidStringTrueAndroidStringViewIdrealandroidVISIBLEStringBuilderIvSearchIconAndroidStringFalseAndroidStringViewIdrealandroidGONEShowSearch = View.VISIBLE;
                StringBuilderIvSearchIconAndroidStringTrueAndroidStringViewIdrealandroidVISIBLEStringBuilderIvSearchIconAndroidStringFalseAndroidStringViewIdrealandroidGONEShowSearchStringBuilderIvSearchIconAndroidStringFalseAndroidStringViewIdrealandroidGONEAndroidStringViewIdrealandroidVISIBLEShowSearch = View.GONE;
            }
        }
        // Example: setShowSearch(true) sets bit 0x2, and 0x2 & 0x6 is nonzero, so ivSearchIcon and
        // tvEmptyText become GONE and recyclerView and titleView become VISIBLE. A change only in
        // the nested binding sets 0x1, which misses this mask and leaves these four views as they
        // are.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivSearchIcon.setVisibility(StringBuilderIvSearchIconAndroidStringTrueAndroidStringViewIdrealandroidVISIBLEStringBuilderIvSearchIconAndroidStringFalseAndroidStringViewIdrealandroidGONEShowSearch);
            this.tvEmptyText.setVisibility(StringBuilderIvSearchIconAndroidStringTrueAndroidStringViewIdrealandroidVISIBLEStringBuilderIvSearchIconAndroidStringFalseAndroidStringViewIdrealandroidGONEShowSearch);
            this.recyclerView.setVisibility(StringBuilderIvSearchIconAndroidStringTrueAndroidStringViewIdrealandroidVISIBLEStringBuilderIvSearchIconAndroidStringFalseAndroidStringViewIdrealandroidGONEShowSearchStringBuilderIvSearchIconAndroidStringFalseAndroidStringViewIdrealandroidGONEAndroidStringViewIdrealandroidVISIBLEShowSearch);
            this.titleView.setVisibility(StringBuilderIvSearchIconAndroidStringTrueAndroidStringViewIdrealandroidVISIBLEStringBuilderIvSearchIconAndroidStringFalseAndroidStringViewIdrealandroidGONEShowSearchStringBuilderIvSearchIconAndroidStringFalseAndroidStringViewIdrealandroidGONEAndroidStringViewIdrealandroidVISIBLEShowSearch);
        }
        // Runs the nested binding last, on every pass, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }

    @Override
    public void setShowSearch(@Nullable Boolean ShowSearch) {
        // The field is written before the flag, so a pass that sees bit 0x2 also sees the new
        // value.
        this.mShowSearch = ShowSearch;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Notifies observers of id 82 before the rebind is queued.
        notifyPropertyChanged(82);
        super.requestRebind();
    }
}
