/*
 * Data-binding base for a sub-category item that shows an image and a title for a bound
 * SubCategoryVideoCourse. Static factories inflate R.layout.mag_video_course_sub_categories_item:
 * inflate passes the default binding component to inflate2, which calls
 * ViewDataBinding.inflateInternal. setSubCategory is abstract, so a concrete subclass implements
 * it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.category.sub.video.SubCategoryVideoCourse;

public abstract class SubCategoryVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @Bindable
    protected SubCategoryVideoCourse mSubCategory;

    protected SubCategoryVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ConstraintLayout rootLayout, ImageView catImg, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);

        // imageView is the view passed as catImg, and textView below is the one passed as tvTitle.
        this.imageView = catImg;

        this.textView = tvTitle;

    }

    public abstract void setSubCategory(@Nullable SubCategoryVideoCourse subCategory);

    @NonNull
    public static SubCategoryVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate2(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; new callers go through inflate, which supplies the default component.
     */
    @Deprecated
    @NonNull
    public static SubCategoryVideoBinding inflate2(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object component) {
        // The data-binding mapper chooses the concrete binding class for this layout id; the
        // result is returned typed as SubCategoryVideoBinding.
        return inflateInternal(inflater, R.layout.mag_video_course_sub_categories_item,
                root, attachToRoot, component);
    }
}
