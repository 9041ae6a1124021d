/*
 * Binds a layout to one Boolean, loading, which decides which text views and buttons are shown and
 * how three texts are aligned. setLoading stores the value, sets dirty bit 1 and requests a
 * rebind; invalidateAll sets bit 2. executeBindings snapshots and clears the flags under the lock.
 * When either bit is set (mask 3), it derives two visibilities and one alignment from the value
 * and applies them. About thirty views are passed to the superclass, but only seven of them are
 * bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetia.magtapp.R;

public class SettingsBinding4 extends com.quanetia.magtapp.databinding.ActivityMyProfileBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots 8 to 31 are found by id. Slots 1 to 7 are not listed because those views are matched
     * by their layout tags.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 8);
        viewsWithIds.put(R.id.goBack, 9);
        viewsWithIds.put(R.id.toolbar_main_title, 10);
        viewsWithIds.put(R.id.ivSetting, 11);
        viewsWithIds.put(R.id.linearNotification, 12);
        viewsWithIds.put(R.id.imgNotification, 13);
        viewsWithIds.put(R.id.txtNotificationBudgeCount, 14);
        viewsWithIds.put(R.id.view3, 15);
        viewsWithIds.put(R.id.guide30Percent, 16);
        viewsWithIds.put(R.id.ivUserProfile, 17);
        viewsWithIds.put(R.id.profileUpperSectionBarrier, 18);
        viewsWithIds.put(R.id.glMenuStart, 19);
        viewsWithIds.put(R.id.glMenuEnd, 20);
        viewsWithIds.put(R.id.viewDivider, 21);
        viewsWithIds.put(R.id.rvMenu, 22);
        viewsWithIds.put(R.id.tvAddReferral, 23);
        viewsWithIds.put(R.id.constraintLayout6, 24);
        viewsWithIds.put(R.id.tv_visual_count, 25);
        viewsWithIds.put(R.id.textView15, 26);
        viewsWithIds.put(R.id.tv_num_learnt, 27);
        viewsWithIds.put(R.id.clWatchShortVideo, 28);
        viewsWithIds.put(R.id.imageView14, 29);
        viewsWithIds.put(R.id.textView16, 30);
        viewsWithIds.put(R.id.tv_visual, 31);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public SettingsBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 32,
                includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 100 is the id setLoading passes to notifyPropertyChanged. The cast fails for a
        // non-Boolean value, and any other id returns false.
        if (100 == variableId) {
            setLoading((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags together means a setLoading call during the pass sets
            // bit 1 again and schedules another pass, so the call is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean loading = this.loading;


        int loadingHide = 0;
        int loadingIsNotVisible = 0;
        int loadingIsVisible2 = 0;

        if ((dirtyFlags & 3L) != 0) {

            // safeUnbox turns a null loading into false, so an unset value shows the not-loading
            // state.
            boolean loadingJavaLangBooleanFalseLoading = safeUnbox(loading);

            if ((dirtyFlags & 3L) != 0) {

                if (loadingJavaLangBooleanFalseLoading) {
                    dirtyFlags |= 8L | 32L;
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 4L | 16L;
                    dirtyFlags |= 64L;
                }
            }

            // text alignment: 2 (text start) while loading, 4 (center) otherwise
            loadingIsNotVisible = (loadingJavaLangBooleanFalseLoading) ? 2 : 4;
            // Example: loading true gives loadingHide GONE and loadingIsVisible2 VISIBLE, so title
            // and subtitle disappear while label, more and share appear; false or null swaps the
            // two.
            loadingHide = (loadingJavaLangBooleanFalseLoading) ? View.GONE : View.VISIBLE;
            loadingIsVisible2 = (loadingJavaLangBooleanFalseLoading) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 3L) != 0) {
            this.labelText.setVisibility(loadingIsVisible2);
            this.moreButton.setVisibility(loadingIsVisible2);
            this.shareButton.setVisibility(loadingIsVisible2);
            this.subtitleText.setVisibility(loadingHide);
            this.titleText.setVisibility(loadingHide);

            // setTextAlignment exists only from API 17, so on older devices the three texts keep
            // the alignment set in the layout.
            if (getBuildSdkInt() >= 17) {
                this.labelText.setTextAlignment(loadingIsNotVisible);
                this.dateText.setTextAlignment(loadingIsNotVisible);
                this.sourceText.setTextAlignment(loadingIsNotVisible);
            }
        }
    }

    @Override
    public void setLoading(Boolean loading) {
        // The value is stored before bit 1 is marked, so the pass that requestRebind schedules
        // reads the new value.
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    private SettingsBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means there are no observed fields or includes, so onFieldChange has
        // nothing to report.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[28]
            , (ConstraintLayout) bindings[24]
            , (Guideline) bindings[20]
            , (Guideline) bindings[19]
            , (ImageView) bindings[9]
            , (Guideline) bindings[16]
            , (AppCompatImageView) bindings[29]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (ImageView) bindings[11]
            , (AppCompatImageView) bindings[17]
            , (RelativeLayout) bindings[12]
            , (Barrier) bindings[18]
            , (RecyclerView) bindings[22]
            , (TextView) bindings[26]
            , (TextView) bindings[30]
            , (Toolbar) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[23]
            , (TextView) bindings[4]
            , (TextView) bindings[27]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[31]
            , (TextView) bindings[25]
            , (TextView) bindings[14]
            , (View) bindings[15]
            , (View) bindings[21]
        );
        // Clearing the tags removes the markers mapBindings matched on the seven bound views.
        // invalidateAll then sets bit 2, so the first pass applies the loading state.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.shareButton.setTag(null);
        this.moreButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        this.dateText.setTag(null);
        this.sourceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
