/*
 * Binds a video-course tile: a cover image and a course name, plus a card and a label found by id,
 * on top of VideoCourseBinding. setVideoCourse, or setVariable with id 166, stores the course,
 * sets bit 0x1, notifies observers and requests a rebind. executeBindings takes and clears the
 * bits, then reads the cover URL and name when 0x3 matches. It passes the URL to
 * loadByCachingImageWithPB and the name to the title. invalidateAll forces the first pass through
 * bit 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.category.sub.VideoCourse;
import com.quanetia.magtapp.util.ui.BindingsKt;

public class VideoCourseBinding2 extends VideoCourseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The card and txtFree come by id into slots 3 and 4; the root, thumbnail and title in slots 0
     * to 2 are tagged.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.mcvBookImage, 3);
        viewIdMap.put(R.id.txtFree, 4);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1L;

    public VideoCourseBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private VideoCourseBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.card.MaterialCardView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
        );
        this.rootLayout.setTag(null);
        // Only the three tagged views have their tags cleared; views found by id carry none from
        // the layout.
        this.thumbnailImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 166 matches the id setVideoCourse passes to notifyPropertyChanged; any other id returns
        // false.
        if (166 == variableId) {
            setVideoCourse((VideoCourse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; setVideoCourse sets 0x1, and executeBindings() acts on either through
            // the 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setVideoCourse(VideoCourse videoCourse) {
        // The field is written before the dirty bit so that executeBindings() reads the new course after it
        // takes the flags.
        this.videoCourse = videoCourse;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            // Copying and clearing under one lock keeps a setVideoCourse made during this pass
            // flagged for the next one.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        com.quanetia.magtapp.data.data_source.network.response.video_course.entity.category.sub.VideoCourse videoCourse = this.videoCourse;
        java.lang.String resCoverImgUrl = null;
        java.lang.String resCourseName = null;
        // Example: a null course with flags 0x2 skips the getters, so the loader receives a null
        // URL and the title is set to null.
        if ((dirtyFlagsLocal & 0x3L) != 0 && videoCourse != null) {
            // read videoCourse.coverImgUrl
            resCoverImgUrl = videoCourse.getCoverImgUrl();
            // read videoCourse.courseName
            resCourseName = videoCourse.getCourseName();
        }

        if ((dirtyFlagsLocal & 0x3L) != 0) {
            BindingsKt.loadByCachingImageWithPB(this.thumbnailImage, resCoverImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, resCourseName);
        }
    }

}
