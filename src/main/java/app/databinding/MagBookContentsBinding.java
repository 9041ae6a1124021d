/*
 * Binds a screen layout under a RelativeLayout root that has a toolbar, search and notification
 * controls, a TabLayout, a ViewPager2 and one included bottom-bar layout. The constructor resolves
 * 13 slots, passes them to MainActivityBinding and links the included binding, held in appBar, as
 * a child. No expressions are bound here, so each pass only clears the local flags and runs the
 * child's bindings. Pending state and invalidation are forwarded to the child as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quanetia.magtapp.R;

public class MagBookContentsBinding extends MainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(13)).setIncludes(0, new String[]{"content_mag_doc_bottombar"}, new int[]{1}, new int[]{R.layout.content_mag_doc_bottombar});
        (sViewsWithIds = new SparseIntArray()).put(R.id.toolbar, 2);
        // The included content_mag_doc_bottombar layout declared above takes slot 1, views found
        // by id take slots 2 to 12, and slot 0 is the root.
        MagBookContentsBinding.sViewsWithIds.put(R.id.goBack, 3);
        MagBookContentsBinding.sViewsWithIds.put(R.id.llViewContainer, 4);
        MagBookContentsBinding.sViewsWithIds.put(R.id.ivSearch, 5);
        MagBookContentsBinding.sViewsWithIds.put(R.id.tvSearchBox, 6);
        MagBookContentsBinding.sViewsWithIds.put(R.id.voiceSearchDalreVo, 7);
        MagBookContentsBinding.sViewsWithIds.put(R.id.linearNotification, 8);
        MagBookContentsBinding.sViewsWithIds.put(R.id.imgNotification, 9);
        MagBookContentsBinding.sViewsWithIds.put(R.id.imgNotificationBudge, 10);
        MagBookContentsBinding.sViewsWithIds.put(R.id.tlBookContent, 11);
        MagBookContentsBinding.sViewsWithIds.put(R.id.vpBookContents, 12);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public MagBookContentsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 13 is the slot count: the root, the include and 11 views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, MagBookContentsBinding.sIncludes, MagBookContentsBinding.sViewsWithIds));
    }

    private MagBookContentsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 1 reserves observed slot 0 for the included binding, which
        // onFieldChange handles. The arguments follow the parent constructor's order rather than
        // the slot numbers.
        super(bindingComponent, root, 1, (CategoryListBinding) bindings[1], (ImageView) bindings[3], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[10], (ImageView) bindings[5], (RelativeLayout) bindings[8], (ConstraintLayout) bindings[4], (TabLayout) bindings[11], (Toolbar) bindings[2], (TextView) bindings[6], (ImageView) bindings[7], (ViewPager2) bindings[12]);
        // Linking the child here is what lets hasPendingBindings, invalidateAll and
        // executeBindings reach it through appBar.
        setContainedBinding(appBar);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so flushing this binding also flushes
        // the included bar.
        return appBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit. Invalidating the child as well keeps both levels in
            // step.
            mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onBottomBarChanged((CategoryListBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onBottomBarChanged(final CategoryListBinding appBarBinding, final int fieldId) {
        // Only field id 0 of the child sets bit 0x1 and returns true; other ids are ignored.
        if (fieldId == 0) {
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
            this.mDirtyFlags = 0L;
        }
        // No local view depends on the flags, so the pass only clears them and then executes the
        // child.
        executeBindingsOn(this.appBar);
    }

}
