/*
 * Maps the 24 views of a reading-mode layout by id and hands them to the superclass. There are no
 * variables, includes or observed fields, so the binding methods keep a single dirty bit.
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it. Construction
 * runs in a fixed order: map the tree, pass the slots up, clear the root's tag, tag the root with
 * this binding, then schedule the first pass.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReadingModeBinding extends VideoDetailBinding3 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers index the array of 24 from mapBindings; slot 0 is the root and lands in
        // detailLayout.
        sViewsWithIds.put(com.quanetia.magtapp.R.id.appBarReadingMode, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_common, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.progressBarReadingM, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.goBack, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.sslIcon, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_url_summary, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.cv_single_note, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.webView, 8);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.magtappMode, 9);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.textUtilityContainer, 10);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.addToNote, 11);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.speakTheText, 12);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.translateTheText, 13);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.searchTheText, 14);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.showMeaning, 15);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.cardBottomReadingMode, 16);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.lbPlayReadingMode, 17);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivDecFontSize, 18);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivTTSPrevLine, 19);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.lb_enable_dark_mode, 20);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivIncFontSize, 21);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivTTSNextLine, 22);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ttsVoiceSetting, 23);
    }

    /**
     * Every bit is set at first; the constructor's invalidateAll narrows the value to bit 0.
     */
    private long mDirtyFlags = -1L;

    public ReadingModeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills a 24-slot array, so the size must exceed the largest slot in the id
        // table, here 23.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ReadingModeBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast names the
        // slot it reads. A wrong pairing shows up as a ClassCastException only when the two types
        // differ.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[11]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[16]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[19]
                , (com.like.LikeButton) bindings[20]
                , (com.like.LikeButton) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.quanetia.magtapp.ui.views.MovableImageView) bindings[9]
                , (android.widget.ProgressBar) bindings[3]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.FrameLayout) bindings[8]
        );
        // Unlike the other bindings the root is kept in the superclass field detailLayout, so no
        // mboundView0 exists here.
        this.detailLayout.setTag(null);
        // Stores this binding on root, so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Schedules the first pass, which binds nothing and only clears the flag.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // True is returned for any id and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notice ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no view is touched.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
