/*
 * Binds a course list row: a CourseRvModel drives the thumbnail, title and subtitle text, and a
 * click listener goes on the root layout. Each setter stores its value, sets its own dirty bit
 * (0x1 for the course, 0x2 for the listener), notifies its property id and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * inputs changed. invalidateAll sets 0x4, which lies inside both masks, so a full refresh rewrites
 * every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.data.db.model.CourseRvModel;
import com.quanetia.magtapp.util.ui.BindingsKt;
import app.util3.TextFormatter;

public class CourseRvItemBinding2 extends CourseRvItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public CourseRvItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 4 covers slot 0 for the root layout and slots 1 to 3 for the thumbnail and
        // the two texts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CourseRvItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.thumbnail.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 21 and 115 are the same numbers the setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller learns the variable was not taken.
        if (21 == variableId) {
            setCourseItem((CourseRvModel) variable);
        } else if (115 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setCourseItem(CourseRvModel courseItem) {
        this.mCourseItem = courseItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        // requestRebind schedules executeBindings rather than running it here. Several setter
        // calls in a row therefore fold into one pass, with their bits OR-ed together.
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass sets its bit for the next pass and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoSize = null;
        java.lang.String videoImage = null;
        java.lang.String videoTitle = null;
        java.lang.String publisherName = null;
        int videoSizeNumber = 0;
        com.quanetia.magtapp.data.db.model.CourseRvModel courseItem = this.mCourseItem;
        android.view.View.OnClickListener onClickVideo = this.mClickListener;


        // Mask 0x5 means the course changed (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null course the strings stay null and the count stays 0, yet the composed
            // line below is still built.
            if (courseItem != null) {
                // read courseItem.cName
                videoTitle = courseItem.getCName();
                videoSizeNumber = courseItem.getCTotalVideos();
                publisherName = courseItem.getCPubName();
                // read courseItem.cImage
                videoImage = courseItem.getCImage();
            }
            // The line is the shortened publisher, then " / ", the video count and " Lectrues".
            // For a count of 12 it reads "<publisher> / 12 Lectrues".
            videoSize = TextFormatter.truncateString(publisherName, 13) + " " + "/" + " ";
            videoSize = videoSize + videoSizeNumber;
            videoSize = videoSize + " " + "Lectrues";

        }

        // Mask 0x6 means the listener changed (0x2) or everything was invalidated (0x4); a null
        // listener is passed on as is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rootLayout.setOnClickListener(onClickVideo);
        }
        // Uses the same mask as the computation above, so the views are written only in passes
        // where the strings were actually recomputed and not left as null locals. Note the
        // crossover: the composed publisher/count line goes to titleText and the course name to
        // subtitleText.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingsKt.loadByCachingImageWithProgress(thumbnail, videoImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, videoSize);
            BindingsKt.capitalizeText(subtitleText, videoTitle);
        }
    }

}
