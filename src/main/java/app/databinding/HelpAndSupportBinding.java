/*
 * Binds a 28-view layout that has no binding expressions. The static id table tells mapBindings
 * which array slot each view id fills, and the private constructor casts every slot to its widget
 * type for the superclass. The root layout sits in slot 0 and is kept here. Because nothing is
 * bound from data, the dirty flag only records that a rebind is pending: invalidateAll sets it and
 * schedules a pass, and executeBindings clears it, so hasPendingBindings turns false again after
 * that pass.
 */
package app.databinding;

import android.view.View;

public class HelpAndSupportBinding extends ProfileBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; the slots run from 1 to 27 with no gaps,
     * and the id table never assigns slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.appBarLayout, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.goBack, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.circleImageView4, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.viewNewUpdate, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvTitle, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvMagBotStatus, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.actionBarGroup, 8);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.mcvHelpAndSupport, 9);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.circleImageView, 10);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvIntroGenius, 11);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivClose, 12);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvWhatsNews, 13);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvSearchWordForVisualMeaning, 14);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvTranslateOnAnyApp, 15);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvVoiceTranslation, 16);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvCameraImageTranslation, 17);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvHelpAndSupport, 18);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvVideoTutorial, 19);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.recyclerView, 20);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.wordSuggestionsRv, 21);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvSimilarWordsTitle, 22);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.similarWordsRv, 23);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.linearLayout6, 24);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.typeChat, 25);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.voiceSearchChatBot, 26);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.sendChat, 27);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HelpAndSupportBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree once and fills a 28-element array: 27 id slots plus the
        // root in slot 0, so the count stays one above the largest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; each cast must match the widget type in the layout, or
     * construction fails with a ClassCastException.
     */
    private HelpAndSupportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is registered, so onFieldChange has no
        // field ids to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[25]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            );
        // The superclass is not given slot 0, so the root layout reference is kept in this class.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root's tag once mapBindings has placed it in its slot.
        this.rootLayout.setTag(null);
        // Stores this binding as the root view's binding tag, so the library can later find it
        // from that view.
        setRootTag(root);
        // Runs after the field initializers, so it replaces the all-ones start value of
        // mDirtyFlags with 0x1 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a call from another thread from interleaving with executeBindings reading
        // and clearing the flags.
        synchronized(this) {
                // 0x1 is the only flag here, the null entry in the flag map, and means rebind
                // everything.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing; the flag map lists no variables for this
        // binding.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero between an invalidateAll and the executeBindings that clears it; right
            // after construction it is 0x1, so this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no case labels because the local field count is 0; every call falls through to
        // false, which tells the library that nothing was dirtied.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions there is no view to update, so clearing the flags is the whole
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

}
