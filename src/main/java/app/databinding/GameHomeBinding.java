/*
 * Binds the games home screen: a coordinator root with an app bar, toolbar, card sections, a pager
 * with indicator and a recent-games list, plus an included intro layout bound as headerInclude.
 * The included binding is the one observed local field, so its changes reach onFieldChange, its
 * pending work counts in hasPendingBindings, and executeBindings runs it after clearing this
 * binding's flags. No variables of its own are bound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GameHomeBinding extends BannerHeaderBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots for the root, the include and 13 id views; the include entry declares that the
        // root at index 0 contains the content_game_intro layout, whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"content_game_intro"},
            new int[] {1},
            new int[] {com.quanetia.magtapp.R.layout.content_game_intro});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.app_bar, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_layout, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.mcvWordGame, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivWordGame, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.mcvQurekaGames, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.vp_qureka_games, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.indicator_qureka_games, 8);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvCategoryName, 9);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rvRecentGames, 10);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar, 11);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.goBack, 12);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_main_title, 13);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.searchBtn, 14);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    private long mDirtyFlags = -1L;

    public GameHomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private GameHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here only headerInclude at local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (RecyclerListBinding3) bindings[1]
            , (me.relex.circleindicator.CircleIndicator) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (com.quanetia.magtapp.util.ui.auto_view_pager.AutoScrollViewPager) bindings[7]
            );
        // Makes this binding the include's container, so the include's rebind requests are routed
        // through this binding.
        setContainedBinding(this.headerInclude);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, one above the include's change bit 0x1.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include too, so a full refresh also rebinds the intro content.
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the include still has work, even if its own flags are
        // clear.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderInclude((RecyclerListBinding3) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderInclude(RecyclerListBinding3 HeaderInclude, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true, which asks for a rebind; other field
            // ids are ignored and return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings after this binding's flags are cleared; the
        // include's own flags decide what it updates.
        ViewDataBinding.executeBindingsOn(headerInclude);
    }
}
