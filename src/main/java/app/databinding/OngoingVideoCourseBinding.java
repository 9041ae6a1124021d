/*
 * Data-binding base for the fragment_ongoing_video_course layout, which holds a loading card, an
 * empty-state layout and a RecyclerView. Static factories create it: inflate supplies the default
 * binding component and forwards to inflate2. inflate2 calls ViewDataBinding.inflateInternal and
 * returns the typed binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.quanetia.magtapp.R;

public abstract class OngoingVideoCourseBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView mcvLoading;
    @NonNull
    public final LinearLayout noDataView;
    @NonNull
    public final RecyclerView rvOnGoingVideoCourse;

    protected OngoingVideoCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        MaterialCardView banner, LinearLayout courseHeaderLayout,
                                        RecyclerView recycleView) {
        super(_bindingComponent, _root, _localFieldCount);

        // mcvLoading is the card passed as banner, and noDataView is the LinearLayout passed as
        // courseHeaderLayout.
        this.mcvLoading = banner;

        this.noDataView = courseHeaderLayout;

        this.rvOnGoingVideoCourse = recycleView;

    }

    @NonNull
    public static OngoingVideoCourseBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns the component set through
        // DataBindingUtil.setDefaultComponent, or null if none was set.
        return inflate2(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; inflate is the entry point, and the annotation allows a null component.
     */
    @Deprecated
    @NonNull
    public static OngoingVideoCourseBinding inflate2(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_ongoing_video_course,
                root, attachToRoot, component);
    }

}
