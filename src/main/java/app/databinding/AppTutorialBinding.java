/*
 * Maps a 20-slot view tree whose root includes the common_toolbar layout, hands the views to the
 * superclass, and passes rebinds on to that included toolbar binding. The root is slot 0, the
 * included layout's binding is slot 1, and the 18 views found by id fill slots 2 to 19. The
 * toolbar binding is the one observed field. Its change notices arrive through onFieldChange and
 * mark this binding dirty, and each pending check, invalidation and rebind here is forwarded to
 * it. No expressions of its own are bound, so a rebind only clears the flags and flushes the
 * toolbar.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanetia.magtapp.BR;

public class AppTutorialBinding extends PagerIndicatorBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The count of 20 matches the array size given to mapBindings. The include entry says the
        // child of slot 0 built from common_toolbar gets its binding object in slot 1, which the
        // constructor casts to CommonToolbarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0
                , new String[]{"common_toolbar"}
                , new int[]{1}
                , new int[]{com.quanetia.magtapp.R.layout.common_toolbar});
        // Each id maps to the array slot its view lands in, and the constructor reads the same
        // slots. Adding a view needs a new id, a free slot, and raising both counts of 20
        // together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_video_tutorial, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_contact_for_help, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_mess_on_whats, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_app_setting, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.cardAppTutorial, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rvAppTutorial, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.indicatorCardAppTutorial, 8);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.vp_quick_help, 9);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.indicator_quick_help, 10);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.vp_visual_meaning_not_working, 11);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.indicator_visual_meaning_not_working, 12);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.vp_login_screen, 13);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.indicator, 14);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_translate_all_not_working_english, 15);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_translate_all_not_working_hindi, 16);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_more_info, 17);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_one_tapp_not_working, 18);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_about_magtapp, 19);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll replaces it with bit 1.
     */
    private long mDirtyFlags = -1L;

    public AppTutorialBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks root once and returns the filled 20-slot array for the private
        // constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private AppTutorialBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the count of observed fields, taken by the toolbar binding at local id 0. Each
        // cast must match the view class in its slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 1
                , (com.google.android.material.card.MaterialCardView) bindings[6]
                , (me.relex.circleindicator.CircleIndicator) bindings[14]
                , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[8]
                , (me.relex.circleindicator.CircleIndicator) bindings[10]
                , (me.relex.circleindicator.CircleIndicator) bindings[12]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (CommonToolbarBinding) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[13]
                , (androidx.viewpager.widget.ViewPager) bindings[9]
                , (androidx.viewpager.widget.ViewPager) bindings[11]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included toolbar binding to this one, so its requests to rebind go through
        // this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are clear, but the included toolbar may still have work, which also counts as
        // pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the full-refresh flag. The toolbar is invalidated as well, so the next pass
            // refreshes it too.
            mDirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included toolbar, the only observed field, so any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeTutorialData((CommonToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTutorialData(CommonToolbarBinding TutorialData, int fieldId) {
        // Only a whole-object change (BR._all) of the toolbar sets bit 0. A single property change
        // returns false and schedules nothing here.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before binding, so a change that lands during the
            // pass sets them again and gets its own rebind.
            mDirtyFlags = 0;
        }
        // Nothing is bound here. The pass only runs the toolbar's pending bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): commonToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
