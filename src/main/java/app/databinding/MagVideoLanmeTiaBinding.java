/*
 * Data-binding base for a list screen made of an empty-state LinearLayout and a RecyclerView, with
 * static factories that inflate R.layout.fragment_mag_video_explore_books. Callers use inflate,
 * which forwards to inflate2 with the default binding component. inflate2 then delegates to
 * ViewDataBinding.inflateInternal.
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

import com.quanetia.magtapp.R;

public abstract class MagVideoLanmeTiaBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout noDataView;
    @NonNull
    public final RecyclerView rvBook;

    protected MagVideoLanmeTiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          LinearLayout linearLayout, RecyclerView recycleView) {
        super(_bindingComponent, _root, _localFieldCount);

        // noDataView holds the LinearLayout parameter and rvBook holds the RecyclerView.
        this.noDataView = linearLayout;

        this.rvBook = recycleView;

    }

    @NonNull
    public static MagVideoLanmeTiaBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate2(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated, so new code should call inflate; the annotation allows a null component.
     */
    @Deprecated
    @NonNull
    public static MagVideoLanmeTiaBinding inflate2(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated view is added to root;
        // otherwise root only supplies layout parameters.
        return inflateInternal(inflater, R.layout.fragment_mag_video_explore_books,
                root, attachToRoot, component);
    }

}
