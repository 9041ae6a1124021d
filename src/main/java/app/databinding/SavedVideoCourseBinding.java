/*
 * Abstract binding for the saved video courses screen: a loading card, a no-data container and the
 * list. inflate passes the default component to inflateInternal, which inflates the fragment
 * layout and casts the binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.quanetia.magtapp.R;

public abstract class SavedVideoCourseBinding extends ViewDataBinding {
    public final MaterialCardView mcvLoading;
    public final LinearLayout noDataView;
    public final RecyclerView rvSavedVideoCourse;

    /**
     * Parameters are stored under screen-specific names: cardView as mcvLoading, container as
     * noDataView, recyclerView as rvSavedVideoCourse.
     */
    protected SavedVideoCourseBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView cardView,
            LinearLayout container, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.mcvLoading = cardView;
        this.noDataView = container;
        this.rvSavedVideoCourse = recyclerView;
    }

    @Deprecated
    public static SavedVideoCourseBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (SavedVideoCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_saved_video_course, root, attachToRoot, component);
    }

    /**
     * attachToRoot true adds the inflated view to root; false leaves adding it to the caller.
     */
    public static SavedVideoCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
