/*
 * Binds an explore-video entry to a card whose only data-driven view is durationText, which
 * receives the entry's course name. setVideo raises bit 0x1 and invalidateAll sets 0x2.
 * executeBindings snapshots and clears the flags under a lock and, when mask 0x3 matches, reads
 * the course name and sets the text. The other views in the twelve-slot array are passed to the
 * superclass as fields, and none of them is bound.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public class ExploreVideoBinding2 extends ExploreVideoBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewIds;
    static {
        includes = null;
        viewIds = new android.util.SparseIntArray();
        // Ten views carry only ids and are located through this table; slots 0 and 1, the root
        // card and durationText, are filled without an entry here.
        viewIds.put(com.quanetia.magtapp.R.id.bookView, 4);
        viewIds.put(com.quanetia.magtapp.R.id.clRoot, 2);
        viewIds.put(com.quanetia.magtapp.R.id.ivBookImage, 7);
        viewIds.put(com.quanetia.magtapp.R.id.linBookPrice, 8);
        viewIds.put(com.quanetia.magtapp.R.id.mcvBookView, 6);
        viewIds.put(com.quanetia.magtapp.R.id.tvBookIndex, 3);
        viewIds.put(com.quanetia.magtapp.R.id.txtBuyPrice, 11);
        viewIds.put(com.quanetia.magtapp.R.id.txtDiscountPrice, 10);
        viewIds.put(com.quanetia.magtapp.R.id.txtFree, 9);
        viewIds.put(com.quanetia.magtapp.R.id.viewBG, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;

    /**
     * All bits start set, so the binding reads as pending; invalidateAll in the constructor
     * narrows this to 0x2.
     */
    private long dirtyFlags = -1L;

    public ExploreVideoBinding2(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIds));
    }
    private ExploreVideoBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: slot 4 comes first,
        // and slot 1, durationText, is seventh.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
                , (com.google.android.material.card.MaterialCardView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[11]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (android.view.View) bindings[5]
        );
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        // Of the superclass's views, only durationText has its tag cleared, and it is also the
        // only view that executeBindings writes to.
        this.durationText.setTag(null);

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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void setVideo(@androidx.annotation.Nullable com.quanetia.magtapp.data.data_source.network.response.video_course.entity.explore.ExploreVideo video) {
        this.mVideo = video;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 35 is sent to listeners; the view itself changes only during the scheduled
        // rebind.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String videoCourseName = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.quanetia.magtapp.data.data_source.network.response.video_course.entity.explore.ExploreVideo video = mVideo;
        // With a null video the name stays null, and setText is still called with that null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (video != null) {
                    // read video.courseName
                    videoCourseName = video.getCourseName();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, videoCourseName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
