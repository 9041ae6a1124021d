/*
 * Maps a 46-view referral screen onto the superclass fields and binds one Boolean variable,
 * loading, to the visibility of six views. setLoading, or setVariable with id 47, stores the value
 * and sets dirty bit 0, while invalidateAll sets bit 1; either bit makes executeBindings read
 * loading and apply it. When loading is true, timeView and likeCountView are shown while
 * favoriteCard, bookmarkIcon, pageIndicator and publishText are gone; false or null gives the
 * reverse. The shared state is the loading field and mDirtyFlags, which is read and cleared under
 * the object's lock.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReferralBinding2 extends NewsDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 6 are absent from this table, so mapBindings fills them from the layout
        // rather than by id.
        sViewsWithIds.put(com.quanetia.magtapp.R.id.app_bar, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_layout, 8);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.cardview, 9);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.vp_home_screen, 10);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvTotalAmount, 11);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.imageView19, 12);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.textView21, 13);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvAmountPaid, 14);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.llReferralStatus, 15);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvReferralStatus, 16);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.btnDonation, 17);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvReferral, 18);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivBannerImage, 19);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvIntroduce, 20);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.mcvShare, 21);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvTitle, 22);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.linearLayout15, 23);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivWhatsapp, 24);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivFacebook, 25);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivContacts, 26);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivTelegram, 27);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivMore, 28);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvCopy, 29);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.textView34, 30);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.textView35, 31);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.dashline, 32);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.textView36, 33);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.textView38, 34);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.dashline2, 35);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.textView3, 36);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.textView43, 37);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar, 38);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.llViewContainer, 39);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.goBack, 40);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvToolbarUsername, 41);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.progressBarRefresh, 42);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivRefresh, 43);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rvFriendsList, 44);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.txtWait, 45);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Starts with all bits set, so the binding is pending until the first pass; invalidateAll then
     * sets only bit 1.
     */
    private long mDirtyFlags = -1L;

    public ReferralBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 46 must stay above the highest slot in the table, 45.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    private ReferralBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // With 0 observed fields, loading is a plain Boolean whose changes arrive only through
        // setLoading, never through onFieldChange.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[7]
                , (android.widget.TextView) bindings[17]
                , (com.google.android.material.card.MaterialCardView) bindings[9]
                , (com.google.android.material.card.MaterialCardView) bindings[6]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[35]
                , (android.widget.ImageView) bindings[40]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[43]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.LinearLayout) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
                , (com.google.android.material.card.MaterialCardView) bindings[21]
                , (android.widget.ProgressBar) bindings[42]
                , (androidx.recyclerview.widget.RecyclerView) bindings[44]
                , (me.relex.circleindicator.CircleIndicator) bindings[1]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[37]
                , (androidx.appcompat.widget.Toolbar) bindings[38]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[18]
                , (com.google.android.material.textview.MaterialTextView) bindings[16]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[41]
                , (com.google.android.material.textview.MaterialTextView) bindings[11]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[45]
                , (com.quanetia.magtapp.util.ui.auto_view_pager.AutoScrollViewPager) bindings[10]
        );
        // Each of the six views whose visibility is bound has its tag cleared once mapping has
        // placed it in its slot.
        this.favoriteCard.setTag(null);
        this.bookmarkIcon.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pageIndicator.setTag(null);
        this.timeView.setTag(null);
        this.likeCountView.setTag(null);
        this.publishText.setTag(null);
        // Ties this binding to root, so it can be looked up from the view.
        setRootTag(root);
        // The first pass sees bit 1 and applies loading while it is still null, so the not-loading
        // state shows at start.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 47 is the id this binding gives loading, the same one setLoading announces, and any
        // other id returns false. A non-Boolean value fails the cast with ClassCastException.
        if (47 == variableId) {
            setLoading((Boolean) variable);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 falls inside the 0x3 mask that executeBindings checks, so a full refresh
            // re-applies loading to all six views.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, there is never a change to record.
        return false;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        // The value is stored in the superclass field before the dirty bit is set, so the pass
        // that follows reads the new value.
        this.loading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 47 that it changed, then asks for a rebind, which runs
        // executeBindings later rather than at once.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot then clear under the lock, so a setLoading call during the pass sets bit 0
            // again and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all six views use the same value.
        java.lang.Boolean loading = this.loading;
        int loadingGoneView1 = 0;
        int loadingVisibleView11 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false, so an unset loading counts as not loading.
            boolean safeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x3L) != 0) {
                if (safeUnboxLoading) {
                    dirtyFlags |= 0x8L | 0x20L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L;
                }
            }
            // With loading = true this gives GONE here and VISIBLE on the next line; false or null
            // gives VISIBLE and GONE.
            loadingGoneView1 = safeUnboxLoading ? android.view.View.GONE : android.view.View.VISIBLE;
            loadingVisibleView11 = safeUnboxLoading ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Views are touched only when bit 0 or bit 1 was set; a pass with neither leaves them as
        // they were.
        if ((dirtyFlags & 0x3L) != 0) {
            this.favoriteCard.setVisibility(loadingGoneView1);
            this.bookmarkIcon.setVisibility(loadingGoneView1);
            this.pageIndicator.setVisibility(loadingGoneView1);
            // Only these two show while loading; the other four show while not loading.
            this.timeView.setVisibility(loadingVisibleView11);
            this.likeCountView.setVisibility(loadingVisibleView11);
            this.publishText.setVisibility(loadingGoneView1);
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
    flag mapping end*/
}
