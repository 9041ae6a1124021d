/*
 * Binds the home screen layout and shows or hides three groups of views based on three Boolean
 * variables. setVariable routes ids 76, 73 and 86 to setHasShortVideos, setHasNewsVideos and
 * setHasCategories. Each setter stores its value, sets its own dirty bit, notifies observers and
 * requests a rebind. executeBindings copies and clears the flags under the lock, then updates only
 * the groups whose own bit or the full-rebind bit is set. If the continue-reading stub has been
 * inflated, its binding runs in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.quanetia.magtapp.R;
import com.quanetia.magtapp.ui.new_dashboard.main.adapter.news.ExoPlayerRecyclerViewH;

public class HomeBinding extends NewsVideoBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids start at slot 6 because slots 0 to 5 hold views located by their binding tags; the
     * constructor clears those six tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glHomeStart, 6);
        sViewsWithIds.put(R.id.glHomeEnd, 7);
        sViewsWithIds.put(R.id.glHomeTop, 8);
        sViewsWithIds.put(R.id.linearProfile, 9);
        sViewsWithIds.put(R.id.userProfile, 10);
        sViewsWithIds.put(R.id.ivHomeAppLogo, 11);
        sViewsWithIds.put(R.id.imgHelpSupport, 12);
        sViewsWithIds.put(R.id.linearNotification, 13);
        sViewsWithIds.put(R.id.imgNotification, 14);
        sViewsWithIds.put(R.id.txtNotificationBudgeCount, 15);
        sViewsWithIds.put(R.id.etHomeDecoySearch, 16);
        sViewsWithIds.put(R.id.ivHomeSearchVoice, 17);
        sViewsWithIds.put(R.id.rvHomeMenu, 18);
        sViewsWithIds.put(R.id.vsContinueReading, 19);
        sViewsWithIds.put(R.id.tvInterestingStoriesLabel, 20);
        sViewsWithIds.put(R.id.btnExpandCollapse, 21);
        sViewsWithIds.put(R.id.rvVideoList, 22);
        sViewsWithIds.put(R.id.rvVideosNewsIndicator, 23);
        sViewsWithIds.put(R.id.rvShimmerTemp, 24);
    }
    // status bit flags: 0x1 footer, 0x2 banner, 0x4 header, 0x8 full rebind
    private long mDirtyFlags = -1L;
    
    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // The 25 slots cover indices 0 through 24; rvShimmerTemp holds the highest id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (ExoPlayerRecyclerViewH) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (ExoPlayerRecyclerViewH) bindings[22]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , new ViewStubProxy((ViewStub) bindings[19])
            );
        this.contentLayout.setTag(null);
        this.ivPromoBanner.setTag(null);
        this.rvShortVideos.setTag(null);
        this.rvNewsCategory.setTag(null);
        this.commentLayout.setTag(null);
        this.btnMoreVideos.setTag(null);
        // Registers this binding as the stub's owner. executeBindings runs the stub's own binding
        // only after inflation has created it.
        vsContinueReading.setContainingBinding(this);
        setRootTag(root);
        // Sets only the full-rebind bit 0x8. Each of the three masks in executeBindings includes
        // that bit, so the first pass sets all three groups.
        invalidateAll();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each branch compares variableId with a fixed id and casts the value to Boolean. A
        // non-Boolean value throws ClassCastException, and an unmatched id returns false.
        if (76 == variableId) {
            setHasShortVideos((Boolean) variable);
        } else if (73 == variableId) {
            setHasNewsVideos((Boolean) variable);
        } else if (86 == variableId) {
            setHasCategories((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setHasShortVideos(Boolean footerVisible) {
        // The value is stored before the dirty bit is set, so a pass that sees bit 0x1 also sees
        // the new value.
        this.footerVisible = footerVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 76 are told before the rebind is requested; the view change itself
        // happens later in executeBindings.
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    
    @Override
    public void setHasNewsVideos(Boolean bannerVisible) {
        // Bit 0x2 marks only commentLayout for a visibility update.
        this.bannerVisible = bannerVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    
    @Override
    public void setHasCategories(Boolean headerVisible) {
        // Bit 0x4 marks ivPromoBanner and rvNewsCategory for a visibility update.
        this.headerVisible = headerVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy of the flags. Setters that run during this pass set bits for the
        // next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean footerVisible = this.footerVisible;
        java.lang.Boolean bannerVisible = this.bannerVisible;
        java.lang.Boolean headerVisible = this.headerVisible;
        int footerVisibility = 0;
        int bannerVisibility = 0;
        int headerVisibility = 0;

        // Mask 0x9 is the footer bit 0x1 plus the full-rebind bit 0x8. For example, after
        // setHasShortVideos(null), safeUnbox gives false, so the footer visibility becomes
        // View.GONE.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean footerShown = safeUnbox(footerVisible);
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= footerShown ? 0x80L : 0x40L;
            }
            footerVisibility = footerShown ? View.VISIBLE : View.GONE;
        }
        // Mask 0xa combines the banner bit 0x2 with the full-rebind bit.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean bannerShown = safeUnbox(bannerVisible);
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= bannerShown ? 0x20L : 0x10L;
            }
            bannerVisibility = bannerShown ? View.VISIBLE : View.GONE;
        }
        // Mask 0xc combines the header bit 0x4 with the full-rebind bit. For example, flags of 0x4
        // match here but not 0x9 or 0xa, so only the header views change.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean headerShown = safeUnbox(headerVisible);
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= headerShown ? 0x200L : 0x100L;
            }
            headerVisibility = headerShown ? View.VISIBLE : View.GONE;
        }
        // The visibility locals start at 0, which equals View.VISIBLE. Views are written only when
        // their mask matched, so that starting value never reaches a view.
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivPromoBanner.setVisibility(headerVisibility);
            this.rvNewsCategory.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.rvShortVideos.setVisibility(footerVisibility);
            this.btnMoreVideos.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.commentLayout.setVisibility(bannerVisibility);
        }
        // The stub has no binding until it is inflated, so nothing runs for it before then.
        if (vsContinueReading.getBinding() != null) {
            executeBindingsOn(vsContinueReading.getBinding());
        }
    }
}
