/*
 * Concrete data binding for a creator profile screen that fills an avatar and two text views from
 * one CreatorInfo. setCreatorInfo stores the value, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the object's lock and pushes the thumbnail
 * and name into the views. The public constructor maps the layout into a 17-slot array, and the
 * private constructor casts each slot to its view type for the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CreatorDetailBinding extends CreatorProfileBinding3 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 4 through 16 of the bindings array. Slots 0 to 3 go to the root and
     * the three bound views, which mapBindings finds by their binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Bit 0x1 means the creator info changed and bit 0x2 means a full rebind. The field starts
     * with every bit set, and the constructor's invalidateAll replaces that with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.app_bar, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_layout, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvCreatorDescription, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.btnCreatorWebsite, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.btnCreatorYoutube, 8);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvRecentlyAddedCourse, 9);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rvRecentlyAddedCourse, 10);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rvRecentlyAddedCourseIndicator, 11);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar, 12);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.goBack, 13);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_main_title, 14);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivSearchCourses, 15);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rv_mag_video_list, 16);
    }

    public CreatorDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Returns true only for variable id 23, the same id that setCreatorInfo announces. Any other
     * id returns false, so the caller knows this binding has no such variable. A value of the
     * wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            setCreatorInfo((com.quanetia.magtapp.data.data_source.network.response.video.creator.CreatorInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags) != (0);
        }
    }

    /**
     * Overwrites the flags with 0x2 rather than OR-ing them in; the 0x3 mask in executeBindings
     * treats that value as a reason to rebind every view. Then it schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The superclass is given zero observable slots, so nothing is registered that could report a
     * field change here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The field is assigned before the lock is taken. The dirty bit and notifyPropertyChanged then
     * lead to a deferred rebind instead of updating the views at once.
     */
    @Override
    public void setCreatorInfo(com.quanetia.magtapp.data.data_source.network.response.video.creator.CreatorInfo CreatorInfo) {
        this.mCreatorInfo = CreatorInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * The flags are copied and cleared in one synchronized step, so a change that arrives mid-bind
     * sets a fresh bit for the next pass. Example: with flags 0x1 and a CreatorInfo named "Physics
     * Lab", tvFollowers gets "All Courses by Physics Lab" and tvBio gets "Physics Lab". With a
     * null CreatorInfo the name stays null and the joined text reads "All Courses by null".
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanetia.magtapp.data.data_source.network.response.video.creator.CreatorInfo CreatorInfo = mCreatorInfo;
        // read creatorInfo.name
        java.lang.String creatorInfoName = null;
        // read "All Courses by " + creatorInfo.name
        java.lang.String allCoursesByCreatorInfoName = null;
        // read creatorInfo.profile_thumbnail
        java.lang.String creatorInfoProfileThumbnail = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (CreatorInfo != null) {
                    // read creatorInfo.name
                    creatorInfoName = CreatorInfo.getName();
                    // read creatorInfo.profile_thumbnail
                    creatorInfoProfileThumbnail = CreatorInfo.getProfile_thumbnail();
                }


                // read "All Courses by " + creatorInfo.name
                allCoursesByCreatorInfoName = ("All Courses by " + creatorInfoName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar is loaded from the thumbnail string through the app's image helper, which
            // receives null when no creator is set.
            com.quanetia.magtapp.util.ui.BindingsKt.loadByCachingImageWithPB(this.civAvatar, creatorInfoProfileThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowers, allCoursesByCreatorInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBio, creatorInfoName);
        }
    }

    private CreatorDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[11]
                , (androidx.appcompat.widget.Toolbar) bindings[12]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
        );
        // Clears the binding tags that mapBindings used to find these views, so they are free to
        // hold ordinary tags afterwards.
        this.civAvatar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFollowers.setTag(null);
        this.tvBio.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}
