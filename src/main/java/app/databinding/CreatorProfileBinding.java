/*
 * Binds a coordinator-rooted profile layout, with a bottom_sheet_shorts_video include, to two
 * Boolean inputs: refreshing and connected. setRefreshing and setConnected, or setVariable with
 * their ids, store the value, set a dirty bit and request a rebind. executeBindings then takes and
 * clears the bits under the lock and changes only the visibilities whose inputs changed, before
 * rebinding the include. Bit 0x1 marks an include change, 0x2 refreshing, 0x4 connected and 0x8 a
 * full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quanetia.magtapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CreatorProfileBinding extends MainScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 28 slots: 0 is the root, 1 to 5 are views with binding expressions found by
        // their layout tags, 6 is the include, and 7 to 27 come from the ID table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0,
                new String[]{"bottom_sheet_shorts_video"},
                new int[]{6},
                new int[]{R.layout.bottom_sheet_shorts_video});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.toolbar_layout, 8);
        sViewsWithIds.put(R.id.ivGoBack, 9);
        sViewsWithIds.put(R.id.tvCreatorNameToolbar, 10);
        sViewsWithIds.put(R.id.ivSetting, 11);
        sViewsWithIds.put(R.id.tvCreatorName, 12);
        sViewsWithIds.put(R.id.tvUserBio, 13);
        sViewsWithIds.put(R.id.ivCreatorImage, 14);
        sViewsWithIds.put(R.id.linearlay, 15);
        sViewsWithIds.put(R.id.clFollowing, 16);
        sViewsWithIds.put(R.id.tvFolloweringCount, 17);
        sViewsWithIds.put(R.id.clFollowers, 18);
        sViewsWithIds.put(R.id.tvFollowerCount, 19);
        sViewsWithIds.put(R.id.clEarned, 20);
        sViewsWithIds.put(R.id.tvHeartsCount, 21);
        sViewsWithIds.put(R.id.tvTotalHeartsText, 22);
        sViewsWithIds.put(R.id.btnEditProfile, 23);
        sViewsWithIds.put(R.id.btnFollowNearby, 24);
        sViewsWithIds.put(R.id.view, 25);
        sViewsWithIds.put(R.id.tlMyProfile, 26);
        sViewsWithIds.put(R.id.progressLoading, 27);
    }

    private long mDirtyFlags = -1;

    public CreatorProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private CreatorProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The localFieldCount of 1 is the include, which onFieldChange sees as local field 0.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[7]
                , (ImageStripBinding) bindings[6]
                , (CoordinatorLayout) bindings[0]
                , (TextView) bindings[23]
                , (AppCompatTextView) bindings[24]
                , (ConstraintLayout) bindings[20]
                , (ConstraintLayout) bindings[18]
                , (ConstraintLayout) bindings[16]
                , (ImageView) bindings[1]
                , (CircleImageView) bindings[14]
                , (ImageView) bindings[9]
                , (AppCompatImageView) bindings[11]
                , (LinearLayout) bindings[15]
                , (ProgressBar) bindings[27]
                , (TabLayout) bindings[26]
                , (CollapsingToolbarLayout) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[19]
                , (TextView) bindings[17]
                , (TextView) bindings[21]
                , (TextView) bindings[5]
                , (TextView) bindings[22]
                , (TextView) bindings[13]
                , (View) bindings[25]
                , (ViewPager) bindings[2]
        );
        setContainedBinding(this.includedToolbar);
        // Clears the binding tags from the root and the five bound views once they have been
        // mapped into the array.
        this.coordinatorLayout.setTag(null);
        this.coverImage.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.eighthLabel.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // These are the same ids the setters pass to notifyPropertyChanged; a value that isn't a
        // Boolean fails the cast with ClassCastException.
        if (77 == variableId) {
            setRefreshing((Boolean) variable);
        } else if (101 == variableId) {
            setConnected((Boolean) variable);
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
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough for a full rebind, because both masks in executeBindings (0xa
            // and 0xc) contain it.
            mDirtyFlags = 8;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBottomSheet((ImageStripBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBottomSheet(ImageStripBinding BottomSheet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setRefreshing(@Nullable Boolean Refreshing) {
        // The value is stored before bit 0x2 is set, so the executeBindings pass that picks up the
        // bit also reads the new value.
        this.isRefreshing = Refreshing;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // before the next pass are merged into one.
        super.requestRebind();
    }

    @Override
    public void setConnected(@Nullable Boolean Connected) {
        this.isConnected = Connected;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets its bit again and triggers another rebind, so the change isn't lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so the whole pass works on one pair of values.
        Boolean isRefreshing = this.isRefreshing;
        Boolean isConnected = this.isConnected;

        int isConnectedViewVISIBLEViewGONE = 0;
        int isRefreshingViewGONEViewVISIBLE = 0;
        int isRefreshingViewVISIBLEViewGONE = 0;

        // 0xa means refreshing (0x2) or a full rebind (0x8). For example, after
        // setRefreshing(true) only 0x2 is set, so this block runs and the 0xc block for connected
        // is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns null into false, so an unset refreshing shows the pager and hides
            // the three labels.
            boolean isRefreshingJavaLangBooleanFalse = safeUnbox(isRefreshing);
            if ((dirtyFlags & 0xaL) != 0) {
                if (isRefreshingJavaLangBooleanFalse) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // The pager is always the opposite of the labels: true gives labels VISIBLE and pager
            // GONE, and false gives labels GONE and pager VISIBLE.
            isRefreshingViewGONEViewVISIBLE = isRefreshingJavaLangBooleanFalse ? View.GONE : View.VISIBLE;
            isRefreshingViewVISIBLEViewGONE = isRefreshingJavaLangBooleanFalse ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null connected unboxes to false and hides the cover image.
            boolean isConnectedJavaLangBooleanFalse = safeUnbox(isConnected);
            if ((dirtyFlags & 0xcL) != 0) {
                if (isConnectedJavaLangBooleanFalse) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            isConnectedViewVISIBLEViewGONE = isConnectedJavaLangBooleanFalse ? View.VISIBLE : View.GONE;
        }
        // A view is touched only when its input bit is set, so a refreshing change leaves
        // coverImage's visibility as it was.
        if ((dirtyFlags & 0xcL) != 0) {
            this.coverImage.setVisibility(isConnectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.firstLabel.setVisibility(isRefreshingViewVISIBLEViewGONE);
            this.secondLabel.setVisibility(isRefreshingViewVISIBLEViewGONE);
            this.eighthLabel.setVisibility(isRefreshingViewVISIBLEViewGONE);
            this.viewPager.setVisibility(isRefreshingViewGONEViewVISIBLE);
        }
        // The include is rebound at the end of every pass, whichever bits were set.
        executeBindingsOn(this.includedToolbar);
    }
}
