/*
 * Holds the views of a collapsing-toolbar screen (header image, name, counts, description, a video
 * list, a progress bar, a join button and a view stub) and has no bound variables. The constructor
 * maps 23 slots and hands them to CourseDetailBinding, wrapping the stub in a ViewStubProxy. After
 * that, the only binding work is running the binding of the stub's inflated layout, if there is
 * one, during executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class HashtagDetailBinding extends CourseDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot, with slot 0 as the root. The slot numbers must match the
     * indices the constructor reads; for example, btnJoinNow is slot 21 and is cast to
     * MaterialButton.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(com.quanetia.magtapp.R.id.app_bar, 1);
        viewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_layout, 2);
        viewsWithIds.put(com.quanetia.magtapp.R.id.ivHashImage, 3);
        viewsWithIds.put(com.quanetia.magtapp.R.id.goBack, 4);
        viewsWithIds.put(com.quanetia.magtapp.R.id.tvHashTagName, 5);
        viewsWithIds.put(com.quanetia.magtapp.R.id.ivHashtagBanner, 6);
        viewsWithIds.put(com.quanetia.magtapp.R.id.tvHashtagViewCount, 7);
        viewsWithIds.put(com.quanetia.magtapp.R.id.tvHashtagDesc, 8);
        viewsWithIds.put(com.quanetia.magtapp.R.id.linearlay, 9);
        viewsWithIds.put(com.quanetia.magtapp.R.id.clFollowing, 10);
        viewsWithIds.put(com.quanetia.magtapp.R.id.tvHashtagVideoCount, 11);
        viewsWithIds.put(com.quanetia.magtapp.R.id.tvCreatorFollowing, 12);
        viewsWithIds.put(com.quanetia.magtapp.R.id.clFollowers, 13);
        viewsWithIds.put(com.quanetia.magtapp.R.id.tvHashtagLikesCount, 14);
        viewsWithIds.put(com.quanetia.magtapp.R.id.tvHashtagLikesText, 15);
        viewsWithIds.put(com.quanetia.magtapp.R.id.tvHashtagViewsCount, 16);
        viewsWithIds.put(com.quanetia.magtapp.R.id.tvHashtagViewsText, 17);
        viewsWithIds.put(com.quanetia.magtapp.R.id.rvShortsVidoes, 18);
        viewsWithIds.put(com.quanetia.magtapp.R.id.progressBarBottom, 19);
        viewsWithIds.put(com.quanetia.magtapp.R.id.tvNoVideosFound, 20);
        viewsWithIds.put(com.quanetia.magtapp.R.id.btnJoinNow, 21);
        viewsWithIds.put(com.quanetia.magtapp.R.id.vsVideoUpload, 22);
    }
    private final CoordinatorLayout rootLayout;
    private long dirtyFlags = -1;

    public HashtagDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 23 slots: the root plus the 22 ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includes, viewsWithIds));
    }
    private HashtagDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 21 comes
        // second. Reordering them would cast the wrong view, giving a ClassCastException or
        // binding the wrong widget.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (MaterialButton) bindings[21]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[10]
            , (ImageView) bindings[4]
            , (CircleImageView) bindings[3]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[9]
            , (ProgressBar) bindings[19]
            , (RecyclerView) bindings[18]
            , (CollapsingToolbarLayout) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[20]
            , new androidx.databinding.ViewStubProxy((ViewStub) bindings[22])
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the stub proxy to this binding, so a binding created when the stub inflates is
        // attached to it; executeBindings reaches that binding through getBinding.
        this.headerBinding.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, stands for everything invalidated, since there are no
                // variables to track separately.
                dirtyFlags = 0x1L;
        }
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags first makes hasPendingBindings return false, even though no view
            // of this layout needs updating.
            dirtyFlags = 0;
        }
        // the stub only has a binding once it has been inflated
        if (this.headerBinding.getBinding() != null) {
            // Runs the stub layout's pending bindings as part of this pass, so it stays in step
            // with the parent.
            ViewDataBinding.executeBindingsOn(this.headerBinding.getBinding());
        }
    }
}
